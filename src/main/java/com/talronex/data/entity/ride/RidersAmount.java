/*
 * Counts the riders of a trip by age group and records payment totals and accessibility flags,
 * summing the four counts on demand in riderTotal. The attendant flag is a nullable Boolean, read
 * either raw through getAttendant or null-safely through isAttendant. The full constructor logs
 * the new state through toString.
 */
package com.talronex.data.entity.ride;

import android.util.Log;

public class RidersAmount {

    private int seniorAmount;
    private int adultAmount;
    private int youthAmount;
    private int childrenAmount;
    private boolean approvedDisability;
    /**
     * Boxed so that "not set" can be told apart from false; the no-argument constructor leaves it
     * null.
     */
    private Boolean isAttendant;
    private int totalCredit;
    private int totalCash;
    private int totalOrcaCard;
    private int totalGoinWallet;

    public RidersAmount() {
        // do nothing
    }

    /**
     * isApprovedDisability is unboxed into a primitive field, so passing null throws
     * NullPointerException, while attendant may be null and is stored as given.
     */
    public RidersAmount(int senior, int adult, int youth, int children, Boolean attendant,
                        Boolean isApprovedDisability, int totalCredit, int totalCash, int totalOrcaCard,
                        int totalGoinWallet) {
        this.seniorAmount = senior;
        this.adultAmount = adult;
        this.youthAmount = youth;
        this.childrenAmount = children;
        this.isAttendant = attendant;
        this.approvedDisability = isApprovedDisability;
        this.totalCredit = totalCredit;
        this.totalCash = totalCash;
        this.totalOrcaCard = totalOrcaCard;
        this.totalGoinWallet = totalGoinWallet;

        // Runs on every full construction and writes all fields to Logcat at debug level.
        Log.d(getClass().getName(), toString());
    }

    public int getSeniorAmount() {
        return seniorAmount;
    }

    public void setSeniorAmount(int seniorAmount) {
        this.seniorAmount = seniorAmount;
    }

    public int getAdultAmount() {
        return adultAmount;
    }

    public void setAdultAmount(int adultAmount) {
        this.adultAmount = adultAmount;
    }

    public int getYouthAmount() {
        return youthAmount;
    }

    public void setYouthAmount(int youthAmount) {
        this.youthAmount = youthAmount;
    }

    public int getChildrenAmount() {
        return childrenAmount;
    }

    public void setChildrenAmount(int childrenAmount) {
        this.childrenAmount = childrenAmount;
    }

    /**
     * Can return null; isAttendant below gives the null-safe reading.
     */
    public Boolean getAttendant() {
        return isAttendant;
    }

    /**
     * Overloaded with setAttendant(boolean) below. A primitive argument binds to that one, and a
     * Boolean object or null binds to this one; both simply store the value.
     */
    public void setAttendant(Boolean attendant) {
        isAttendant = attendant;
    }

    /**
     * Sums the four age-group counts with plain int addition, so 1 senior, 2 adults, 0 youths and
     * 1 child give 4; payment totals and flags are not included.
     */
    public int riderTotal() {
        return this.getSeniorAmount() + this.getAdultAmount() + this.getYouthAmount() + this.getChildrenAmount();
    }

    public boolean isApprovedDisability() {
        return approvedDisability;
    }

    public void setApprovedDisability(boolean approvedDisability) {
        this.approvedDisability = approvedDisability;
    }

    /**
     * Returns false while isAttendant is null, as it is after the
     * no-argument constructor.
     */
    public boolean isAttendant() {
        return Boolean.TRUE.equals(isAttendant);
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

    @Override
    public String toString() {
        // The four counts appear wrapped in single quotes, while the flags and totals do not.
        return "RidersAmount{" +
                "seniorAmount='" + seniorAmount + '\'' +
                ", adultAmount='" + adultAmount + '\'' +
                ", youthAmount='" + youthAmount + '\'' +
                ", childrenAmount='" + childrenAmount + '\'' +
                ", isAttendant=" + isAttendant +
                ", approvedDisability=" + approvedDisability +
                ", totalCredit=" + totalCredit +
                ", totalCash=" + totalCash +
                ", totalOrcaCard=" + totalOrcaCard +
                ", totalGoinWallet=" + totalGoinWallet +
                '}';
    }
}
