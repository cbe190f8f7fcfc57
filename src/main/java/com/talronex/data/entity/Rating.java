/*
 * Holds rider feedback text in two strings plus a flag for whether the feedback is positive.
 */
package com.talronex.data.entity;

public class Rating {

    private String riderPositiveFeedback;
    private String riderNegativeFeedback;
    private boolean isRiderPositiveFeedback;

    public String getRiderPositiveFeedback() {
        return riderPositiveFeedback;
    }

    public void setRiderPositiveFeedback(String riderPositiveFeedback) {
        this.riderPositiveFeedback = riderPositiveFeedback;
    }

    public String getRiderNegativeFeedback() {
        return riderNegativeFeedback;
    }

    public void setRiderNegativeFeedback(String riderNegativeFeedback) {
        this.riderNegativeFeedback = riderNegativeFeedback;
    }

    public boolean isRiderPositiveFeedback() {
        return isRiderPositiveFeedback;
    }

    /**
     * Overloads the String setter above by parameter type: passing a boolean sets the flag, while
     * passing a String sets the positive text.
     */
    public void setRiderPositiveFeedback(boolean riderPositiveFeedback) {
        isRiderPositiveFeedback = riderPositiveFeedback;
    }
}
