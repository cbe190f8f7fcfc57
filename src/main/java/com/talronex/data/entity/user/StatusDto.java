package com.talronex.data.entity.user;

/**
 * One entry of a trip's status history.
 */
public class StatusDto {
    private Status status;

    public Status getStatus() {
        return status;
    }
}
