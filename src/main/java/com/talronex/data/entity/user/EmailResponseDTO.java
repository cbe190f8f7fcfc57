package com.talronex.data.entity.user;

/**
 * Answer of sendEmailCode: the address the pin code went to.
 */
public class EmailResponseDTO {
    private String emailAddress;

    public String getEmailAddress() {
        return emailAddress;
    }
}
