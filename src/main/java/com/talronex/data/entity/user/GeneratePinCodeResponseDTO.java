/*
 * Carries one flag telling whether generating the pin code failed; it stays false when the answer
 * omits it.
 */
package com.talronex.data.entity.user;

/**
 * Answer of generatePinCode.
 */
public class GeneratePinCodeResponseDTO {
    private boolean hasError;

    public boolean getHasError() {
        return hasError;
    }
}
