/*
 * Mutable holder for the signed-in rider: each field has a plain getter and setter with no checks,
 * so values are kept exactly as set and unset strings stay null. walletBalance is the only field
 * with two getters.
 */
package com.talronex.data.entity.user;

/**
 * The signed-in rider as one row of the SQLite USER table. walletBalance is stored as saved: in
 * cents when it comes from the rider record or a deposit. sourcesSet is 1 when the wallet has a
 * payment card, otherwise 0.
 */
public class UserModel {
    /**
     * Rider id; RiderDTO copies it together with the first and last name.
     */
    private String id;
    private String userName;
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String email;
    private String gender;
    private String notificationType;
    /**
     * Stored as a double that the setter and both getters pass through unchanged, so a value set
     * as 1250 is read back as 1250.0.
     */
    private double walletBalance;
    private String dob;
    private String profileNote;
    private String orcaSerial;
    private String paymentMode;
    private String organizationId;
    /**
     * An int flag rather than a count; the setter does no check, so any value other than 0 or 1 is
     * stored as given.
     */
    private int sourcesSet;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * RiderDTO joins the first and last name with one space, so a null part turns into the text
     * "null" in that name.
     */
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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }

    /**
     * Returns the same field as getWalletBalance with no conversion, so it gives cents only when
     * the stored value is already in cents.
     */
    public double getWalletBalanceInCents() {
        return walletBalance;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getProfileNote() {
        return profileNote;
    }

    public void setProfileNote(String profileNote) {
        this.profileNote = profileNote;
    }

    public String getOrcaSerial() {
        return orcaSerial;
    }

    public void setOrcaSerial(String orcaSerial) {
        this.orcaSerial = orcaSerial;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public int getSourcesSet() {
        return sourcesSet;
    }

    public void setSourcesSet(int sourcesSet) {
        this.sourcesSet = sourcesSet;
    }
}
