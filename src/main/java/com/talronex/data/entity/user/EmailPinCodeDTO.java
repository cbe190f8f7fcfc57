package com.talronex.data.entity.user;

/**
 * Request body of sendEmailCode: the phone number whose pin code is mailed.
 */
public class EmailPinCodeDTO {
    private String phoneNumber;
    private String countryCode;

    public EmailPinCodeDTO(String phoneNumber, String countryCode) {
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
    }
}
