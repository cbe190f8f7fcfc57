/*
 * Builds a display form of a phone number, chosen by its length.
 */
package com.talronex.utils.extension

fun formatPhoneNumber(phoneNumber: String): String {
    var formattedNumber = phoneNumber

    // Under 11 characters, only +1 is prepended.
    if (formattedNumber.length < 11) {
        formattedNumber = "+1$formattedNumber"
    }

    // Only numbers given with 11 digits are split into groups
    if (phoneNumber.length == 11) {
        // The first character is skipped, so 15551234567 gives +1-555-123-4567.
        formattedNumber = String.format("+1-%s-%s-%s", formattedNumber.substring(1, 4),
            formattedNumber.substring(4, 7),
            formattedNumber.substring(7))
    }

    return formattedNumber
}
