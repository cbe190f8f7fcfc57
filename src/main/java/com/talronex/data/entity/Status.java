/*
 * Lists the states a trip can take, from request and scheduling through driving and drop-off to
 * completion, rejection, cancellation and pending payment.
 */
package com.talronex.data.entity;

public enum Status {
    REQUESTED,
    ACCEPTED,
    WAITING,
    DRIVING_TO_PICK_UP,
    ARRIVED_AT_PICK_UP,
    PICKED_UP,
    DRIVING_TO_DROP_OFF,
    ARRIVED_AT_DROP_OFF,
    COMPLETED,
    DRIVER_CANCELLED,
    SCHEDULE_REQUESTED,
    SCHEDULED,
    MANUALLY_COMPLETED,
    REJECTED,
    RIDER_CANCELLED,
    CANCELLED,
    CANCEL_BILLABLE,
    NO_RESPONSE_OPERATOR,
    COMPLETED_PENDING_PAYMENT
}
