/*
 * Request body that only carries values: the constructor sets all four and there are no getters,
 * so nothing in the app reads them back.
 */
package com.talronex.data.entity.user;

/**
 * Request body of the pin code login.
 */
public class LoginByMobileTokenDTO {
    private String code;
    private String phoneNumber;
    private String countryCode;
    private String appType;

    public LoginByMobileTokenDTO(String code, String phoneNumber, String countryCode, String appType) {
        this.code = code;
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
        this.appType = appType;
    }
}
