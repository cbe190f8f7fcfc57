/*
 * Describes a product attached to a trip: pricing and product ids, a name, a dispatch flag and an
 * integer fare. It implements Serializable, which lets RequestTripDTO pass it through
 * Parcel.writeValue and readValue.
 */
package com.talronex.data.entity.user;

import java.io.Serializable;

public class ProductDTO implements Serializable {

    private String pricingId, productId, name;
    /**
     * Boxed, so it can be null when no value was given.
     */
    private Boolean shouldDispatch;
    private int fare;

    /**
     * Argument order differs from field order: shouldDispatch comes before name, and fare comes
     * last.
     */
    public ProductDTO(String pricingId, String productId, Boolean shouldDispatch, String name, int fare) {
        this.pricingId = pricingId;
        this.productId = productId;
        this.shouldDispatch = shouldDispatch;
        this.name = name;
        this.fare = fare;
    }

    public String getPricingId() {
        return pricingId;
    }

    public void setPricingId(String pricingId) {
        this.pricingId = pricingId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Boolean getShouldDispatch() {
        return shouldDispatch;
    }

    public void setShouldDispatch(Boolean shouldDispatch) {
        this.shouldDispatch = shouldDispatch;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFare() {
        return fare;
    }

    public void setFare(int fare) {
        this.fare = fare;
    }
}
