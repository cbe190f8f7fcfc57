/*
 * Declares the local storage operations for the signed-in user's profile, mobility devices,
 * assistance entries, recent locations and a cached list of available providers. DatabaseService
 * implements it by delegating each call to a SQLite helper.
 */
package com.talronex.data.storage.sqlite;

import androidx.annotation.NonNull;

import com.talronex.data.entity.AssistanceModel;
import com.talronex.data.entity.CountryModel;
import com.talronex.data.entity.MobilityNeedsModel;
import com.talronex.data.entity.location.LocationDataModel;
import com.talronex.data.entity.user.AvailableProviderDTO;
import com.talronex.data.entity.user.UserModel;
import com.talronex.data.entity.user.UserResponseDTO;

import java.util.ArrayList;
import java.util.List;

public interface DatabaseManager {

    void saveCountryList(ArrayList<CountryModel> countryList);

    void saveUserData(@NonNull UserResponseDTO userData);

    UserModel getUser();

    /**
     * Returns a single device apart from the full list. In DatabaseService, addMobility sets the
     * primary flag on new entries.
     */
    MobilityNeedsModel getPrimaryMobilityDevice();
    ArrayList<MobilityNeedsModel> getUserMobilityList();

    ArrayList<AssistanceModel> getUserAssistanceList();

    void updateUserWallet(String userId, double walletBalance);
    void updateUserPaymentMode(String userId, String paymentMode);

    void updateNotificationType(String userId, String type);

    /**
     * Replaces rather than merges. DatabaseService deletes every stored mobility row before saving
     * the given list.
     */
    void updateMobilityList(ArrayList<MobilityNeedsModel> list);

    void addMobility(MobilityNeedsModel model);

    void addAssistance(AssistanceModel model);

    void deleteSingleMobility(MobilityNeedsModel model);

    void deleteSingleAssistance(AssistanceModel assistanceModel);

    void deleteUserData();

    void saveLocation(LocationDataModel model);

    ArrayList<LocationDataModel> getLocationList();

    void saveAvailableProviderDTOList(List<AvailableProviderDTO> data);

    void clearAvailableProviderDTOList();

    List<AvailableProviderDTO> getAvailableProviderDTOList();
}
