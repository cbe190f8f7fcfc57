/*
 * Adapts the asynchronous Retrofit API held in RetrofitApi to the RepositoryCallback style used by
 * the repository layer. Each public method forwards or builds its request arguments, enqueues one
 * Call on the stored API object, and turns the Retrofit outcome into onSuccess or onError on the
 * callback it was given. Successful replies pass on the parsed body. Error replies become a
 * message string, in most methods the errorMessage field of a JSON error body, in others the raw
 * error text, the HTTP reason phrase, or a fixed Unauthorized for status 401. A few methods
 * assemble complete Google Places and NextBillion URLs before enqueuing, and the only shared state
 * is the API object supplied at construction.
 */
package com.talronex.data.network.retrofit;

import androidx.annotation.NonNull;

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
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps no per-request state. Each method creates a fresh Call and an anonymous Callback that
 * captures the caller's RepositoryCallback, so two requests in flight share nothing through this
 * object except the API proxy.
 */
public final class RetrofitService implements RetrofitManager {

    /**
     * Assigned only by the constructor and never changed afterwards. Every request method goes
     * through it, so a null api passed in shows up as a NullPointerException on the first request
     * rather than at construction.
     */
    private RetrofitApi mService;

    /**
     * Receives the RetrofitApi proxy that defines the endpoints and does no other setup. Request
     * encoding, response parsing and the base address are therefore whatever that proxy was built
     * with.
     */
    public RetrofitService(RetrofitApi api) {
        mService = api;
    }

    /**
     * Posts the Email body and reports the outcome. Retrofit delivers the body of a Call<Void> as
     * null, so onSuccess tells the caller only that the server answered with a 2xx status.
     */
    @Override
    public void forgotPassword(Email mEmail, RepositoryCallback<Void> mCallback) {
        mService.forgotPassword(mEmail).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Any 2xx status counts as success here. There is nothing to check in the body
                // because a Void call never carries one.
                if(response.isSuccessful()){
                    mCallback.onSuccess(response.body());
                }else{
                    if(response.errorBody() != null){
                        try {
                            // The error body is parsed as a JSON object and only its errorMessage
                            // field is forwarded. optString returns an empty string when the key
                            // is absent, so {"errorMessage":"Unknown email"} reaches the caller as
                            // Unknown email, while {"code":7} reaches it as an empty string.
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            // An error body that is not a JSON object throws JSONException and is
                            // replaced by the generic sentence. An HTML 502 page from a proxy is
                            // one example.
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            // string() reads the whole stream and can throw IOException if the
                            // connection drops midway. This method reports that case with the same
                            // generic sentence it uses for bad JSON.
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        }
                    }else{
                        // With no error body, the reason phrase from the status line is used, for
                        // example Not Found for a 404. Over HTTP/2, OkHttp leaves that phrase
                        // empty.
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Retrofit calls onFailure when no usable Response was produced, such as no
                // network, a timeout, or a body the converter could not parse. The Throwable is
                // dropped and the user-facing sentence is sent instead.
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Fetches the ServiceHours list for one service id and uses the same errorMessage extraction
     * as forgotPassword. A 204 or 205 reply reaches onSuccess as null, because Retrofit skips the
     * converter for those statuses and only isSuccessful is tested.
     */
    @Override
    public void getServiceHours(String mSvcId, RepositoryCallback<List<ServiceHours>> mCallback) {
        mService.getServiceHours(mSvcId).enqueue(new Callback<List<ServiceHours>>() {
            @Override
            public void onResponse(Call<List<ServiceHours>> call, Response<List<ServiceHours>> response) {
                if(response.isSuccessful()){
                    // The list is passed on exactly as the converter built it. An empty JSON array
                    // gives an empty list, not null.
                    mCallback.onSuccess(response.body());
                }else{
                    if(response.errorBody() != null){
                        try {
                            // For a 400 reply whose body is {"errorMessage":"Service not found"},
                            // the caller receives exactly Service not found, without quotes or
                            // braces.
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else{
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ServiceHours>> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Looks up memberships by user id and organization id, forwarded to the API in that order.
     * Status 401 is handled before the body is read, so an unauthorized reply always yields the
     * fixed string Unauthorized, whatever the server wrote in the body.
     */
    @Override
    public void getMembershipByUserIdAndOrgId(String mUserID, String mOrgId, RepositoryCallback<List<Membership>> mCallback) {
        mService.getMembershipByUserIdAndOrgId(mUserID, mOrgId).enqueue(new Callback<List<Membership>>() {
            @Override
            public void onResponse(Call<List<Membership>> call, Response<List<Membership>> response) {
                if(response.isSuccessful()){
                    mCallback.onSuccess(response.body());
                }else{
                    // This test runs only after isSuccessful has failed, so it never hides a
                    // success. For that one status it also skips the JSON parse, which lets
                    // callers branch on the exact text Unauthorized.
                    if(response.code() == 401){
                        mCallback.onError("Unauthorized");
                    }else if(response.errorBody() != null){
                        try {
                            // Other error statuses, such as 403 or 500, land here and report the
                            // errorMessage field of a JSON body.
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else{
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Membership>> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Asks the server for a pin code for the phone number in the request. Unlike most methods
     * here, it never reads the error body: status 429 gets a fixed retry-later message, and every
     * other failure status passes only the reason phrase.
     */
    @Override
    public void generatePingCode(UserPhoneNumberDTO request,
                                 RepositoryCallback<GeneratePinCodeResponseDTO> callback) {
        mService.generatePinCode(request).enqueue(new Callback<GeneratePinCodeResponseDTO>() {
            @Override
            public void onResponse(Call<GeneratePinCodeResponseDTO> call,
                                   Response<GeneratePinCodeResponseDTO> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    // 429 is the standard Too Many Requests status, which this method reports to
                    // the user as a code requested too recently.
                    if (response.code() == 429) {
                        callback.onError("You have requested token recently. Please try again later");
                    } else {
                        callback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<GeneratePinCodeResponseDTO> call, Throwable t) {
                // Network and conversion failures produce the same sentence used elsewhere in this
                // class, so callers cannot tell the two kinds apart from the text alone.
                callback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Pages through a rider's scheduled trips. Every filter argument is a string passed unchanged,
     * so page and size are neither validated nor converted here; a caller passing "2" and "10"
     * sends exactly those texts.
     */
    @Override
    public void getScheduledTrips(String riderId, String status, String startDay, String endDay, String page, String size,
                                  String search, String filter,
                                  RepositoryCallback<ScheduleTripResult> callback) {
        // The last argument is the fixed sort key scheduledPickupTime-desc, so callers cannot
        // choose the order. It follows filter, in the position of the API method's final
        // parameter.
        mService.getScheduledTrips(riderId, status, startDay, endDay, page, size, search,
                filter, "scheduledPickupTime-desc").enqueue(new Callback<ScheduleTripResult>() {
            @Override
            public void onResponse(Call<ScheduleTripResult> call, Response<ScheduleTripResult> response) {
                // Success here also needs a non-null body. A 2xx reply without content takes the
                // else branch, where errorBody() is null for successful Retrofit responses, so
                // onError gets the reason phrase.
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    try {
                        // This variant forwards the raw error body text rather than the
                        // errorMessage field. {"errorMessage":"Invalid date"} therefore reaches
                        // the caller with its braces and quotes intact.
                        callback.onError(response.errorBody() != null ? response.errorBody().string() : response.message());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ScheduleTripResult> call, Throwable t) {
                callback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Has the same shape as getScheduledTrips but takes no filter argument and sorts differently.
     * Both return ScheduleTripResult, so one model serves both lists.
     */
    @Override
    public void getTripHistory(String riderId, String status, String startDay, String endDay, String page, String size,
                               String search,
                               RepositoryCallback<ScheduleTripResult> callback) {
        // The sort is fixed to created-desc instead of the scheduled-pickup order used for
        // upcoming trips. Any change to history ordering belongs in this argument.
        mService.getTripHistory(riderId, status, startDay, endDay, page, size, search,
                "created-desc").enqueue(new Callback<ScheduleTripResult>() {
            @Override
            public void onResponse(Call<ScheduleTripResult> call, Response<ScheduleTripResult> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    try {
                        callback.onError(response.errorBody() != null ? response.errorBody().string() : response.message());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ScheduleTripResult> call, Throwable t) {
                callback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Loads a rider's transactions through the API's getWalletTransactions. Success needs a
     * non-null body, so an empty JSON array [] succeeds with an empty list, while a missing body
     * is reported as an error.
     */
    @Override
    public void getWalletHistory(String riderId, RepositoryCallback<List<WalletHistoryResponseDTO>> callback) {
        mService.getWalletTransactions(riderId)
                .enqueue(new Callback<List<WalletHistoryResponseDTO>>() {
                    @Override
                    public void onResponse(Call<List<WalletHistoryResponseDTO>> call,
                                           Response<List<WalletHistoryResponseDTO>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            callback.onSuccess(response.body());
                        } else {
                            try {
                                // The error text is either the raw body or the reason phrase; this
                                // method never extracts the errorMessage field.
                                callback.onError(response.errorBody() != null ? response.errorBody().string() : response.message());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<WalletHistoryResponseDTO>> call, Throwable t) {
                        callback.onError("There was an error with your request.");
                    }
                });
    }

    /**
     * Creates a rider from the UserInfoDTO and returns the server's UserIdDTO. No checks are done
     * locally; the server's raw error body is passed back word for word.
     */
    @Override
    public void createRider(UserInfoDTO userInfoDTO, RepositoryCallback<UserIdDTO> mCallback) {
        mService.createRider(userInfoDTO).enqueue(new Callback<UserIdDTO>() {
            @Override
            public void onResponse(Call<UserIdDTO> call, Response<UserIdDTO> response) {
                // A created rider is reported only when the body is present, so onSuccess always
                // receives a UserIdDTO object and never null.
                if (response.isSuccessful() && response.body() != null) {
                    mCallback.onSuccess(response.body());
                } else {
                    try {
                        mCallback.onError(response.errorBody() != null ? response.errorBody().string() : response.message());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserIdDTO> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Submits the LoginRequestInfo and returns the LoginResponseInfo on a 2xx reply with a body. A
     * rejected login arrives as the raw error body text, so any JSON wrapping is left for the
     * caller to parse.
     */
    @Override
    public void loginByCredentials(LoginRequestInfo info,
                                   RepositoryCallback<LoginResponseInfo> mCallback) {
        mService.loginByCredentials(info).enqueue(new Callback<LoginResponseInfo>() {
            @Override
            public void onResponse(Call<LoginResponseInfo> call, Response<LoginResponseInfo> response) {
                // onSuccess receives a non-null LoginResponseInfo here, because a missing body is
                // sent down the error path instead.
                if (response.isSuccessful() && response.body() != null) {
                    mCallback.onSuccess(response.body());
                } else {
                    try {
                        mCallback.onError(response.errorBody() != null ? response.errorBody().string() : response.message());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponseInfo> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Posts the membership selection and returns a list of DummyResponse items without inspecting
     * them. An empty JSON array still counts as success, since only a null body is rejected.
     */
    @Override
    public void selectMembershipForRider(MembershipRequestDTO information,
                                         RepositoryCallback<List<DummyResponse>> mCallback) {
        mService.selectMembershipForRider(information).enqueue(new Callback<List<DummyResponse>>() {
            @Override
            public void onResponse(Call<List<DummyResponse>> call, Response<List<DummyResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    mCallback.onSuccess(response.body());
                } else {
                    try {
                        mCallback.onError(response.errorBody() != null ? response.errorBody().string() : response.message());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<DummyResponse>> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Submits a BonusDTO and returns a single DummyResponse. Errors use the raw-body variant, so
     * the text of a 4xx reply reaches the caller unchanged.
     */
    @Override
    public void addBonus(BonusDTO info, RepositoryCallback<DummyResponse> mCallback) {
        mService.addBonus(info).enqueue(new Callback<DummyResponse>() {
            @Override
            public void onResponse(Call<DummyResponse> call, Response<DummyResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    mCallback.onSuccess(response.body());
                } else {
                    try {
                        mCallback.onError(response.errorBody() != null ? response.errorBody().string() : response.message());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<DummyResponse> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Adds a payment source and receives the resulting WalletHolder. The parsed object goes
     * straight to the callback; this method merges nothing into any wallet state.
     */
    @Override
    public void addPaymentSource(AddPaymentSourceDTO info, RepositoryCallback<WalletHolder> mCallback) {
        mService.addPaymentSource(info).enqueue(new Callback<WalletHolder>() {
            @Override
            public void onResponse(Call<WalletHolder> call, Response<WalletHolder> response) {
                if (response.isSuccessful() && response.body() != null) {
                    mCallback.onSuccess(response.body());
                } else {
                    try {
                        mCallback.onError(response.errorBody() != null ? response.errorBody().string() : response.message());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletHolder> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Posts a DepositBalanceDTO and reports the PaymentAddedResponse. Like the other raw-body
     * methods, a 2xx reply with an empty body goes to onError with the reason phrase rather than
     * to onSuccess.
     */
    @Override
    public void depositBalance(DepositBalanceDTO info,
                               RepositoryCallback<PaymentAddedResponse> mCallback) {
        mService.depositBalance(info).enqueue(new Callback<PaymentAddedResponse>() {
            @Override
            public void onResponse(Call<PaymentAddedResponse> call, Response<PaymentAddedResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    mCallback.onSuccess(response.body());
                } else {
                    try {
                        mCallback.onError(response.errorBody() != null ? response.errorBody().string() : response.message());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<PaymentAddedResponse> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Forwards s and s1 to the API's deleteCreditCard in that same order, so swapping them at a
     * call site changes the request. Success needs a non-null DeleteCardResponse.
     */
    @Override
    public void deleteCreditCard(String s, String s1, RepositoryCallback<DeleteCardResponse> mCallback) {
        mService.deleteCreditCard(s, s1).enqueue(new Callback<DeleteCardResponse>() {
            @Override
            public void onResponse(Call<DeleteCardResponse> call, Response<DeleteCardResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    mCallback.onSuccess(response.body());
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    mCallback.onError("Unauthorized");
                } else {
                    try {
                        mCallback.onError(response.errorBody() != null ? response.errorBody().string() : response.message());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteCardResponse> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Sends the Rating together with the string s to postRideFeedBack, s first and the rating
     * second. A DummyResponse body must be present for the outcome to count as success.
     */
    @Override
    public void submitRideRating(String s, Rating rating, RepositoryCallback<DummyResponse> mCallback) {
        mService.postRideFeedBack(s,rating).enqueue(new Callback<DummyResponse>() {
            @Override
            public void onResponse(Call<DummyResponse> call, Response<DummyResponse> response) {
                if(response.isSuccessful() && response.body() != null){
                    mCallback.onSuccess(response.body());
                }else{
                    try {
                        mCallback.onError(response.errorBody() != null ? response.errorBody().string() : response.message());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<DummyResponse> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Requests an emailed pin code for the EmailPinCodeDTO. On failure the full raw error text is
     * returned, so a JSON error arrives as its whole string rather than just the message field.
     */
    @Override
    public void sendEmailCode(EmailPinCodeDTO request,
                              RepositoryCallback<EmailResponseDTO> mCallback) {
        mService.sendEmailCode(request).enqueue(new Callback<EmailResponseDTO>() {
            @Override
            public void onResponse(Call<EmailResponseDTO> call,
                                   Response<EmailResponseDTO> response) {
                if(response.isSuccessful() && response.body() != null){
                    mCallback.onSuccess(response.body());
                }else{
                    try {
                        mCallback.onError(response.errorBody() != null ? response.errorBody().string() : response.message());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<EmailResponseDTO> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Exchanges a pin code for an AuthTokenDTO. Only isSuccessful is checked, so a 204 reply gives
     * onSuccess with null. Failures pass the raw error body when there is one and the reason
     * phrase otherwise.
     */
    @Override
    public void loginByPinCode(LoginByMobileTokenDTO request,
                               RepositoryCallback<AuthTokenDTO> callback) {
        mService.loginByPinCode(request).enqueue(new Callback<AuthTokenDTO>() {
            @Override
            public void onResponse(Call<AuthTokenDTO> call, Response<AuthTokenDTO> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else if (response.errorBody() != null){
                    try {
                        // The body is read once into a local. An OkHttp response body can be
                        // consumed only a single time, and a second string() call on the closed
                        // stream would throw.
                        String errorBody = response.errorBody().string();
                        callback.onError(errorBody);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<AuthTokenDTO> call, Throwable t) {
                callback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Fetches a user by id. On failure it forwards the raw error text, unlike the methods below
     * that extract errorMessage from JSON.
     */
    @Override
    public void getUserById(String userId, RepositoryCallback<UserResponseDTO> callback) {
        mService.getUserById(userId).enqueue(new Callback<UserResponseDTO>() {
            @Override
            public void onResponse(Call<UserResponseDTO> call, Response<UserResponseDTO> response) {
                if(response.isSuccessful()){
                    // A 2xx reply without content is forwarded as null here. createRider, by
                    // contrast, requires a body before calling onSuccess.
                    callback.onSuccess(response.body());
                }else{
                    if(response.errorBody() != null){
                        try {
                            callback.onError(response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else{
                        callback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<UserResponseDTO> call, Throwable t) {
                callback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Sends userId and the RideRequestDTO to the API's getAvailableProviders. Failures never read
     * the body: 401 gives Unauthorized, and any other status gives only the reason phrase.
     */
    @Override
    public void getAvailableDrivers(String userId, RideRequestDTO body,
                                    RepositoryCallback<List<AvailableProviderDTO>> callback) {
        mService.getAvailableProviders(userId, body).enqueue(new Callback<List<AvailableProviderDTO>>() {
            @Override
            public void onResponse(Call<List<AvailableProviderDTO>> call,
                                   Response<List<AvailableProviderDTO>> response) {
                if (response.isSuccessful()) {
                    // The list is forwarded as parsed. An empty array means the server returned no
                    // providers, and that still reports as success.
                    callback.onSuccess(response.body());
                } else {
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        callback.onError("Unauthorized");
                    } else {
                        callback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<AvailableProviderDTO>> call, Throwable t) {
                // Appending t uses Throwable.toString, so the message carries the exception class
                // and its text. A timeout yields, for example, There was an error with your
                // request. java.net.SocketTimeoutException: timeout.
                callback.onError("There was an error with your request. " + t);
            }
        });
    }

    /**
     * Requests an immediate trip from the RequestTripDTO and returns the created TripDTO. Every
     * failure branch here calls onError, with the errorMessage field, the generic sentence when
     * the body is unreadable or not JSON, or the reason phrase when there is no body.
     */
    @Override
    public void requestTrip(RequestTripDTO requestTripDTO, RepositoryCallback<TripDTO> callback) {
        mService.requestTrip(requestTripDTO).enqueue(new Callback<TripDTO>() {
            @Override
            public void onResponse(Call<TripDTO> call, Response<TripDTO> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    if (response.errorBody() != null) {
                        try {
                            // new JSONObject accepts only a JSON object. An error body that is a
                            // JSON array, such as ["x"], therefore also lands in the JSONException
                            // branch.
                            callback.onError(new JSONObject(response.errorBody().string())
                                    .optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError("There was an error with your request.");
                        }
                    } else {
                        callback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<TripDTO> call, Throwable t) {
                callback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Takes the same RequestTripDTO and handles errors the same way as requestTrip, but sends the
     * request to requestScheduleTrip. Which endpoint is used depends only on which of the two
     * methods the caller invokes, not on any field of the DTO.
     */
    @Override
    public void requestScheduleTrip(RequestTripDTO requestTripDTO, RepositoryCallback<TripDTO> callback) {
        mService.requestScheduleTrip(requestTripDTO).enqueue(new Callback<TripDTO>() {
            @Override
            public void onResponse(Call<TripDTO> call, Response<TripDTO> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    if (response.errorBody() != null) {
                        try {
                            callback.onError(new JSONObject(response.errorBody().string())
                                    .optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onError("There was an error with your request.");
                        }
                    } else {
                        callback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<TripDTO> call, Throwable t) {
                callback.onError("There was an error with your request.");
            }
        });
    }


    /**
     * Sends a status update for a trip. getTripId() on the DTO supplies the path argument and the
     * same DTO is sent as the body, so callers set the trip id on the object instead of passing it
     * separately.
     */
    @Override
    public void updateTripStatus(StatusUpdateDto statusUpdateDto, RepositoryCallback<Void> mCallback) {
        mService.updateCurrentTripStatus(statusUpdateDto.getTripId(), statusUpdateDto).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if(response.isSuccessful()){
                    mCallback.onSuccess(response.body());
                }else{
                    // A 401 is reported as Unauthorized before the body is read, so callers can
                    // branch on that exact string for this endpoint.
                    if(response.code() == 401){
                        mCallback.onError("Unauthorized");
                    }else if(response.errorBody() != null){
                        try {
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        }
                    }else{
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Fetches one AvailableService by id. A 401 is handled first; other failures go through
     * errorMessage extraction, or fall back to the reason phrase when there is no body.
     */
    @Override
    public void getServiceById(String mSvcId, RepositoryCallback<AvailableService> mCallback) {
        mService.getServiceById(mSvcId).enqueue(new Callback<AvailableService>() {
            @Override
            public void onResponse(Call<AvailableService> call, Response<AvailableService> response) {
                if(response.isSuccessful()){
                    mCallback.onSuccess(response.body());
                }else{
                    if(response.code() == 401){
                        mCallback.onError("Unauthorized");
                    }else if(response.errorBody() != null){
                        try {
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else{
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<AvailableService> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Loads a Product by id. Apart from 401, a JSON error body without errorMessage, such as
     * {"status":404}, reaches the caller as an empty string rather than the reason phrase.
     */
    @Override
    public void getProductById(String productId, RepositoryCallback<Product> mCallback) {
        mService.getProductById(productId).enqueue(new Callback<Product>() {
            @Override
            public void onResponse(Call<Product> call, Response<Product> response) {
                if(response.isSuccessful()){
                    mCallback.onSuccess(response.body());
                }else{
                    if(response.code() == 401){
                        mCallback.onError("Unauthorized");
                    }else if(response.errorBody() != null){
                        try {
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else{
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<Product> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Sends a UserInfoDTO, the same type createRider uses, to updatePersonalInformation. Success
     * does not require a body, so a 204 reply gives onSuccess with null.
     */
    @Override
    public void updatePersonalInformation(UserInfoDTO updateRequest,
                                          RepositoryCallback<DummyResponse> mCallback) {
        mService.updatePersonalInformation(updateRequest).enqueue(new Callback<DummyResponse>() {
            @Override
            public void onResponse(Call<DummyResponse> call, Response<DummyResponse> response) {
                if(response.isSuccessful()){
                    mCallback.onSuccess(response.body());
                } else{
                    if(response.errorBody() != null){
                        try {
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else{
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<DummyResponse> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Asks the API's getServicesByLocationRaw for the services available at the given Locations
     * within orgId. The AvailableServiceResponse is forwarded as parsed.
     */
    @Override
    public void getServicesByLocation(String orgId, Locations locations, RepositoryCallback<AvailableServiceResponse> mCallback) {
        mService.getServicesByLocationRaw(orgId,locations).enqueue(new Callback<AvailableServiceResponse>() {
            @Override
            public void onResponse(Call<AvailableServiceResponse> call, Response<AvailableServiceResponse> response) {
                if(response.isSuccessful()){
                    mCallback.onSuccess(response.body());
                }else{
                    if(response.errorBody() != null){
                        try {
                            // An error body such as {"errorMessage":"Out of range","code":12}
                            // yields only Out of range; every other field is dropped.
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else{
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<AvailableServiceResponse> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Lists the services of one organization id. There is no 401 case, so an unauthorized reply
     * goes through errorMessage extraction like any other error.
     */
    @Override
    public void getServicesByOrg(String mOrgId, RepositoryCallback<List<Service>> mCallback) {
        mService.getServicesByOrg(mOrgId).enqueue(new Callback<List<Service>>() {
            @Override
            public void onResponse(Call<List<Service>> call, Response<List<Service>> response) {
                if(response.isSuccessful()){
                    mCallback.onSuccess(response.body());
                }else{
                    if(response.errorBody() != null){
                        try {
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else{
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Service>> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Fetches service zones, passing mOrgId then mServiceId to the API in that order. The parsed
     * list of ServiceZone is forwarded without checks.
     */
    @Override
    public void getZonesByServiceId(String mOrgId, String mServiceId, RepositoryCallback<List<ServiceZone>> mCallback) {
        mService.getZonesByServiceId(mOrgId,mServiceId).enqueue(new Callback<List<ServiceZone>>() {
            @Override
            public void onResponse(Call<List<ServiceZone>> call, Response<List<ServiceZone>> response) {
                if(response.isSuccessful()){
                    mCallback.onSuccess(response.body());
                }else{
                    if(response.errorBody() != null){
                        try {
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else{
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ServiceZone>> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Fetches the current TripDTO for tripId once per call. Repeated checking for updates has to
     * come from callers invoking this method again.
     */
    @Override
    public void getTripUpdates(String tripId, RepositoryCallback<TripDTO> callback) {
        mService.getTripUpdates(tripId).enqueue(new Callback<TripDTO>() {
            @Override
            public void onResponse(Call<TripDTO> call, Response<TripDTO> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    if (response.errorBody() != null) {
                        try {
                            callback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<TripDTO> call, Throwable t) {
                callback.onError("There was an error with your request.");
            }
        });
    }


    /**
     * Builds a Google Places nearby-search URL by string concatenation and passes the complete
     * URL, host included, as the single argument to the API method.
     */
    @Override
    public void getNearbyLocationList(String location, String lat, String lng, String apiKey, RepositoryCallback<NearbySearchResult> callback) {
        // Results are ranked by distance from lat,lng and requested in English. For lat "40.71"
        // and lng "-74.00", the location parameter reads location=40.71,-74.00.
        String url = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?keyword="+location+"&rankby=distance&location="+lat+","+lng+"&language=en&key="+apiKey;
        mService.getNearbyLocationList(url).enqueue(new Callback<NearbySearchResult>() {
            @Override
            public void onResponse(Call<NearbySearchResult> call, Response<NearbySearchResult> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    if (response.errorBody() != null) {
                        try {
                            // Error replies from the Places service are scanned for an
                            // errorMessage field like the other endpoints. When that field is
                            // absent, the caller gets an empty string.
                            callback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<NearbySearchResult> call, Throwable t) {
                // The fixed prefix is followed by the literal text Log: + and then the Throwable
                // message, for example GoogleAPI: There was an error with your request. Log: +
                // timeout.
                callback.onError("GoogleAPI: There was an error with your request. Log: + " + t.getMessage());
            }
        });
    }

    /**
     * Builds a NextBillion autosuggest URL for the free text q near lat,lng, with limit results
     * inside countryCode. The request is enqueued through getNearbyLocationListNextBillion.
     */
    @Override
    public void getNearbyLocationListNextBillion(String q, String lat, String lng,
                                                 String countryCode, String limit, String apiKey,
                                                 RepositoryCallback<NearbySearchResultNextBillion> callback) {
        // Only q passes through encodeQueryValue, so typed text containing spaces or & stays one
        // parameter: Main St & 5th becomes Main+St+%26+5th. A countryCode of USA produces
        // in=countryCode:USA.
        String url = "https://api.nextbillion.io/h/autosuggest?q=" + encodeQueryValue(q) + "&at=" + lat + "," + lng + "&limit=" + limit + "&in=countryCode:" + countryCode + "&key=" + apiKey;
        mService.getNearbyLocationListNextBillion(url).enqueue(new Callback<NearbySearchResultNextBillion>() {
            @Override
            public void onResponse(Call<NearbySearchResultNextBillion> call, Response<NearbySearchResultNextBillion> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    if (response.errorBody() != null) {
                        try {
                            // NextBillion error bodies go through the same errorMessage lookup. A
                            // JSON error that uses a different field name yields an empty string.
                            callback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<NearbySearchResultNextBillion> call, Throwable t) {
                callback.onError("GoogleAPI: There was an error with your request. Log: + " + t.getMessage());
            }
        });
    }

    /**
     * Form-encodes one query value as UTF-8 and returns null for null input. URLEncoder turns
     * spaces into + and escapes reserved and non-ASCII characters, so café au lait becomes
     * caf%C3%A9+au+lait.
     */
    private static String encodeQueryValue(String value) {
        try {
            return value == null ? null : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this fallback to the unencoded text
            // exists only to satisfy the checked exception.
            return value;
        }
    }

    /**
     * Reverse-geocodes lat,lng with the limit fixed at 1. It reuses
     * getNearbyLocationListNextBillion on the API and the NearbySearchResultNextBillion type, so
     * the reply is parsed with the same model as autosuggest results.
     */
    @Override
    public void getNearbyReverseListNextBillion(String lat, String lng, String apiKey,
                                                RepositoryCallback<NearbySearchResultNextBillion> mCallback) {
        // For lat 51.5 and lng -0.12, the query reads limit=1&at=51.5,-0.12, followed by the key
        // parameter.
        String url = "https://api.nextbillion.io/h/revgeocode?limit=1&at=" + lat + "," + lng
                + "&key=" + apiKey;
        mService.getNearbyLocationListNextBillion(url).enqueue(new Callback<NearbySearchResultNextBillion>() {
            @Override
            public void onResponse(Call<NearbySearchResultNextBillion> call, Response<NearbySearchResultNextBillion> response) {
                if (response.isSuccessful()) {
                    mCallback.onSuccess(response.body());
                } else {
                    if (response.errorBody() != null) {
                        try {
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<NearbySearchResultNextBillion> call, Throwable t) {
                mCallback.onError("GoogleAPI: There was an error with your request. Log: + " + t.getMessage());
            }
        });
    }

    /**
     * Requests a route from latLngs[0] to latLngs[1]. The array needs at least two entries and
     * anything after the second is ignored; a shorter array throws ArrayIndexOutOfBoundsException
     * here, before anything is enqueued.
     */
    @Override
    public void getDirectionNextBillion(LatLng[] latLngs, String apiKey, RepositoryCallback<DirectionResponseBillion> callback) {
        // The doubles are concatenated with Java's default number formatting, so an origin of
        // 12.9716, 77.5946 appears as origin=12.9716,77.5946. overview=simplified and steps=true
        // fix the level of route detail requested.
        String url = "https://api.nextbillion.io/directions/json?origin=" + latLngs[0].latitude + "," + latLngs[0].longitude + "&destination=" + latLngs[1].latitude + "," + latLngs[1].longitude + "&key=" + apiKey + "&overview=simplified&steps=true";
        mService.getDirectionNextBillion(url).enqueue(new Callback<DirectionResponseBillion>() {
            @Override
            public void onResponse(Call<DirectionResponseBillion> call, Response<DirectionResponseBillion> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    if (response.errorBody() != null) {
                        try {
                            callback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<DirectionResponseBillion> call, Throwable t) {
                // This failure message uses a NextBillionAPI tag and the Throwable text, in the
                // same Log: + layout as the search methods.
                callback.onError("NextBillionAPI: There was an error with your request. Log: + " + t.getMessage());
            }
        });
    }

    /**
     * Posts a DynamicPaymentModel through the API's saveDynamicPayments. The callback receives the
     * model as the server sends it back, not the object that was passed in.
     */
    @Override
    public void saveDynamicPayment(DynamicPaymentModel dynamicPaymentModel,
                                   RepositoryCallback<DynamicPaymentModel> callback) {
        mService.saveDynamicPayments(dynamicPaymentModel).enqueue(new Callback<DynamicPaymentModel>() {
            @Override
            public void onResponse(Call<DynamicPaymentModel> call, Response<DynamicPaymentModel> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    if (response.errorBody() != null) {
                        try {
                            callback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        callback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<DynamicPaymentModel> call, Throwable t) {
                callback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Saves rider payment data through the API's saveRiderPayment. The reply is parsed into a new
     * SaveRiderModel rather than updating the argument.
     */
    @Override
    public void saveRiderPayments(SaveRiderModel saveRiderModel,
                                  RepositoryCallback<SaveRiderModel> mCallback) {
        mService.saveRiderPayment(saveRiderModel).enqueue(new Callback<SaveRiderModel>() {
            @Override
            public void onResponse(Call<SaveRiderModel> call, Response<SaveRiderModel> response) {
                if(response.isSuccessful()){
                    mCallback.onSuccess(response.body());
                } else{
                    if(response.errorBody() != null){
                        try {
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else{
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<SaveRiderModel> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Lists saved locations for one service id, mapping 401 to Unauthorized before any
     * errorMessage extraction.
     */
    @Override
    public void getSaveLocationbyService(String mServiceId,
                                         RepositoryCallback<List<SavedLocation>> mCallback) {
        mService.getSaveLocationbyServiceId(mServiceId).enqueue(new Callback<List<SavedLocation>>() {
            @Override
            public void onResponse(Call<List<SavedLocation>> call, Response<List<SavedLocation>> response) {
                if(response.isSuccessful()){
                    mCallback.onSuccess(response.body());
                }else{
                    if(response.code() == 401){
                        mCallback.onError("Unauthorized");
                    }else if(response.errorBody() != null){
                        try {
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else{
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SavedLocation>> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Loads a group ride with its trips through getGroupRideWithTrips. Here the 401 test sits in
     * the outer else-if chain, which gives the same result as nesting it inside the failure
     * branch.
     */
    @Override
    public void getGroupRidesStatus(String groupId, RepositoryCallback<GroupRidesModel> mCallback) {
        mService.getGroupRideWithTrips(groupId).enqueue(new Callback<GroupRidesModel>() {
            @Override
            public void onResponse(Call<GroupRidesModel> call, Response<GroupRidesModel> response) {
                if(response.isSuccessful()){
                    mCallback.onSuccess(response.body());
                } else if (response.code() == 401) {
                    mCallback.onError("Unauthorized");
                }else{
                    if(response.errorBody() != null){
                        try {
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else{
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<GroupRidesModel> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Fetches recent trips for riderId with the limit string passed through unchanged, for example
     * "5". Both values go to getRecentTrips in that order.
     */
    @Override
    public void getRiderRecentTrip(String riderId, String limit,
                                   RepositoryCallback<RecentTripResponse> mCallback) {
        mService.getRecentTrips(riderId,limit).enqueue(new Callback<RecentTripResponse>() {
            @Override
            public void onResponse(Call<RecentTripResponse> call, Response<RecentTripResponse> response) {
                if(response.isSuccessful()){
                    mCallback.onSuccess(response.body());
                } else if (response.code() == 401) {
                    mCallback.onError("Unauthorized");
                }else{
                    if(response.errorBody() != null){
                        try {
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else{
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<RecentTripResponse> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Loads the saved-location response for a profile id through the API's getLocationSaved, with
     * the same 401 and errorMessage handling as the other location calls.
     */
    @Override
    public void getSavedLocationProfile(String mProfileId,
                                        RepositoryCallback<LocationSavedResponse> mCallback) {
        mService.getLocationSaved(mProfileId).enqueue(new Callback<LocationSavedResponse>() {
            @Override
            public void onResponse(Call<LocationSavedResponse> call, Response<LocationSavedResponse> response) {
                if(response.isSuccessful()){
                    mCallback.onSuccess(response.body());
                } else if (response.code() == 401) {
                    mCallback.onError("Unauthorized");
                }else{
                    if(response.errorBody() != null){
                        try {
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else{
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<LocationSavedResponse> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Saves a favorite location under mProfileId, which the API receives as its own argument
     * alongside the model. The callback gets the SaveLocationModel the server returns.
     */
    @Override
    public void saveFavoriteLocation(String mProfileId, SaveLocationModel savedFavoriteLocation,
                                     RepositoryCallback<SaveLocationModel> mCallback) {
        mService.saveLocationFavorite(mProfileId,savedFavoriteLocation).enqueue(new Callback<SaveLocationModel>() {
            @Override
            public void onResponse(Call<SaveLocationModel> call, Response<SaveLocationModel> response) {
                if(response.isSuccessful()){
                    mCallback.onSuccess(response.body());
                } else if (response.code() == 401) {
                    mCallback.onError("Unauthorized");
                }else{
                    if(response.errorBody() != null){
                        try {
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else{
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<SaveLocationModel> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Updates a favorite using SaveLocationModelUpdate and receives a list of SaveLocationModel.
     * Callers get whatever list the server returns, not a single updated entry.
     */
    @Override
    public void updateFavoriteLocation(SaveLocationModelUpdate savedFavoriteLocation,
                                       RepositoryCallback<List<SaveLocationModel>> mCallback) {
        mService.updateLocationFavorite(savedFavoriteLocation).enqueue(new Callback<List<SaveLocationModel>>() {
            @Override
            public void onResponse(Call<List<SaveLocationModel>> call, Response<List<SaveLocationModel>> response) {
                if(response.isSuccessful()){
                    mCallback.onSuccess(response.body());
                } else if (response.code() == 401) {
                    mCallback.onError("Unauthorized");
                }else{
                    if(response.errorBody() != null){
                        try {
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else{
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SaveLocationModel>> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Deletes a favorite by location id and returns the SaveLocationModel body. A 204 reply gives
     * onSuccess with null, since only isSuccessful is checked.
     */
    @Override
    public void deleteFavoriteLocation(String mLocationId,
                                       RepositoryCallback<SaveLocationModel> mCallback) {
        mService.deleteLocationFavorite(mLocationId).enqueue(new Callback<SaveLocationModel>() {
            @Override
            public void onResponse(Call<SaveLocationModel> call, Response<SaveLocationModel> response) {
                if(response.isSuccessful()){
                    mCallback.onSuccess(response.body());
                } else if (response.code() == 401) {
                    mCallback.onError("Unauthorized");
                }else{
                    if(response.errorBody() != null){
                        try {
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else{
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<SaveLocationModel> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Requests busy hours for a service on one date string. The date is passed unchanged, so its
     * format has to match what the API method and server accept.
     */
    @Override
    public void getBusyHours(String serviceId, String date,
                             RepositoryCallback<BusyHoursResponse> mCallback) {
        mService.getBusyHours(serviceId, date).enqueue(new Callback<BusyHoursResponse>() {
            @Override
            public void onResponse(Call<BusyHoursResponse> call, Response<BusyHoursResponse> response) {
                if (response.isSuccessful()) {
                    mCallback.onSuccess(response.body());
                } else if (response.code() == 401) {
                    mCallback.onError("Unauthorized");
                } else {
                    if (response.errorBody() != null) {
                        try {
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<BusyHoursResponse> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Fetches the trip queue for a service. Unlike most methods here, a body that is not JSON or
     * cannot be read is reported with the exception's own message instead of the generic sentence.
     */
    @Override
    public void getTripQueue(String serviceId, RepositoryCallback<TripQueueResponse> mCallback) {
        mService.getTripQueue(serviceId).enqueue(new Callback<TripQueueResponse>() {
            @Override
            public void onResponse(Call<TripQueueResponse> call, Response<TripQueueResponse> response) {
                if (response.isSuccessful() ) {
                    mCallback.onSuccess(response.body());
                } else if (response.code() == 401) {
                    mCallback.onError("Unauthorized");
                } else {
                    if (response.errorBody() != null) {
                        try {
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // e.getMessage() replaces the generic sentence. For an HTML error page
                            // it is the JSON parser's description of the bad input.
                            mCallback.onError(e.getMessage());
                        } catch (IOException e) {
                            e.printStackTrace();
                            mCallback.onError(e.getMessage());
                        }
                    } else {
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<TripQueueResponse> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Posts a RiderLocationLogBody and returns the RiderLocationLogResponse. It uses the same 401
     * check and exception-message fallback as getTripQueue.
     */
    @Override
    public void submitRiderLocationLog(RiderLocationLogBody body,
                                       RepositoryCallback<RiderLocationLogResponse> mCallback) {
        mService.postRiderLocationLog(body).enqueue(new Callback<RiderLocationLogResponse>() {
            @Override
            public void onResponse(Call<RiderLocationLogResponse> call, Response<RiderLocationLogResponse> response) {
                if (response.isSuccessful() ) {
                    mCallback.onSuccess(response.body());
                } else if (response.code() == 401) {
                    mCallback.onError("Unauthorized");
                } else {
                    if (response.errorBody() != null) {
                        try {
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.onError(e.getMessage());
                        } catch (IOException e) {
                            e.printStackTrace();
                            mCallback.onError(e.getMessage());
                        }
                    } else {
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<RiderLocationLogResponse> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }


    /**
     * Fetches previous pickup spots for userId and hands every non-2xx reply to
     * handleErrorResponse. There is no 401 case, so this method never produces Unauthorized.
     */
    @Override
    public void getPreviousPickupSpots(String userId,
                                       RepositoryCallback<PickupSpotsResponse> mCallback) {
        mService.getPreviousPickUpSpots(userId).enqueue(new Callback<PickupSpotsResponse>() {
            @Override
            public void onResponse(@NonNull Call<PickupSpotsResponse> call,
                                   @NonNull Response<PickupSpotsResponse> response) {
                if (response.isSuccessful()) {
                    mCallback.onSuccess(response.body());
                } else {
                    handleErrorResponse(response, mCallback);
                }
            }

            @Override
            public void onFailure(@NonNull Call<PickupSpotsResponse> call, @NonNull Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Turns a failed pickup-spots reply into onError: the errorMessage of a JSON error body, the
     * exception message if the body is unreadable or not JSON, or the reason phrase if there is no
     * body. Its parameter types tie it to PickupSpotsResponse, so using it for another endpoint
     * would need a generic signature.
     */
    private void handleErrorResponse(@NonNull Response<PickupSpotsResponse> response,
                                     RepositoryCallback<PickupSpotsResponse> callback){
        if (response.errorBody() != null) {
            try {
                callback.onError(new JSONObject(response.errorBody().string()).
                        optString("errorMessage"));
            } catch (JSONException | IOException e) {
                // One multi-catch handles both failures the same way. For a body like <html>, the
                // caller sees the JSONException message.
                e.printStackTrace();
                callback.onError(e.getMessage());
            }
        } else {
            callback.onError(response.message());
        }
    }
    /**
     * Lists hotspots for a service id with the same 401, errorMessage and exception-message
     * handling as getTripQueue.
     */
    @Override
    public void getDesignatedHotspot(String mServiceId,
                                     RepositoryCallback<List<Hotspot>> mCallback) {
        mService.getDesignatedHotspot(mServiceId).enqueue(new Callback<List<Hotspot>>() {
            @Override
            public void onResponse(Call<List<Hotspot>> call, Response<List<Hotspot>> response) {
                if (response.isSuccessful()) {
                    mCallback.onSuccess(response.body());
                } else if (response.code() == 401) {
                    mCallback.onError("Unauthorized");
                } else {
                    if (response.errorBody() != null) {
                        try {
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallback.onError(e.getMessage());
                        } catch (IOException e) {
                            e.printStackTrace();
                            mCallback.onError(e.getMessage());
                        }
                    } else {
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Hotspot>> call, Throwable t) {
                mCallback.onError("There was an error with your request.");
            }
        });
    }

    /**
     * Downloads the stops data as a raw OkHttp ResponseBody with no parsing. onResponse hands
     * response.body() straight to onSuccess for any status, and Retrofit sets it to null for
     * non-2xx replies. The caller owns the ResponseBody and has to read and close it.
     */
    @Override
    public void getGTFSStops(RepositoryCallback<ResponseBody> mCallback) {
        mService.getGTFSStops().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mCallback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only transport and conversion failures reach onError here, carrying the
                // Throwable's message, which can be null.
                mCallback.onError(t.getMessage());
            }
        });
    }

    /**
     * Fetches previous drop-off spots for userId. JSON and read failures share one multi-catch
     * that reports the generic sentence.
     */
    @Override
    public void getPreviousDropOffSpots(String userId,
                                        RepositoryCallback<DropOffSpotResponse> mCallback) {
        mService.getPreviousDropOffSpots(userId).enqueue(new Callback<DropOffSpotResponse>() {
            @Override
            public void onResponse(Call<DropOffSpotResponse> call, Response<DropOffSpotResponse> response) {
                if(response.isSuccessful()){
                    mCallback.onSuccess(response.body());
                }else{
                    if(response.errorBody() != null){
                        try {
                            mCallback.onError(new JSONObject(response.errorBody().string()).optString("errorMessage"));
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            mCallback.onError("There was an error with your request.");
                        }
                    }else{
                        mCallback.onError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<DropOffSpotResponse> call, Throwable t) {
                // The failure text is the literal RetrofitService.java followed directly by the
                // Throwable message, so a message of timeout gives RetrofitService.javatimeout.
                mCallback.onError("RetrofitService.java" + t.getMessage());
            }
        });
    }

    /**
     * Sends the DeviceToken to the server. onResponse forwards response.body() for any status, so
     * a rejected update reaches onSuccess carrying null, and only onFailure reports an error.
     */
    @Override
    public void updateDeviceToken(DeviceToken deviceToken,
                                  RepositoryCallback<DeviceToken> deviceTokenRepositoryCallback) {
        // The try block covers only the synchronous part, building and enqueuing the call.
        // Failures during the request arrive through onFailure, while anything thrown here is
        // printed and recorded to Crashlytics without notifying the callback.
        try {
            mService.updateDeviceToken(deviceToken).enqueue(new Callback<DeviceToken>() {
                @Override
                public void onResponse(Call<DeviceToken> call, Response<DeviceToken> response) {
                    deviceTokenRepositoryCallback.onSuccess(response.body());
                }

                @Override
                public void onFailure(Call<DeviceToken> call, Throwable t) {
                    // t.getMessage() can be null for exceptions created without a message, and it
                    // is forwarded as is.
                    deviceTokenRepositoryCallback.onError(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // recordException logs the caught exception as a non-fatal report, so the app keeps
            // running after it.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Deletes the token using getUserId() and getDeviceToken() from the DeviceToken, passed in
     * that order. A null deviceToken throws NullPointerException inside the try and is recorded to
     * Crashlytics instead of reaching the callback.
     */
    @Override
    public void deleteDeviceToken(DeviceToken deviceToken,
                                  RepositoryCallback<DeviceToken> deviceTokenRepositoryCallback) {
        try {
            mService.deleteDeviceToken(deviceToken.getUserId(), deviceToken.getDeviceToken())
                    .enqueue(new Callback<DeviceToken>() {
                        @Override
                        public void onResponse(Call<DeviceToken> call, Response<DeviceToken> response) {
                            // As in updateDeviceToken, every HTTP reply counts as success here,
                            // and the body, possibly null, is forwarded.
                            deviceTokenRepositoryCallback.onSuccess(response.body());
                        }

                        @Override
                        public void onFailure(Call<DeviceToken> call, Throwable t) {
                            deviceTokenRepositoryCallback.onError(t.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
