/*
 * Adapts RetrofitManager's callback-based network calls into the callback types that presenters
 * pass in. Each request method makes one RetrofitManager call and supplies an anonymous
 * RepositoryCallback that passes the success value or error message on to the caller's callback.
 * Two methods do more than relay. requestTrip picks between the immediate and scheduled trip calls
 * based on the DTO's pickup time, and getDirectionNextBillion reshapes a direction response into a
 * RouteDetailsModel. The only shared state is the RetrofitManager reference, set once in the
 * constructor. Results reach the caller only through its callback, never as return values.
 */
package com.talronex.data.repository;

import com.talronex.data.entity.AddPaymentSourceDTO;
import com.talronex.data.entity.BonusDTO;
import com.talronex.data.entity.BusyHoursResponse;
import com.talronex.data.entity.DepositBalanceDTO;
import com.talronex.data.entity.DeviceToken;
import com.talronex.data.entity.DropOffSpotResponse;
import com.talronex.data.entity.DynamicPaymentModel;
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
import com.talronex.data.entity.ride.RouteDetailsModel;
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
import com.talronex.data.network.retrofit.RetrofitManager;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Presenters hand this class request data plus a callback, and it answers through that callback
 * once RetrofitManager reports back. Most methods take a CommonPresenterCallback. The trip-list,
 * wallet, map-search, saved-location, payment and device-token methods take a RepositoryCallback,
 * the same interface this class uses internally.
 */
public class RepositoryHandler {

    /**
     * Every request method reads this reference, so all requests made through one handler go
     * through the same RetrofitManager. It is assigned only in the constructor.
     */
    private RetrofitManager mRetrofitManager;

    /**
     * The manager is stored without a check. A null argument is accepted here and only shows up as
     * a NullPointerException on the first request method called.
     */
    public RepositoryHandler(RetrofitManager retrofitManager) {
        mRetrofitManager = retrofitManager;
    }

    /**
     * Forwards the credentials to RetrofitManager.loginByCredentials and returns at once. Like
     * every method below, it delivers the outcome only through the callback.
     */
    public void loginByCredentials(final LoginRequestInfo requestInfo, final CommonPresenterCallback<LoginResponseInfo> repositoryCallback) {
        // This anonymous RepositoryCallback is the adapter repeated throughout the class. It
        // passes the received object, or the received error message, to the presenter's callback
        // without looking at it. A null payload or null message therefore reaches the caller
        // unchanged.
        mRetrofitManager.loginByCredentials(requestInfo, new RepositoryCallback<LoginResponseInfo>() {
            @Override
            public void onSuccess(LoginResponseInfo loginResponseInfo) {
                repositoryCallback.onSuccess(loginResponseInfo);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Sends the UserInfoDTO to createRider. On success the caller receives a UserIdDTO, not the
     * submitted user object.
     */
    public void createRider(final UserInfoDTO mUserInfoDTO, final CommonPresenterCallback<UserIdDTO> repositoryCallback) {
        mRetrofitManager.createRider(mUserInfoDTO, new RepositoryCallback<UserIdDTO>() {
            @Override
            public void onSuccess(UserIdDTO userIdDTO) {
                repositoryCallback.onSuccess(userIdDTO);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Forwards to selectMembershipForRider. Success hands over the whole List<DummyResponse> as
     * received, empty or not, with no unwrapping here.
     */
    public void selectMembershipForRider(final MembershipRequestDTO membershipRequestDTO, final CommonPresenterCallback<List<DummyResponse>> repositoryCallback) {
        mRetrofitManager.selectMembershipForRider(membershipRequestDTO, new RepositoryCallback<List<DummyResponse>>() {
            @Override
            public void onSuccess(List<DummyResponse> dummyResponseList) {
                repositoryCallback.onSuccess(dummyResponseList);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Forwards the BonusDTO to addBonus and relays the DummyResponse it yields.
     */
    public void addBonus(BonusDTO bonusDTO, final CommonPresenterCallback<DummyResponse> repositoryCallback) {
        mRetrofitManager.addBonus(bonusDTO, new RepositoryCallback<DummyResponse>() {
            @Override
            public void onSuccess(DummyResponse dummyResponse) {
                repositoryCallback.onSuccess(dummyResponse);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Forwards to addPaymentSource. Success yields a WalletHolder rather than an echo of the
     * AddPaymentSourceDTO that was sent.
     */
    public void addPaymentSource(AddPaymentSourceDTO addPaymentSourceDTO, final CommonPresenterCallback<WalletHolder> repositoryCallback) {
        mRetrofitManager.addPaymentSource(addPaymentSourceDTO, new RepositoryCallback<WalletHolder>() {
            @Override
            public void onSuccess(WalletHolder walletHolder) {
                repositoryCallback.onSuccess(walletHolder);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Forwards to depositBalance. The result type is PaymentAddedResponse, not the
     * DepositBalanceDTO that was sent.
     */
    public void depositBalance(DepositBalanceDTO depositBalanceDTO, final CommonPresenterCallback<PaymentAddedResponse> repositoryCallback) {
        mRetrofitManager.depositBalance(depositBalanceDTO, new RepositoryCallback<PaymentAddedResponse>() {
            @Override
            public void onSuccess(PaymentAddedResponse paymentAddedResponse) {
                repositoryCallback.onSuccess(paymentAddedResponse);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Passes riderId then cardToken to deleteCreditCard. Neither value is checked here, so null or
     * empty strings go out as given.
     */
    public void deleteCreditCard(String riderId, String cardToken, final CommonPresenterCallback<DeleteCardResponse> repositoryCallback) {
        mRetrofitManager.deleteCreditCard(riderId, cardToken, new RepositoryCallback<DeleteCardResponse>() {
            @Override
            public void onSuccess(DeleteCardResponse deleteCardResponse) {
                repositoryCallback.onSuccess(deleteCardResponse);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Passes serviceId to getServiceHours and relays the List<ServiceHours> as received.
     */
    public void getServiceHours(String serviceId, final CommonPresenterCallback<List<ServiceHours>> repositoryCallback) {
        mRetrofitManager.getServiceHours(serviceId, new RepositoryCallback<List<ServiceHours>>() {
            @Override
            public void onSuccess(List<ServiceHours> serviceHoursList) {
                repositoryCallback.onSuccess(serviceHoursList);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }


    /**
     * Calls the manager method spelled getZonesByServiceId, with serviceId first and
     * organizationId second. Both are String, so a call site that swaps them still compiles.
     */
    public void getZoneByServiceId(String serviceId, String organizationId, final CommonPresenterCallback<List<ServiceZone>> repositoryCallback) {
        mRetrofitManager.getZonesByServiceId(serviceId, organizationId, new RepositoryCallback<List<ServiceZone>>() {
            @Override
            public void onSuccess(List<ServiceZone> serviceZonesList) {
                repositoryCallback.onSuccess(serviceZonesList);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Passes userId then organizationId. Like the zone lookup, both are Strings, so argument order
     * is the only thing keeping them apart.
     */
    public void getMembershipByUserIdAndOrgId(String userId, String organizationId, final CommonPresenterCallback<List<Membership>> repositoryCallback) {
        mRetrofitManager.getMembershipByUserIdAndOrgId(userId, organizationId, new RepositoryCallback<List<Membership>>() {
            @Override
            public void onSuccess(List<Membership> membershipList) {
                repositoryCallback.onSuccess(membershipList);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Maps onto RetrofitManager.loginByPinCode, not a method named validatePinCode. Success
     * carries an AuthTokenDTO.
     */
    public void validatePinCode(LoginByMobileTokenDTO loginByMobileTokenDTO, final CommonPresenterCallback<AuthTokenDTO> repositoryCallback) {
        mRetrofitManager.loginByPinCode(loginByMobileTokenDTO, new RepositoryCallback<AuthTokenDTO>() {
            @Override
            public void onSuccess(AuthTokenDTO info) {
                repositoryCallback.onSuccess(info);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * The manager method called here is spelled generatePingCode. The phone-number DTO goes
     * through unchanged and a GeneratePinCodeResponseDTO comes back.
     */
    public void generatePinCode(UserPhoneNumberDTO userPhoneNumberDTO, final CommonPresenterCallback<GeneratePinCodeResponseDTO> repositoryCallback) {
        mRetrofitManager.generatePingCode(userPhoneNumberDTO, new RepositoryCallback<GeneratePinCodeResponseDTO>() {
            @Override
            public void onSuccess(GeneratePinCodeResponseDTO responseDTO) {
                repositoryCallback.onSuccess(responseDTO);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Forwards the EmailPinCodeDTO to sendEmailCode and relays the EmailResponseDTO.
     */
    public void sendEmailCode(EmailPinCodeDTO emailPinCodeDTO, final CommonPresenterCallback<EmailResponseDTO> repositoryCallback) {
        mRetrofitManager.sendEmailCode(emailPinCodeDTO, new RepositoryCallback<EmailResponseDTO>() {
            @Override
            public void onSuccess(EmailResponseDTO responseDTO) {
                repositoryCallback.onSuccess(responseDTO);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Maps onto RetrofitManager.getUserById, using riderId as the only lookup key.
     */
    public void getCurrentUserById(String riderId, final CommonPresenterCallback<UserResponseDTO> repositoryCallback) {
        mRetrofitManager.getUserById(riderId, new RepositoryCallback<UserResponseDTO>() {
            @Override
            public void onSuccess(UserResponseDTO userResponseDTO) {
                repositoryCallback.onSuccess(userResponseDTO);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Sends orgId and a Locations object to getServicesByLocation. The result is a single
     * AvailableServiceResponse wrapper, unlike getServicesByOrg, which yields a plain
     * List<Service>.
     */
    public void getServicesByLocation(String orgId, Locations locations, final CommonPresenterCallback<AvailableServiceResponse> repositoryCallback) {
        mRetrofitManager.getServicesByLocation(orgId, locations, new RepositoryCallback<AvailableServiceResponse>() {
            @Override
            public void onSuccess(AvailableServiceResponse serviceHoursList) {
                repositoryCallback.onSuccess(serviceHoursList);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Org-only counterpart of getServicesByLocation. It takes no location and relays the
     * List<Service> as received.
     */
    public void getServicesByOrg(String orgId, final CommonPresenterCallback<List<Service>> repositoryCallback) {
        mRetrofitManager.getServicesByOrg(orgId, new RepositoryCallback<List<Service>>() {
            @Override
            public void onSuccess(List<Service> serviceHoursList) {
                repositoryCallback.onSuccess(serviceHoursList);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Maps onto RetrofitManager.getAvailableDrivers. The org id and RideRequestDTO go through
     * unchanged and the provider list comes back as received.
     */
    public void getAvailableProviders(String orgId, RideRequestDTO rideRequestDTO, final CommonPresenterCallback<List<AvailableProviderDTO>> repositoryCallback) {
        mRetrofitManager.getAvailableDrivers(orgId, rideRequestDTO, new RepositoryCallback<List<AvailableProviderDTO>>() {
            @Override
            public void onSuccess(List<AvailableProviderDTO> availableProviderDTOList) {
                repositoryCallback.onSuccess(availableProviderDTOList);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * The endpoint is chosen from the DTO itself. requestTripDTO must not be null, because
     * getScheduledPickupTime is read before any network call.
     */
    public void requestTrip(RequestTripDTO requestTripDTO, final CommonPresenterCallback<TripDTO> repositoryCallback) {
        // A null scheduled pickup time sends the request through requestTrip. Any non-null value
        // routes it to requestScheduleTrip. Only null is tested, so an empty or past time still
        // takes the scheduled path.
        if (requestTripDTO.getScheduledPickupTime() == null) {
            mRetrofitManager.requestTrip(requestTripDTO, new RepositoryCallback<TripDTO>() {
                @Override
                public void onSuccess(TripDTO tripDTO) {
                    repositoryCallback.onSuccess(tripDTO);
                }

                @Override
                public void onError(String message) {
                    repositoryCallback.onError(message);
                }
            });
        } else {
            // Both branches report a TripDTO to the same callback. Callers cannot tell from the
            // callback alone which endpoint ran.
            mRetrofitManager.requestScheduleTrip(requestTripDTO, new RepositoryCallback<TripDTO>() {
                @Override
                public void onSuccess(TripDTO tripDTO) {
                    repositoryCallback.onSuccess(tripDTO);
                }

                @Override
                public void onError(String message) {
                    repositoryCallback.onError(message);
                }
            });

        }
    }

    /**
     * Fetches trip state once per call by tripId. Any repeated polling has to be driven by the
     * caller.
     */
    public void getTripUpdates(String tripId, final CommonPresenterCallback<TripDTO> repositoryCallback) {
        mRetrofitManager.getTripUpdates(tripId, new RepositoryCallback<TripDTO>() {
            @Override
            public void onSuccess(TripDTO tripDTO) {
                repositoryCallback.onSuccess(tripDTO);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Sends tripId and the Rating to submitRideRating. The inner parameter named tripDTO actually
     * holds the DummyResponse that is relayed.
     */
    public void submitRideRating(String tripId, Rating rating, final CommonPresenterCallback<DummyResponse> repositoryCallback) {
        mRetrofitManager.submitRideRating(tripId, rating, new RepositoryCallback<DummyResponse>() {
            @Override
            public void onSuccess(DummyResponse tripDTO) {
                repositoryCallback.onSuccess(tripDTO);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Maps onto updateTripStatus with a Void result type. A Void value can only be null, so
     * callers treat the onSuccess call itself as the signal.
     */
    public void updateRideStatus(StatusUpdateDto statusUpdateDto, final CommonPresenterCallback<Void> repositoryCallback) {
        mRetrofitManager.updateTripStatus(statusUpdateDto, new RepositoryCallback<Void>() {
            @Override
            public void onSuccess(Void tripDTO) {
                repositoryCallback.onSuccess(tripDTO);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Maps onto getGroupRidesStatus by groupId. The GroupRidesModel arrives in a parameter named
     * statusUpdateDto and is passed on as is.
     */
    public void getGroupRideStatus(String groupId, final CommonPresenterCallback<GroupRidesModel> repositoryCallback) {
        mRetrofitManager.getGroupRidesStatus(groupId, new RepositoryCallback<GroupRidesModel>() {
            @Override
            public void onSuccess(GroupRidesModel statusUpdateDto) {
                repositoryCallback.onSuccess(statusUpdateDto);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Maps onto getRiderRecentTrip, passing riderId before orgId.
     */
    public void getRecentTrip(String riderId, String orgId, final CommonPresenterCallback<RecentTripResponse> repositoryCallback) {
        mRetrofitManager.getRiderRecentTrip(riderId, orgId, new RepositoryCallback<RecentTripResponse>() {
            @Override
            public void onSuccess(RecentTripResponse info) {
                repositoryCallback.onSuccess(info);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Maps onto getSavedLocationProfile and yields one LocationSavedResponse. getSavedLocation,
     * further down, uses a different manager method and yields a List<SavedLocation>.
     */
    public void getLocationSaved(String riderId, final CommonPresenterCallback<LocationSavedResponse> repositoryCallback) {
        mRetrofitManager.getSavedLocationProfile(riderId, new RepositoryCallback<LocationSavedResponse>() {
            @Override
            public void onSuccess(LocationSavedResponse info) {
                repositoryCallback.onSuccess(info);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Sends userId and the SaveLocationModel. The caller receives the model that the manager
     * reports back, not the argument it passed in.
     */
    public void saveFavoriteLocation(String userId, SaveLocationModel locationModel, final CommonPresenterCallback<SaveLocationModel> repositoryCallback) {
        mRetrofitManager.saveFavoriteLocation(userId, locationModel, new RepositoryCallback<SaveLocationModel>() {
            @Override
            public void onSuccess(SaveLocationModel info) {
                repositoryCallback.onSuccess(info);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Takes a SaveLocationModelUpdate but succeeds with a List<SaveLocationModel>. The caller gets
     * a list back, not just the entry it changed.
     */
    public void updateFavoriteLocation(SaveLocationModelUpdate statusUpdateDto, final CommonPresenterCallback<List<SaveLocationModel>> repositoryCallback) {
        mRetrofitManager.updateFavoriteLocation(statusUpdateDto, new RepositoryCallback<List<SaveLocationModel>>() {
            @Override
            public void onSuccess(List<SaveLocationModel> saveLocationModels) {
                repositoryCallback.onSuccess(saveLocationModels);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Deletes by locationId alone. Success still carries a SaveLocationModel.
     */
    public void deleteFavoriteLocation(String locationId, final CommonPresenterCallback<SaveLocationModel> repositoryCallback) {
        mRetrofitManager.deleteFavoriteLocation(locationId, new RepositoryCallback<SaveLocationModel>() {
            @Override
            public void onSuccess(SaveLocationModel saveLocationModel) {
                repositoryCallback.onSuccess(saveLocationModel);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Looks up by serviceId and yields an AvailableService, a different type from the Service
     * entries returned by getServicesByOrg.
     */
    public void getServiceById(String serviceId, final CommonPresenterCallback<AvailableService> repositoryCallback) {
        mRetrofitManager.getServiceById(serviceId, new RepositoryCallback<AvailableService>() {
            @Override
            public void onSuccess(AvailableService info) {
                repositoryCallback.onSuccess(info);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Passes productId to getProductById and relays the Product.
     */
    public void getProductById(String productId, final CommonPresenterCallback<Product> repositoryCallback) {
        mRetrofitManager.getProductById(productId, new RepositoryCallback<Product>() {
            @Override
            public void onSuccess(Product info) {
                repositoryCallback.onSuccess(info);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Sends the same UserInfoDTO type that createRider uses. Here it goes to
     * updatePersonalInformation and comes back as a DummyResponse instead of a UserIdDTO.
     */
    public void updatePersonalInformation(UserInfoDTO userInfoDTO, final CommonPresenterCallback<DummyResponse> repositoryCallback) {
        mRetrofitManager.updatePersonalInformation(userInfoDTO, new RepositoryCallback<DummyResponse>() {
            @Override
            public void onSuccess(DummyResponse dummyResponse) {
                repositoryCallback.onSuccess(dummyResponse);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }


    /**
     * All eight arguments are Strings, including the paging and sorting values, forwarded in the
     * same order. A misordered call compiles, and a page number or sort flag must already be in
     * string form.
     */
    public void getScheduledTrips(String riderId, String status, String pickupStartTime, String pickupEndTime, String pageNumber,
                                  String pageSize, String sortAsc, String sortBy, final RepositoryCallback<ScheduleTripResult> repositoryCallback) {
        mRetrofitManager.getScheduledTrips(riderId, status, pickupStartTime, pickupEndTime, pageNumber, pageSize, sortAsc, sortBy, new RepositoryCallback<ScheduleTripResult>() {
            @Override
            public void onSuccess(ScheduleTripResult scheduleTripResult) {
                repositoryCallback.onSuccess(scheduleTripResult);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });

    }

    /**
     * Same shape as getScheduledTrips without the status filter. Seven String arguments are
     * forwarded in order and the same ScheduleTripResult type comes back.
     */
    public void getTripHistory(String riderId, String pickupStartTime, String pickupEndTime, String pageNumber,
                               String pageSize, String sortAsc, String sortBy, final RepositoryCallback<ScheduleTripResult> repositoryCallback) {
        mRetrofitManager.getTripHistory(riderId, pickupStartTime, pickupEndTime, pageNumber, pageSize, sortAsc, sortBy, new RepositoryCallback<ScheduleTripResult>() {
            @Override
            public void onSuccess(ScheduleTripResult scheduleTripResult) {
                repositoryCallback.onSuccess(scheduleTripResult);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });

    }

    /**
     * Passes riderId to getWalletHistory and relays the list of history entries as received.
     */
    public void getWalletHistory(String riderId, final RepositoryCallback<List<WalletHistoryResponseDTO>> repositoryCallback) {
        mRetrofitManager.getWalletHistory(riderId, new RepositoryCallback<List<WalletHistoryResponseDTO>>() {
            @Override
            public void onSuccess(List<WalletHistoryResponseDTO> walletHistoryResponseDTO) {
                repositoryCallback.onSuccess(walletHistoryResponseDTO);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Passes location, radius, key and keyword in that order. No formatting is done here, so
     * location and radius must already be strings in the form the manager expects.
     */
    public void getNearbyLocationList(String location, String radius, String key, String keyword, final RepositoryCallback<NearbySearchResult> repositoryCallback) {
        mRetrofitManager.getNearbyLocationList(location, radius, key, keyword, new RepositoryCallback<NearbySearchResult>() {
            @Override
            public void onSuccess(NearbySearchResult nearbySearchResult) {
                repositoryCallback.onSuccess(nearbySearchResult);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Six String arguments, including apiKey, are forwarded in order. The result type is
     * NearbySearchResultNextBillion, not the NearbySearchResult of getNearbyLocationList.
     */
    public void getNearbyLocationListNextBillion(String center, String point, String distance, String language, String categories, String apiKey, final RepositoryCallback<NearbySearchResultNextBillion> repositoryCallback) {
        mRetrofitManager.getNearbyLocationListNextBillion(center, point, distance, language, categories, apiKey, new RepositoryCallback<NearbySearchResultNextBillion>() {
            @Override
            public void onSuccess(NearbySearchResultNextBillion nearbySearchResult) {
                repositoryCallback.onSuccess(nearbySearchResult);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * The only method that reshapes a response. The manager yields a DirectionResponseBillion,
     * while the caller receives a RouteDetailsModel. points must hold at least two entries,
     * because points[0] and points[1] are both read on success.
     */
    public void getDirectionNextBillion(LatLng[] points, String key, final RepositoryCallback<RouteDetailsModel> repositoryCallback) {
        mRetrofitManager.getDirectionNextBillion(points, key, new RepositoryCallback<DirectionResponseBillion>() {
            @Override
            public void onSuccess(DirectionResponseBillion directionResponse) {
                RouteDetailsModel details = new RouteDetailsModel();
                // Only index 0 of the route list is read, and only index 0 of its leg list below.
                // The response must contain at least one route with at least one leg.
                details.setPolyline(directionResponse.getRouteBillionList().get(0).getGeometry());
                // The leg's getDuration returns an object whose own getDuration gives the value
                // stored, hence the doubled call.
                details.setDuration(directionResponse.getRouteBillionList().get(0).getLegsBillionList().get(0).getDuration().getDuration());
                // Distance comes from the first leg's distance object through getValue.
                details.setDistance(directionResponse.getRouteBillionList().get(0).getLegsBillionList().get(0).getDistance().getValue());
                // The route points come from the first leg only. For points {A, B} and leg points
                // [p1, p2, p3], the steps below produce [A, p1, p2, p3, B].
                ArrayList<LatLng> list = directionResponse.getRouteBillionList().get(0).getLegsBillionList().get(0).getDirectionPoint();
                // Inserting at index 0 shifts every leg point one place right, so the route starts
                // at the requested origin.
                list.add(0, points[0]);
                // Appends points[1] as the final point. With more than two points, entries after
                // index 1 are not appended.
                list.add(points[1]);
                details.setRouteList(list);

                // The caller receives only the assembled RouteDetailsModel. The raw direction
                // response is not passed on.
                repositoryCallback.onSuccess(details);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Takes center, point and language. There is no distance, categories or apiKey argument here,
     * unlike getNearbyLocationListNextBillion.
     */
    public void getNearbyReverseListNextBillion(String center, String point, String language, final RepositoryCallback<NearbySearchResultNextBillion> repositoryCallback) {
        mRetrofitManager.getNearbyReverseListNextBillion(center, point, language, new RepositoryCallback<NearbySearchResultNextBillion>() {
            @Override
            public void onSuccess(NearbySearchResultNextBillion nearbySearchResult) {
                repositoryCallback.onSuccess(nearbySearchResult);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }


    /**
     * Maps onto the manager method spelled getSaveLocationbyService, passing riderId.
     */
    public void getSavedLocation(String riderId, final RepositoryCallback<List<SavedLocation>> repositoryCallback) {
        mRetrofitManager.getSaveLocationbyService(riderId, new RepositoryCallback<List<SavedLocation>>() {
            @Override
            public void onSuccess(List<SavedLocation> savedLocations) {
                repositoryCallback.onSuccess(savedLocations);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Maps onto saveRiderPayments. The argument named saveLocationModel is a SaveRiderModel, and
     * the model reported back is what the caller receives.
     */
    public void saveRidersPayments(SaveRiderModel saveLocationModel, final RepositoryCallback<SaveRiderModel> repositoryCallback) {
        mRetrofitManager.saveRiderPayments(saveLocationModel, new RepositoryCallback<SaveRiderModel>() {
            @Override
            public void onSuccess(SaveRiderModel riderModel) {
                repositoryCallback.onSuccess(riderModel);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Maps onto saveDynamicPayment. The inner paymentModel shadows the outer parameter, so the
     * caller receives the manager's returned model, not its own argument.
     */
    public void saveDynamicPaymentMethods(DynamicPaymentModel paymentModel, final RepositoryCallback<DynamicPaymentModel> repositoryCallback) {
        mRetrofitManager.saveDynamicPayment(paymentModel, new RepositoryCallback<DynamicPaymentModel>() {
            @Override
            public void onSuccess(DynamicPaymentModel paymentModel) {
                repositoryCallback.onSuccess(paymentModel);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }


    /**
     * Passes organizationId before serviceId, the opposite order to getZoneByServiceId.
     * repositoryCallback is not declared final. The anonymous class can only capture it because it
     * is effectively final, so reassigning it in this method would not compile.
     */
    public void getBusyHours(String organizationId, String serviceId, CommonPresenterCallback<BusyHoursResponse> repositoryCallback) {
        mRetrofitManager.getBusyHours(organizationId, serviceId, new RepositoryCallback<BusyHoursResponse>() {
            @Override
            public void onSuccess(BusyHoursResponse responseInfo) {
                repositoryCallback.onSuccess(responseInfo);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Maps onto getTripQueue, singular, with organizationId as the only argument.
     */
    public void getTripQueues(String organizationId, CommonPresenterCallback<TripQueueResponse> repositoryCallback) {
        mRetrofitManager.getTripQueue(organizationId, new RepositoryCallback<TripQueueResponse>() {
            @Override
            public void onSuccess(TripQueueResponse response) {
                repositoryCallback.onSuccess(response);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Maps onto submitRiderLocationLog and sends one RiderLocationLogBody per call. Batching of
     * location entries is left to the caller.
     */
    public void postRiderLocationLog(RiderLocationLogBody requestDto, CommonPresenterCallback<RiderLocationLogResponse> repositoryCallback) {
        mRetrofitManager.submitRiderLocationLog(requestDto, new RepositoryCallback<RiderLocationLogResponse>() {
            @Override
            public void onSuccess(RiderLocationLogResponse response) {
                repositoryCallback.onSuccess(response);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Maps onto getDesignatedHotspot by organizationId and relays the List<Hotspot>.
     */
    public void getListHotSpot(String organizationId, final CommonPresenterCallback<List<Hotspot>> repositoryCallback) {
        mRetrofitManager.getDesignatedHotspot(organizationId, new RepositoryCallback<List<Hotspot>>() {
            @Override
            public void onSuccess(List<Hotspot> hotspots) {
                repositoryCallback.onSuccess(hotspots);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Calls getGTFSStops, which takes no arguments. The OkHttp ResponseBody is handed over unread,
     * so the caller is responsible for parsing and closing it.
     */
    public void getGTFS(final CommonPresenterCallback<ResponseBody> repositoryCallback) {
        mRetrofitManager.getGTFSStops(new RepositoryCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody hotspots) {
                repositoryCallback.onSuccess(hotspots);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Passes userId to getPreviousPickupSpots and relays the PickupSpotsResponse.
     */
    public void getPreviousPickupSpots(String userId, final CommonPresenterCallback<PickupSpotsResponse> repositoryCallback) {
        mRetrofitManager.getPreviousPickupSpots(userId, new RepositoryCallback<PickupSpotsResponse>() {
            @Override
            public void onSuccess(PickupSpotsResponse response) {
                repositoryCallback.onSuccess(response);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Drop-off counterpart of getPreviousPickupSpots, with the same userId argument and a
     * DropOffSpotResponse result.
     */
    public void getPreviousDropOffSpots(String userId, final CommonPresenterCallback<DropOffSpotResponse> repositoryCallback) {
        mRetrofitManager.getPreviousDropOffSpots(userId, new RepositoryCallback<DropOffSpotResponse>() {
            @Override
            public void onSuccess(DropOffSpotResponse response) {
                repositoryCallback.onSuccess(response);
            }

            @Override
            public void onError(String message) {
                repositoryCallback.onError(message);
            }
        });
    }

    /**
     * Sends the DeviceToken to updateDeviceToken with a RepositoryCallback taken directly from the
     * caller.
     */
    public void updateDeviceToken(final DeviceToken deviceToken, final RepositoryCallback<DeviceToken> deviceTokenRepositoryCallback) {
        mRetrofitManager.updateDeviceToken(deviceToken, new RepositoryCallback<DeviceToken>() {
            @Override
            public void onSuccess(DeviceToken deviceToken) {
                // The onSuccess parameter deviceToken shadows the method argument, so the caller
                // receives the token reported by the manager, not the object it sent.
                deviceTokenRepositoryCallback.onSuccess(deviceToken);
            }

            @Override
            public void onError(String message) {
                deviceTokenRepositoryCallback.onError(message);
            }
        });

    }


    /**
     * Same relay pattern as updateDeviceToken, using deleteDeviceToken. The success value is again
     * the DeviceToken reported back, not the argument.
     */
    public void deleteDeviceToken(final DeviceToken deviceToken, final RepositoryCallback<DeviceToken> deviceTokenRepositoryCallback) {
        mRetrofitManager.deleteDeviceToken(deviceToken, new RepositoryCallback<DeviceToken>() {
            @Override
            public void onSuccess(DeviceToken deviceToken) {
                deviceTokenRepositoryCallback.onSuccess(deviceToken);
            }

            @Override
            public void onError(String message) {
                deviceTokenRepositoryCallback.onError(message);
            }
        });

    }

}
