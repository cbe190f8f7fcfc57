package com.talronex.data.entity;

/**
 * Request body of forgotPassword. No caller in the project builds one, so it carries no fields.
 */
public class Email {
}
