/*
 * Implements DatabaseManager by passing each call to one SQLiteHelper built from the given
 * context, with a little logic of its own on the way. saveUserData clears mobility and assistance
 * rows when a different user id arrives, and it converts the server DTO into a UserModel before
 * storing it. addMobility chooses the primary-device flag, saveLocation skips addresses already
 * stored, and getLocationList returns at most five entries.
 */
package com.talronex.data.storage.sqlite;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talronex.data.entity.AssistanceModel;
import com.talronex.data.entity.CountryModel;
import com.talronex.data.entity.MobilityNeedsModel;
import com.talronex.data.entity.location.LocationDataModel;
import com.talronex.data.entity.user.AvailableProviderDTO;
import com.talronex.data.entity.user.UserModel;
import com.talronex.data.entity.user.UserPhoneNumberDTO;
import com.talronex.data.entity.user.UserResponseDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * @noinspection DataFlowIssue
 */
public class DatabaseService implements DatabaseManager {

    /**
     * Every read and write in this class goes through this helper; it is the class's only state.
     */
    private SQLiteHelper mHelper;


    public DatabaseService(Context context) {
        mHelper = new SQLiteHelper(context);
    }

    @Override
    public void saveCountryList(ArrayList<CountryModel> countryList) {
    }

    @Override
    public void saveUserData(@NonNull UserResponseDTO userData) {
        // When the incoming id differs from the stored user's id, the previous user's mobility and
        // assistance rows are removed so they are not shown for the new user; for the same id they
        // are kept.
        if (!userData.getId().equals(mHelper.getUserData().getId())) {
            mHelper.deleteUserMobilityData();
            mHelper.deleteAssistanceData();
        }
        // The user row is deleted and then inserted again, so the stored user is replaced rather
        // than updated in place.
        mHelper.deleteUserData();
        mHelper.saveUserData(getFormattedUserData(userData));
    }


    @Override
    public MobilityNeedsModel getPrimaryMobilityDevice() {
        return mHelper.getPrimaryMobilityDevice();
    }

    @Override
    public void updateUserWallet(String userId, double walletBalance) {
        mHelper.updateUserWallet(userId, walletBalance);
    }

    @Override
    public void updateUserPaymentMode(String userId, String paymentMode) {
        mHelper.updatePaymentMode(userId, paymentMode);
    }

    @Override
    public void updateNotificationType(String userId, String type) {
        mHelper.updateNotificationType(type, userId);
    }

    @Override
    public UserModel getUser() {
        return mHelper.getUserData();
    }

    @Override
    public ArrayList<MobilityNeedsModel> getUserMobilityList() {
        return mHelper.getMobilitiesList();
    }

    @Override
    public ArrayList<AssistanceModel> getUserAssistanceList() {
        return mHelper.getAssistanceList();
    }

    @Override
    public void updateMobilityList(ArrayList<MobilityNeedsModel> list) {
        // Delete-then-save: an empty list leaves no stored devices at all.
        mHelper.deleteUserMobilityData();
        mHelper.saveUserMobilities(list);
    }

    @Override
    public void addMobility(MobilityNeedsModel model) {
        // Collects the primary flag of every stored device. Stored flags [false, false] or none at
        // all make the new device primary, while [false, true] stores it as not primary.
        ArrayList<Boolean> isPRM = new ArrayList<>();
        for (MobilityNeedsModel chair : mHelper.getMobilitiesList()) {
            isPRM.add(chair.isPrimaryDevice());
        }
        // If no stored device is primary, the new one is made primary. This also applies when
        // nothing is stored yet. Otherwise the new one is stored as not primary.
        if (!isPRM.contains(true)) {
            model.setPrimaryDevice(true);
        } else {
            model.setPrimaryDevice(false);
        }
        mHelper.addSingleMobility(model);
    }

    @Override
    public void addAssistance(AssistanceModel model) {
        mHelper.addSingleAssistance(model);
    }

    @Override
    public void deleteSingleMobility(MobilityNeedsModel model) {
        mHelper.deleteMobilityModel(model);
    }

    @Override
    public void deleteSingleAssistance(AssistanceModel assistanceModel) {
        mHelper.deleteAssistanceModel(assistanceModel);
    }

    @Override
    public void deleteUserData() {
        mHelper.deleteUserData();
    }

    @Override
    public void saveLocation(LocationDataModel model) {
        // The stored locations are read first so their full addresses can be checked for a
        // duplicate.
        ArrayList<LocationDataModel> dataModels = mHelper.getRecentLocations();
        ArrayList<String> data = new ArrayList<>();
        for (LocationDataModel locationModel : dataModels) {
            data.add(locationModel.getFullAddress());
        }

        if (dataModels.isEmpty()) {
            mHelper.saveLocation(model);
        } else {
            // The match is an exact String equals on the full address, so any difference in case
            // or spacing counts as a new location.
            if (!data.contains(model.getFullAddress())) {
                mHelper.saveLocation(model);
            }
        }
    }

    @Override
    public ArrayList<LocationDataModel> getLocationList() {
        ArrayList<LocationDataModel> dataModels = mHelper.getRecentLocations();
        // Trims from the end, keeping the first five in the helper's order; with 8 stored, indices
        // 7, 6 and 5 are removed. Only the returned list is trimmed, not storage.
        while (dataModels.size() > 5) {
            dataModels.remove(dataModels.size() - 1);
        }
        return dataModels;
    }

    @Override
    public void saveAvailableProviderDTOList(List<AvailableProviderDTO> data) {
        mHelper.saveAvailableProviderDTOList(data);
    }

    /**
     * Builds the UserModel that saveUserData stores, copying fields from the server response one
     * by one.
     */
    private UserModel getFormattedUserData(@NonNull UserResponseDTO model) {
        UserModel userData = new UserModel();
        userData.setFirstName(model.getFirstName());
        userData.setLastName(model.getLastName());
        UserPhoneNumberDTO[] phones = model.getPhones();
        // Requires at least one phone entry; only the first number is kept, and a null or empty
        // array throws here.
        userData.setPhoneNumber(phones[0].getPhoneNumber());
        // Email is set only when both the email object and its address are present; otherwise the
        // model keeps its default.
        if (model.getEmail() != null && model.getEmail().getEmailAddress() != null) {
            userData.setEmail(model.getEmail().getEmailAddress());
        }

        userData.setNotificationType(model.getNotificationPreference());
        userData.setOrganizationId(model.getOrganizationId());
        userData.setUserName(model.getUsername());
        userData.setDob(model.getBirthDate());
        userData.setProfileNote(model.getNote());
        userData.setId(model.getId());
        userData.setOrcaSerial(model.getOrcaSerialNumber());
        userData.setPaymentMode(model.getPaymentMode());
        // The balance is copied only when the nested wallet object exists.
        if (model.getWallet() != null && model.getWallet().getWallet() != null) {
            userData.setWalletBalance(model.getWallet().getWallet().getBalance());
        }
        if (model.getWallet() != null && model.getWallet().getSources() != null) {
            // Stores 1 when there is at least one payment source and 0 for an empty array; for
            // example, 2 sources give 1. When sources is null the field is left unset.
            userData.setSourcesSet(model.getWallet().getSources().length != 0 ? 1 : 0);
        }
        return userData;
    }

    @Override
    public void clearAvailableProviderDTOList() {
        mHelper.clearAvailableProviderDTOList();
    }

    @Override
    public List<AvailableProviderDTO> getAvailableProviderDTOList() {
        return mHelper.getAvailableProviderDTOList();
    }
}
