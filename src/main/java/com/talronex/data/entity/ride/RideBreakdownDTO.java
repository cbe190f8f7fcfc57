/*
 * Flattens a RidersAmount into per-category rider counts and per-payment totals for one trip,
 * exposing the same values both as public fields and through accessors.
 */
package com.talronex.data.entity.ride;

public class RideBreakdownDTO {

    /**
     * tripId is never filled by the constructor and must be set afterwards, either directly or
     * through setTripId.
     */
    public String tripId;
    public int totalSenior;
    public int totalAdult;
    public int totalYouth;
    public int totalChildren;
    /**
     * Not copied by the constructor; it stays false unless setApprovedDisability is called or the
     * field is written directly.
     */
    public boolean approvedDisability;
    public boolean isAttendant;
    public int totalCredit;
    public int totalCash;
    public int totalOrcaCard;
    public int totalGoinWallet;

    /**
     * A null argument causes no exception; every count and total stays 0 and both flags stay
     * false.
     */
    public RideBreakdownDTO(RidersAmount ridersAmount) {
        if (ridersAmount != null) {
            totalSenior = ridersAmount.getSeniorAmount();
            totalAdult = ridersAmount.getAdultAmount();
            totalYouth = ridersAmount.getYouthAmount();
            totalChildren = ridersAmount.getChildrenAmount();
            // isAttendant() gives false while the attendant flag on ridersAmount is unset.
            isAttendant = ridersAmount.isAttendant();
            totalCredit = ridersAmount.getTotalCredit();
            totalCash = ridersAmount.getTotalCash();
            totalOrcaCard = ridersAmount.getTotalOrcaCard();
            totalGoinWallet = ridersAmount.getTotalGoinWallet();
        }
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

    /**
     * Returns the primitive copy, so unlike RidersAmount.getAttendant it can never be null.
     */
    public boolean getIsAttendant() {
        return isAttendant;
    }

    public void setIsAttendant(boolean attendant) {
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
}
