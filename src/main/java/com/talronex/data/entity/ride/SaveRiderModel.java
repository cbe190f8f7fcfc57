/*
 * Builds a flat snapshot of a trip's rider counts, disability and attendant flags, and per-method
 * payment totals from a RidersAmount, and logs it at debug level as it is made. The constructor
 * copies each value through its setter. tripId is not among them and stays null until setTripId is
 * called. toString renders every field and is what the constructor logs.
 */
package com.talronex.data.entity.ride;

import android.util.Log;

public class SaveRiderModel {
    /**
     * Fields are package-private, so code in the same package can read and write them without
     * going through the accessors.
     */
    String tripId;
    int totalAdult;
    int totalYouth;
    int totalChildren;
    int totalSenior;
    int totalCredit;
    int totalCash;
    int totalGoinWallet;
    int totalOrcaCard;

    boolean approvedDisability;
    boolean isAttendant;

    /**
     * The amount must be non-null, because its getters are called unguarded. The values are
     * primitives copied once, so later changes to the amount do not reach this model.
     */
    public SaveRiderModel(RidersAmount amount) {
        setTotalSenior(amount.getSeniorAmount());
        setTotalAdult(amount.getAdultAmount());
        setTotalYouth(amount.getYouthAmount());
        setTotalChildren(amount.getChildrenAmount());
        setApprovedDisability(amount.isApprovedDisability());
        setAttendant(amount.isAttendant());
        setTotalCredit(amount.getTotalCredit());
        setTotalCash(amount.getTotalCash());
        setTotalOrcaCard(amount.getTotalOrcaCard());
        setTotalGoinWallet(amount.getTotalGoinWallet());
        // Runs after all the setters, so the log shows the copied counts with tripId still unset,
        // e.g. SaveRiderModel{tripId='null', totalSenior=1, ...}. The tag is the fully qualified
        // class name.
        Log.d(this.getClass().getName(), toString());
    }


    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public int getTotalSenior() {
        return totalSenior;
    }

    public void setTotalSenior(int totalSenior) {
        this.totalSenior = totalSenior;
    }

    public int getTotalAdult() {
        return totalAdult;
    }

    public void setTotalAdult(int totalAdult) {
        this.totalAdult = totalAdult;
    }

    public int getTotalYouth() {
        return totalYouth;
    }

    public void setTotalYouth(int totalYouth) {
        this.totalYouth = totalYouth;
    }

    public int getTotalChildren() {
        return totalChildren;
    }

    public void setTotalChildren(int totalChildren) {
        this.totalChildren = totalChildren;
    }

    public boolean isApprovedDisability() {
        return approvedDisability;
    }

    public void setApprovedDisability(boolean approvedDisability) {
        this.approvedDisability = approvedDisability;
    }

    public boolean isAttendant() {
        return isAttendant;
    }

    public void setAttendant(boolean attendant) {
        isAttendant = attendant;
    }

    public int getTotalCredit() {
        return totalCredit;
    }

    public void setTotalCredit(int totalCredit) {
        this.totalCredit = totalCredit;
    }

    public int getTotalCash() {
        return totalCash;
    }

    public void setTotalCash(int totalCash) {
        this.totalCash = totalCash;
    }

    public int getTotalOrcaCard() {
        return totalOrcaCard;
    }

    public void setTotalOrcaCard(int totalOrcaCard) {
        this.totalOrcaCard = totalOrcaCard;
    }

    public int getTotalGoinWallet() {
        return totalGoinWallet;
    }

    public void setTotalGoinWallet(int totalGoinWallet) {
        this.totalGoinWallet = totalGoinWallet;
    }

    /**
     * Lists fields in a fixed order that differs from the declaration order. Only tripId is
     * quoted; numbers and booleans are printed bare.
     */
    @Override
    public String toString() {
        return "SaveRiderModel{" +
                "tripId='" + tripId + '\'' +
                ", totalSenior=" + totalSenior +
                ", totalAdult=" + totalAdult +
                ", totalYouth=" + totalYouth +
                ", totalChildren=" + totalChildren +
                ", approvedDisability=" + approvedDisability +
                ", isAttendant=" + isAttendant +
                ", totalCredit=" + totalCredit +
                ", totalCash=" + totalCash +
                ", totalOrcaCard=" + totalOrcaCard +
                ", totalGoinWallet=" + totalGoinWallet +
                '}';
    }
}
