package com.talronex.data.entity;

/**
 * Request body of addPaymentSource. No caller in the project builds one yet, so it carries no
 * fields.
 */
public class AddPaymentSourceDTO {
}
