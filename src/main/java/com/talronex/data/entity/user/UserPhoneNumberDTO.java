package com.talronex.data.entity.user;

/**
 * A phone number with its country code; the body of generatePinCode and an entry of a rider's
 * phones.
 */
public class UserPhoneNumberDTO {
    private String phoneNumber;
    private String countryCode;

    public UserPhoneNumberDTO(String phoneNumber, String countryCode) {
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
