/*
 * Holds one rider as read back from getCurrentUserById in BasePaymentPresenter.saveOrcaCard, which
 * passes it to DatabaseManager.saveUserData and reports getOrcaSerialNumber to the view. There are
 * no setters or constructor, so the fields can only be filled by reflection, as a JSON parser
 * does, and each getter returns its field as stored.
 */
package com.talronex.data.entity.user;

/**
 * Rider record of getUserById. The JSON keys match UserInfoDTO, plus organizationId and the
 * wallet (balance in cents and the payment cards).
 */
public class UserResponseDTO {
    private String id;
    private String organizationId;
    private String username;
    private String firstName;
    private String lastName;
    private String birthDate;
    private String note;
    private String notificationPreference;
    /**
     * Carries the serial that saveOrcaCard sent in the profile update; its value after the refetch
     * is what onOrcaCardSaveSuccess receives.
     */
    private String orcaSerialNumber;
    private String paymentMode;
    private UserPhoneNumberDTO[] phones;
    private UserEmailResponseDTO email;
    private WalletHolder wallet;

    public String getId() {
        return id;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getUsername() {
        return username;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getNote() {
        return note;
    }

    public String getNotificationPreference() {
        return notificationPreference;
    }

    public String getOrcaSerialNumber() {
        return orcaSerialNumber;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public UserPhoneNumberDTO[] getPhones() {
        return phones;
    }

    public UserEmailResponseDTO getEmail() {
        return email;
    }

    public WalletHolder getWallet() {
        return wallet;
    }
}
