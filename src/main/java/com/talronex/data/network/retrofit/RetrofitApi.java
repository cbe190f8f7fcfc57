/*
 * Declares the backend's HTTP endpoints for Retrofit, pairing each verb and path with the types
 * Gson encodes into the request and decodes from the response. RetrofitBuilder turns this
 * interface into a live client, and HttpClientBuilder builds a second instance for its
 * authenticator. Every method returns a Call, so nothing is sent until the caller runs execute or
 * enqueue. Paths that begin with a slash resolve from the host root and ignore any path in the
 * base URL; the other paths are appended to the base URL's path.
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
import com.talronex.data.entity.user.RefreshMobileTokenDTO;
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

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Interface declaring all networking methods as well as their request body & response types
 */
public interface RetrofitApi {


    /**
     * Relative path, so it resolves under the base URL's path: a base ending in /feed/ fetches
     * /feed/stops.csv. The CSV comes back as a raw body for the caller to read and parse.
     */
    @GET("stops.csv")
    Call<ResponseBody> getGTFSStops();

    @GET("trips.csv")
    Call<ResponseBody> getGTFSTrips();

    @GET("stop_times.csv")
    Call<ResponseBody> getGTFSStopTime();

    /**
     * Also a relative path: with a base URL ending in /api/v1/ it becomes
     * /api/v1/auth/doLoginByCredentials, but a base without that path would lose the prefix that
     * the absolute paths below spell out.
     */
    @POST("auth/doLoginByCredentials")
    Call<LoginResponseInfo> loginByCredentials(@Body LoginRequestInfo loginRequestInfo);

    /**
     * The Void response type discards any response body, so only the status shows whether the call
     * succeeded.
     */
    @POST("/api/v1/auth/doSendPasswordRecoveryEmail")
    Call<Void> forgotPassword(@Body Email email);

    @POST("/api/v1/trips")
    Call<TripDTO> requestTrip(@Body RequestTripDTO request);

    /**
     * Sends the same RequestTripDTO body as requestTrip; only the /scheduled suffix separates a
     * scheduled request from an immediate one.
     */
    @POST("/api/v1/trips/scheduled")
    Call<TripDTO> requestScheduleTrip(@Body RequestTripDTO request);


    /**
     * {trip_id} is replaced by the URL-encoded tripId, so abc gives /api/v1/trips/abc.
     */
    @GET("/api/v1/trips/{trip_id}")
    Call<TripDTO> getTripUpdates(@Path("trip_id") String tripId);

    @GET("/api/v1/trips/tripRequest/queue")
    Call<TripQueueResponse> getTripQueue(@Query("riderId") String userId);

    @FormUrlEncoded
    @HTTP(method = "DELETE", hasBody = true, path = "/api/v1/deviceToken")
    Call<DeviceToken> deleteDeviceToken(@Field("userId") String userId, @Field("deviceToken") String deviceToken);

    @POST("/api/v1/deviceToken")
    Call<DeviceToken> updateDeviceToken(@Body DeviceToken deviceTokenDTO);


    @PATCH("/api/v1/trips/{id}/doUpdateStatus")
    Call<Void> updateCurrentTripStatus(@Path("id") String tripId, @Body StatusUpdateDto statusUpdateDto);

    @GET("/api/v1/riders/doGetOneWithMobilitiesAndPersonalInfoById/{user_id}")
    Call<UserResponseDTO> getUserById(@Path("user_id") String userId);

    @GET("/api/v1/services/{service_id}")
    Call<AvailableService> getServiceById(@Path("service_id") String serviceId);

    /**
     * Follow the annotations, not the names: the first argument is sent as organizationId and the
     * second as serviceId.
     */
    @GET("/api/v1/zones")
    Call<List<ServiceZone>> getZonesByServiceId(@Query("organizationId") String serviceId, @Query("serviceId") String zoneId);

    /**
     * The path already holds types=active, and Retrofit appends orgId after it, giving
     * getByLocations?types=active&orgId=.... A null orgId is left out of the query.
     */
    @POST("/api/v1/services/getByLocations?types=active")
    Call<List<AvailableService>> getServicesByLocation(@Query("orgId") String orgId, @Body Locations locations);

    /**
     * Makes the same request as getServicesByLocation; only the type the response is decoded into
     * differs.
     */
    @POST("/api/v1/services/getByLocations?types=active")
    Call<AvailableServiceResponse> getServicesByLocationRaw(@Query("orgId") String orgId, @Body Locations locations);

    @PUT("/api/v1/riders/doUpdateOneWithPersonalInfo")
    Call<DummyResponse> updatePersonalInformation(@Body UserInfoDTO userInfoDTO);

    /**
     * Overload on the same endpoint whose body is a bare String. Gson writes it as a JSON string
     * literal, so u1 is sent as "u1" with quotes, not as an object.
     */
    @PUT("/api/v1/riders/doUpdateOneWithPersonalInfo")
    Call<DummyResponse> updatePersonalInformation(@Body String user_id);

    @POST("/api/v1/riders")
    Call<UserIdDTO> createRider(@Body UserInfoDTO userInfoDTO);

    @GET("/api/v1/riders/doGetOneWithLocations/{rider_id}")
    Call<LocationSavedResponse> getLocationSaved(@Path("rider_id") String riderId);

    /**
     * Shares /api/v1/trips with getTripHistory; the two differ only in which filters they send.
     * sortBy[0] is the literal query key, and Retrofit drops any argument passed as null, so
     * optional filters can be skipped that way.
     */
    @GET("/api/v1/trips")
    Call<ScheduleTripResult> getScheduledTrips(@Query("orgId") String orgId, @Query("timeStart") String timeStart,
                                               @Query("timeEnd") String timeEnd, @Query("timeField") String timeField,
                                               @Query("status") String status, @Query("riderId") String userId,
                                               @Query("skip") String skip, @Query("take") String take, @Query("sortBy[0]") String sortBy);

    /**
     * The parameter order differs from getScheduledTrips: riderId comes before skip and take, and
     * there is no status filter.
     */
    @GET("/api/v1/trips")
    Call<ScheduleTripResult> getTripHistory(@Query("orgId") String orgId, @Query("timeStart") String timeStart,
                                            @Query("timeEnd") String timeEnd, @Query("riderId") String userId,
                                            @Query("skip") String skip, @Query("take") String take,
                                            @Query("timeField") String timeField, @Query("sortBy[0]") String sortBy);


    /**
     * The response is decoded into a WalletHolder, which holds the wallet together with its
     * payment sources.
     */
    @POST("/api/v1/payment/doAddPaymentSource")
    Call<WalletHolder> addPaymentSource(@Body AddPaymentSourceDTO addPaymentSourceDTO);

    /**
     * The rider id fills the path and the SaveLocationModel goes in the body; the response is
     * decoded into the same type.
     */
    @POST("/api/v1/riderLocation/{rider_id}")
    Call<SaveLocationModel> saveLocationFavorite(@Path("rider_id") String useredId, @Body SaveLocationModel saveLocationModel);

    @PUT("/api/v1/riders/doUpdateOneWithLocations")
    Call<List<SaveLocationModel>> updateLocationFavorite(@Body SaveLocationModelUpdate updateLoc);

    @DELETE("/api/v1/riderLocation/doRemoveOne/{saved_location_id}")
    Call<SaveLocationModel> deleteLocationFavorite(@Path("saved_location_id") String locationId);

    /**
     * A DELETE without a body: both identifiers travel as query parameters.
     */
    @DELETE("/api/v1/payment/doRemovePaymentSource")
    Call<DeleteCardResponse> deleteCreditCard(@Query("userId") String userId, @Query("stripeCardId") String stripeCardId);

    @PATCH("/api/v1/trips/rider/feedback/{trip_id}")
    Call<DummyResponse> postRideFeedBack(@Path("trip_id") String tripId, @Body Rating rating);

    @GET("/api/v1/trips/recent")
    Call<RecentTripResponse> getRecentTrips(@Query("riderId") String userId, @Query("organizationId") String orgId);

    @GET("/api/v1/payment/wallet_transactions/full_history/{user_id}")
    Call<List<WalletHistoryResponseDTO>> getWalletTransactions(@Path("user_id") String userId);

    @POST("/api/v1/mobile/auth/doGeneratePinCode")
    Call<GeneratePinCodeResponseDTO> generatePinCode(@Body UserPhoneNumberDTO userInfoDTO);

    @GET("/api/v1/serviceLocation/{service_id}")
    Call<List<SavedLocation>> getSaveLocationbyServiceId(@Path("service_id") String serviceId);

    @POST("/api/v1/mobile/auth/doLoginByPinCode")
    Call<AuthTokenDTO> loginByPinCode(@Body LoginByMobileTokenDTO loginByTokenDTO);

    /**
     * HttpClientBuilder's getAdapterRefresh supplies an instance of this interface on a plain
     * OkHttpClient, with no authenticator or header interceptor, for token refreshing.
     */
    @POST("/api/v1/mobile/auth/doRefreshToken")
    Call<AuthTokenDTO> refreshToken(@Body RefreshMobileTokenDTO dto);

    @POST("/api/v1/payment/wallet_transactions/deposit_bonus_balance")
    Call<DummyResponse> addBonus(@Body BonusDTO bonusDTO);

    @POST("/api/v1/payment/wallet_transactions/deposit_balance")
    Call<PaymentAddedResponse> depositBalance(@Body DepositBalanceDTO depositBalanceDTO);

    @GET("/api/v1/memberships/doGetManyByRiderIdAndOrgId")
    Call<List<Membership>> getMembershipByUserIdAndOrgId(@Query("riderId") String userId, @Query("orgId") String orgId);

    @POST("/api/v1/user/sendEmailPinCode")
    Call<EmailResponseDTO> sendEmailCode(@Body EmailPinCodeDTO code);

    @POST("/api/v1/trips/group_ride")
    Call<DynamicPaymentModel> saveDynamicPayments(@Body DynamicPaymentModel paymentModel);

    @GET("/api/v1/trips/group_rides/trips/{group_ride_id}")
    Call<GroupRidesModel> getGroupRideTrips(@Path("group_ride_id") String groupRideId);

    @POST("/api/v1/trips/riders_payments")
    Call<SaveRiderModel> saveRiderPayment(@Body SaveRiderModel saveRiderModel);

    @GET("/api/v1/trips/group_rides/withtrips/{group_ride_id}")
    Call<GroupRidesModel> getGroupRideWithTrips(@Path("group_ride_id") String groupRideId);

    /**
     * Returns a list of DummyResponse, unlike the single DummyResponse that the other update calls
     * return.
     */
    @PUT("/api/v1/riders/doUpdateOneWithMemberships")
    Call<List<DummyResponse>> selectMembershipForRider(@Body MembershipRequestDTO reqBody);

    @GET("/api/v1/trips/rider/pickupSpots/{riderId}")
    Call<PickupSpotsResponse> getPreviousPickUpSpots(@Path("riderId") String riderId);

    @GET("/api/v1/trips/rider/dropOffSpots/{riderId}")
    Call<DropOffSpotResponse> getPreviousDropOffSpots(@Path("riderId") String riderId);

    @GET
    Call<NearbySearchResult> getNearbyLocationList(@Url String url);

    @GET
    Call<DirectionResponseBillion> getDirectionNextBillion(@Url String url);

    @POST("/api/v1/riderLocationLog/doCreateLog")
    Call<RiderLocationLogResponse> postRiderLocationLog(@Body RiderLocationLogBody body);

    @GET
    Call<NearbySearchResultNextBillion> getNearbyLocationListNextBillion(@Url String url);

    /**
     * The {serviceId} segment is filled from the argument named orgId, so whatever id the caller
     * passes ends up in the path.
     */
    @GET("/api/v1/designatedZone/{serviceId}")
    Call<List<Hotspot>> getDesignatedHotspot(@Path("serviceId") String orgId);

    /**
     * The only endpoint under /api/v2/.
     */
    @POST("/api/v2/riders/{rider_id}/availableProducts")
    Call<List<AvailableProviderDTO>> getAvailableProviders(@Path("rider_id") String userId, @Body RideRequestDTO rideRequestDTO);

    @GET("/api/v1/services/busyHours")
    Call<BusyHoursResponse> getBusyHours(@Query("tripDate") String tripDate, @Query("serviceId") String serviceId);

    /**
     * The fixed types=active query is part of the path string and follows the {org_id} segment.
     */
    @GET("/api/v1/services/doGetByOrgId/{org_id}?types=active")
    Call<List<Service>> getServicesByOrg(@Path("org_id") String orgId);

    @GET("/api/v1/serviceDaysHours/{service_id}")
    Call<List<ServiceHours>> getServiceHours(@Path("service_id") String serviceId);

    @GET("/api/v1/providersProducts/doGetOneWithPricingById/{product_id}")
    Call<Product> getProductById(@Path("product_id") String id);
}
