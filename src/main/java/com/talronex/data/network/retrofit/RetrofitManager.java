/*
 * Declares the network operations the data layer offers: sign-in and pin codes, rider profile and
 * device tokens, memberships, services and their hours, trip requests and history, wallet and
 * payment sources, saved places, map and nearby lookups, and location logs. Each method returns
 * void and takes a RepositoryCallback as its last argument. The outcome comes back through that
 * callback: onSuccess with the response type named in its generic parameter, or onError with a
 * message string. Many ids, dates, paging values and coordinates are plain Strings, so the
 * compiler cannot catch two of them passed in swapped order.
 */
package com.talronex.data.network.retrofit;

import com.talronex.data.entity.AddPaymentSourceDTO;
import com.talronex.data.entity.BonusDTO;
import com.talronex.data.entity.BusyHoursResponse;
import com.talronex.data.entity.DepositBalanceDTO;
import com.talronex.data.entity.DeviceToken;
import com.talronex.data.entity.DropOffSpotResponse;
import com.talronex.data.entity.DynamicPaymentModel;
import com.talronex.data.entity.Email;
import com.talronex.data.entity.Hotspot;
import com.talronex.data.entity.LocationSavedResponse;
import com.talronex.data.entity.Locations;
import com.talronex.data.entity.LoginRequestInfo;
import com.talronex.data.entity.LoginResponseInfo;
import com.talronex.data.entity.Membership;
import com.talronex.data.entity.MembershipRequestDTO;
import com.talronex.data.entity.PickupSpotsResponse;
import com.talronex.data.entity.Product;
import com.talronex.data.entity.Rating;
import com.talronex.data.entity.SaveLocationModel;
import com.talronex.data.entity.SaveLocationModelUpdate;
import com.talronex.data.entity.ScheduleTripResult;
import com.talronex.data.entity.Service;
import com.talronex.data.entity.ServiceHours;
import com.talronex.data.entity.TripQueueResponse;
import com.talronex.data.entity.location.DirectionResponseBillion;
import com.talronex.data.entity.location.NearbySearchResult;
import com.talronex.data.entity.location.NearbySearchResultNextBillion;
import com.talronex.data.entity.location.RiderLocationLogBody;
import com.talronex.data.entity.location.RiderLocationLogResponse;
import com.talronex.data.entity.location.SavedLocation;
import com.talronex.data.entity.location.ServiceZone;
import com.talronex.data.entity.ride.RecentTripResponse;
import com.talronex.data.entity.ride.SaveRiderModel;
import com.talronex.data.entity.ride.group.GroupRidesModel;
import com.talronex.data.entity.user.AuthTokenDTO;
import com.talronex.data.entity.user.AvailableProviderDTO;
import com.talronex.data.entity.user.AvailableService;
import com.talronex.data.entity.user.AvailableServiceResponse;
import com.talronex.data.entity.user.DeleteCardResponse;
import com.talronex.data.entity.user.DummyResponse;
import com.talronex.data.entity.user.EmailPinCodeDTO;
import com.talronex.data.entity.user.EmailResponseDTO;
import com.talronex.data.entity.user.GeneratePinCodeResponseDTO;
import com.talronex.data.entity.user.LoginByMobileTokenDTO;
import com.talronex.data.entity.user.PaymentAddedResponse;
import com.talronex.data.entity.user.RequestTripDTO;
import com.talronex.data.entity.user.RideRequestDTO;
import com.talronex.data.entity.user.StatusUpdateDto;
import com.talronex.data.entity.user.TripDTO;
import com.talronex.data.entity.user.UserIdDTO;
import com.talronex.data.entity.user.UserInfoDTO;
import com.talronex.data.entity.user.UserPhoneNumberDTO;
import com.talronex.data.entity.user.UserResponseDTO;
import com.talronex.data.entity.user.WalletHistoryResponseDTO;
import com.talronex.data.entity.user.WalletHolder;
import com.talronex.data.repository.RepositoryCallback;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import okhttp3.ResponseBody;

public interface RetrofitManager {

    /**
     * Sends the LoginRequestInfo and delivers a LoginResponseInfo on success.
     */
    void loginByCredentials(
            LoginRequestInfo loginRequestInfo,
            RepositoryCallback<LoginResponseInfo> repositoryCallback
    );

    /**
     * Takes only the phone number DTO; the GeneratePinCodeResponseDTO it yields precedes a
     * pin-code login.
     */
    void generatePingCode(
            UserPhoneNumberDTO phoneNumber,
            RepositoryCallback<GeneratePinCodeResponseDTO> repositoryCallback
    );
    void sendEmailCode(
            EmailPinCodeDTO pinCodeDTO,
            RepositoryCallback<EmailResponseDTO> repositoryCallback
    );
    /**
     * Yields an AuthTokenDTO, the same type TokenAuthenticator's refresh call reads its access and
     * refresh tokens from.
     */
    void loginByPinCode(
            LoginByMobileTokenDTO loginByPinCodeDTO,
            RepositoryCallback<AuthTokenDTO> repositoryCallback
    );
    void getUserById(
            String userId,
            RepositoryCallback<UserResponseDTO> repositoryCallback
    );
    /**
     * Returns only a UserIdDTO for the new rider, so any other profile data must be fetched again,
     * for example with getUserById.
     */
    void createRider(
            UserInfoDTO userInfoDTO,
            RepositoryCallback<UserIdDTO> repositoryCallback
    );
    /**
     * The DummyResponse result carries nothing the signature relies on; reaching onSuccess rather
     * than onError is the outcome that matters.
     */
    void updatePersonalInformation(
            UserInfoDTO userInfoDTO,
            RepositoryCallback<DummyResponse> repositoryCallback
    );
    /**
     * Both delete and update take a DeviceToken and answer with a DeviceToken of the same type.
     */
    void deleteDeviceToken(
            DeviceToken deviceToken,
            RepositoryCallback<DeviceToken> repositoryCallback
    );
    void updateDeviceToken(
            DeviceToken deviceToken,
            RepositoryCallback<DeviceToken> repositoryCallback
    );

    void selectMembershipForRider(
            MembershipRequestDTO membershipRequestDTO,
            RepositoryCallback<List<DummyResponse>> repositoryCallback
    );
    /**
     * Needs both the user id and the organization id; the result is a list, which may hold several
     * memberships.
     */
    void getMembershipByUserIdAndOrgId(
            String userId,
            String orgId,
            RepositoryCallback<List<Membership>> repositoryCallback
    );

    void getServicesByOrg(
            String serviceId,
            RepositoryCallback<List<Service>> repositoryCallback
    );
    /**
     * Looks up services from an organization id plus a Locations value and wraps them in an
     * AvailableServiceResponse; getServiceById yields a single AvailableService.
     */
    void getServicesByLocation(
            String orgId,
            Locations locations,
            RepositoryCallback<AvailableServiceResponse> repositoryCallback
    );

    void getServiceById(
            String serviceId,
            RepositoryCallback<AvailableService> repositoryCallback
    );
    void getServiceHours(
            String serviceId,
            RepositoryCallback<List<ServiceHours>> repositoryCallback
    );
    /**
     * The date is a plain String, so its format is set by the caller, not by this signature.
     */
    void getBusyHours(
            String serviceId,
            String date,
            RepositoryCallback<BusyHoursResponse> repositoryCallback
    );
    /**
     * The organization id is passed apart from the RideRequestDTO, and the matches come back as a
     * list of AvailableProviderDTO.
     */
    void getAvailableDrivers(
            String organizationId,
            RideRequestDTO rideRequestDTO,
            RepositoryCallback<List<AvailableProviderDTO>> repositoryCallback
    );
    /**
     * Immediate and scheduled requests share RequestTripDTO and TripDTO; only the method chosen
     * separates them.
     */
    void requestTrip(
            RequestTripDTO requestTripDTO,
            RepositoryCallback<TripDTO> repositoryCallback
    );
    void requestScheduleTrip(
            RequestTripDTO requestTripDTO,
            RepositoryCallback<TripDTO> repositoryCallback
    );
    /**
     * Takes eight String filters in a fixed order: rider, status, start date, end date, page,
     * size, sort field and sort order. Because all are Strings, swapping two compiles but sends
     * the wrong filter.
     */
    void getScheduledTrips(
            String riderId,
            String statusFilter,
            String startDate,
            String endDate,
            String page,
            String size,
            String sortBy,
            String sortOrder,
            RepositoryCallback<ScheduleTripResult> repositoryCallback
    );
    /**
     * Returns a TripDTO, the same type requestTrip yields, so a trip's state can be re-read by its
     * id.
     */
    void getTripUpdates(
            String tripId,
            RepositoryCallback<TripDTO> repositoryCallback
    );
    /**
     * Same filter order as getScheduledTrips but without a sort-order argument, and it also yields
     * a ScheduleTripResult.
     */
    void getTripHistory(
            String riderId,
            String statusFilter,
            String startDate,
            String endDate,
            String page,
            String size,
            String sortBy,
            RepositoryCallback<ScheduleTripResult> repositoryCallback
    );
    void getTripQueue(
            String userId,
            RepositoryCallback<TripQueueResponse> repositoryCallback
    );
    /**
     * The ride id is separate from the Rating body.
     */
    void submitRideRating(
            String rideId,
            Rating rating,
            RepositoryCallback<DummyResponse> repositoryCallback
    );
    void getRiderRecentTrip(
            String riderId,
            String status,
            RepositoryCallback<RecentTripResponse> repositoryCallback
    );
    void getProductById(
            String productId,
            RepositoryCallback<Product> repositoryCallback
    );
    /**
     * A deposit yields a PaymentAddedResponse; wallet history is fetched separately by wallet id.
     */
    void depositBalance(
            DepositBalanceDTO depositBalanceDTO,
            RepositoryCallback<PaymentAddedResponse> repositoryCallback
    );
    void getWalletHistory(
            String walletId,
            RepositoryCallback<List<WalletHistoryResponseDTO>> repositoryCallback
    );
    void getPreviousPickupSpots(
            String riderId,
            RepositoryCallback<PickupSpotsResponse> repositoryCallback
    );
    void getPreviousDropOffSpots(
            String riderId,
            RepositoryCallback<DropOffSpotResponse> repositoryCallback
    );
    /**
     * The callback type is Void, so onSuccess can only ever receive null; success is signalled by
     * the call itself.
     */
    void forgotPassword(
            Email email,
            RepositoryCallback<Void> repositoryCallback
    );

    /**
     * Needs both the wallet id and the payment id of the card to remove.
     */
    void deleteCreditCard(
            String walletId,
            String paymentId,
            RepositoryCallback<DeleteCardResponse> repositoryCallback
    );


    /**
     * Answers with a WalletHolder rather than the added source alone.
     */
    void addPaymentSource(
            AddPaymentSourceDTO addPaymentSourceDTO,
            RepositoryCallback<WalletHolder> repositoryCallback
    );

    /**
     * Like forgotPassword, success carries only a null Void.
     */
    void updateTripStatus(
            StatusUpdateDto statusUpdateDto,
            RepositoryCallback<Void> repositoryCallback
    );

    /**
     * Takes an array of coordinates plus a key string and yields a DirectionResponseBillion.
     */
    void getDirectionNextBillion(
            LatLng[] latLng,
            String mapApi,
            RepositoryCallback<DirectionResponseBillion> repositoryCallback
    );

    /**
     * Location, radius and types all go as Strings along with a key; this search yields a
     * NearbySearchResult, unlike the next two methods.
     */
    void getNearbyLocationList(
            String locationCriteriaV2,
            String radius,
            String types,
            String mapApiKey,
            RepositoryCallback<NearbySearchResult> repositoryCallback
    );
    /**
     * Longitude comes before latitude, and both are Strings, so reversing them compiles silently.
     */
    void getNearbyLocationListNextBillion(
            String lon,
            String lat,
             String type,
            String location,
            String radiusMeter,
            String mapApiKey,
            RepositoryCallback<NearbySearchResultNextBillion> repositoryCallback
    );
    /**
     * Takes only longitude, latitude and a key, with the same lon-then-lat order as the search
     * above.
     */
    void getNearbyReverseListNextBillion(
            String lon,
            String lat,
            String mapApiKey,
            RepositoryCallback<NearbySearchResultNextBillion> repositoryCallback
    );

    /**
     * The rider id travels apart from the SaveLocationModel, which is returned on success.
     */
    void saveFavoriteLocation(
            String riderId,
            SaveLocationModel saveLocationModel,
            RepositoryCallback<SaveLocationModel> repositoryCallback
    );

    void deleteFavoriteLocation(
            String locationId,
            RepositoryCallback<SaveLocationModel> repositoryCallback
    );

    /**
     * Takes a SaveLocationModelUpdate but answers with a list of SaveLocationModel.
     */
    void updateFavoriteLocation(
            SaveLocationModelUpdate saveLocationModel,
            RepositoryCallback<List<SaveLocationModel>> repositoryCallback
    );

    void getSavedLocationProfile(
            String riderId,
            RepositoryCallback<LocationSavedResponse> repositoryCallback
    );

  /**
   * Keyed by a rider id and yields a list of SavedLocation, not the LocationSavedResponse that
   * getSavedLocationProfile returns.
   */
  void getSaveLocationbyService(
          String riderId,
          RepositoryCallback<List<SavedLocation>> repositoryCallback
  );

void getDesignatedHotspot(
        String serviceId,
        RepositoryCallback<List<Hotspot>> repositoryCallback
);

    void getGroupRidesStatus(
            String groupId,
            RepositoryCallback<GroupRidesModel> repositoryCallback
    );

    /**
     * Besides the service id, a type String selects which zones are returned.
     */
    void getZonesByServiceId(
            String serviceId,
            String type,
            RepositoryCallback<List<ServiceZone>> repositoryCallback
    );

    /**
     * Each of the next three calls answers with the same type it sends.
     */
    void saveDynamicPayment(
            DynamicPaymentModel dynamicPaymentModel,
            RepositoryCallback<DynamicPaymentModel> repositoryCallback
    );

    void submitRiderLocationLog(
            RiderLocationLogBody body,
            RepositoryCallback<RiderLocationLogResponse> repositoryCallback
    );

    void saveRiderPayments(
        SaveRiderModel saveRiderModel,
            RepositoryCallback<SaveRiderModel> repositoryCallback
    );

    void addBonus(
            BonusDTO bonus,
            RepositoryCallback<DummyResponse> repositoryCallback
    );

    /**
     * Takes no request values, and the reply comes as a raw OkHttp ResponseBody, so the receiver
     * reads the content itself.
     */
    void getGTFSStops(
            RepositoryCallback<ResponseBody> repositoryCallback
    );

}
