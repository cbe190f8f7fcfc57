/*
 * Holds an email address with optional verification data; only the address has a getter.
 */
package com.talronex.data.entity.user;

/**
 * The rider's email as sent in UserInfoDTO and read in UserResponseDTO.
 */
public class UserEmailResponseDTO {
    private String emailAddress;
    /**
     * A boxed Boolean, so it stays null when the one-argument constructor is used instead of
     * defaulting to false.
     */
    private Boolean verified;
    private String verificationCode;

    public UserEmailResponseDTO(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public UserEmailResponseDTO(String emailAddress, boolean verified, String verificationCode) {
        this.emailAddress = emailAddress;
        this.verified = verified;
        this.verificationCode = verificationCode;
    }

    public String getEmailAddress() {
        return emailAddress;
    }
}
