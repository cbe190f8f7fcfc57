/*
 * Carries a rider's personal details as a mutable bean that RetrofitApi sends as the JSON body
 * when creating a rider or updating personal info. Gson maps fields, not accessors, so the JSON
 * keys follow the field names, such as username and orcaSerialNumber, even though their accessors
 * are getUserName and getOrcaSerial.
 */
package com.talronex.data.entity.user;

public class UserInfoDTO {

    /**
     * Left out of the full constructor, so it is filled only through setOwnerOrganization and
     * stays null otherwise.
     */
    private String ownerOrganization;
    private String id;
    private String birthDate;
    private String firstName;
    private String lastName;
    private String notificationPreference;
    private String username;
    /**
     * Holds the array reference the caller passes, so later changes to that array show up here; it
     * may be null.
     */
    private UserPhoneNumberDTO[] phones;
    private UserEmailResponseDTO email;
    private String note;
    private String orcaSerialNumber;
    private String paymentMode;

    /**
     * Sets every field except ownerOrganization. The orcaSerial argument lands in
     * orcaSerialNumber, and this constructor is the only place paymentMode can be assigned.
     */
    public UserInfoDTO(String id, String birthDate, String firstName, String lastName,
            String notificationPreference, String username, UserPhoneNumberDTO[] phones,
            UserEmailResponseDTO email, String note, String orcaSerial, String paymentMode) {
        this.id = id;
        this.birthDate = birthDate;
        this.firstName = firstName;
        this.lastName = lastName;
        this.notificationPreference = notificationPreference;
        this.username = username;
        this.phones = phones;
        this.email = email;
        this.note = note;
        this.orcaSerialNumber = orcaSerial;
        this.paymentMode = paymentMode;
    }

    /**
     * Leaves every field null, for callers that fill the object through the setters one at a time.
     */
    public UserInfoDTO() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getNotificationPreference() {
        return notificationPreference;
    }

    public void setNotificationPreference(String notificationPreference) {
        this.notificationPreference = notificationPreference;
    }

    /**
     * Returns the username field; the JSON key is still username.
     */
    public String getUserName() {
        return username;
    }

    public void setUserName(String username) {
        this.username = username;
    }

    public UserPhoneNumberDTO[] getPhones() {
        return phones;
    }

    public void setPhones(UserPhoneNumberDTO[] phones) {
        this.phones = phones;
    }

    public UserEmailResponseDTO getEmail() {
        return email;
    }

    public void setEmail(UserEmailResponseDTO email) {
        this.email = email;
    }

    public String getOwnerOrganization() {
        return ownerOrganization;
    }

    public void setOwnerOrganization(String ownerOrganization) {
        this.ownerOrganization = ownerOrganization;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getOrcaSerial() {
        return orcaSerialNumber;
    }

    public void setOrcaSerial(String orcaSerialNumber) {
        this.orcaSerialNumber = orcaSerialNumber;
    }

    public String getPaymentMode() {
        return paymentMode;
    }


}
