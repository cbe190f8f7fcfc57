package com.talronex.data.entity.user;

/**
 * Driver of a trip. getOperatorId is the operatorId property Kotlin reads.
 */
public class Operator {
    private String operatorId;
    private String fullName;
    private String phone;

    public String getOperatorId() {
        return operatorId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhone() {
        return phone;
    }
}
