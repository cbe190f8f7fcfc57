/*
 * Collects the payment choice for a trip: the fare, rider type and count, whether payment is full,
 * the method name, an order number, and a list of DynamicPaymentModel parts.
 */
package com.talronex.data.entity;

import java.util.ArrayList;
import java.util.List;

public class SelectedPaymentMethod {
    /**
     * The fare is an int while each part amount is a double, so assigning a part total to it needs
     * a narrowing cast.
     */
    private int fare;
    private List<DynamicPaymentModel> dynamicPaymentModelList;
    private String riderType;
    private int riderTotal;
    private boolean isPaymentFull;
    private String paymentMethod;
    private int orderNumber;

    /**
     * Starting with an empty ArrayList lets callers add parts through the getter right away; the
     * list becomes null only if null is passed to the setter.
     */
    public SelectedPaymentMethod() {
        dynamicPaymentModelList = new ArrayList<>();
    }

    public int getFare() {
        return fare;
    }

    public void setFare(int fare) {
        this.fare = fare;
    }

    public List<DynamicPaymentModel> getDynamicPaymentModelList() {
        return dynamicPaymentModelList;
    }

    public void setDynamicPaymentModelList(List<DynamicPaymentModel> dynamicPaymentModelList) {
        this.dynamicPaymentModelList = dynamicPaymentModelList;
    }

    public String getRiderType() {
        return riderType;
    }

    public void setRiderType(String riderType) {
        this.riderType = riderType;
    }

    public int getRiderTotal() {
        return riderTotal;
    }

    public void setRiderTotal(int riderTotal) {
        this.riderTotal = riderTotal;
    }

    public boolean isPaymentFull() {
        return isPaymentFull;
    }

    public void setPaymentFull(boolean paymentFull) {
        isPaymentFull = paymentFull;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }
}
