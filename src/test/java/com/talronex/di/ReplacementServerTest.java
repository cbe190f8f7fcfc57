/*
 * Builds the app's RepositoryHandler through NetworkModule, the same chain of provide calls the
 * app uses, and runs it against the replacement server. The tests cover SMS sign-in, the rider
 * with wallet and cards, trip status polling, place search and routing, the transit feed files, a
 * card charge and token refresh. Each test starts with a signed-in rider whose tokens sit in
 * PreferenceService, which the HTTP client and API service are given. Repository callbacks land in
 * an Answer, and the test waits for it on the main looper. Some tests also call the server
 * directly, with AppTestSupport.post or HttpURLConnection, to compare raw JSON with what the
 * repository parsed. Tests that shorten the server's token lifetime set it back to one hour in a
 * finally block, so later calls get normal tokens.
 */
package com.talronex.di;

import static com.talronex.AppTestSupport.csrToken;
import static com.talronex.AppTestSupport.post;
import static com.talronex.AppTestSupport.server;
import static com.talronex.AppTestSupport.signedInRider;
import static com.talronex.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.auth0.android.jwt.JWT;
import com.google.android.gms.maps.model.LatLng;
import com.talronex.R;
import com.talronex.data.entity.DepositBalanceDTO;
import com.talronex.data.entity.location.NearbySearchResultNextBillion;
import com.talronex.data.entity.ride.RouteDetailsModel;
import com.talronex.data.entity.user.AuthTokenDTO;
import com.talronex.data.entity.user.EstimateDTO;
import com.talronex.data.entity.user.GeneratePinCodeResponseDTO;
import com.talronex.data.entity.user.LocationDTO;
import com.talronex.data.entity.user.LoginByMobileTokenDTO;
import com.talronex.data.entity.user.PaymentAddedResponse;
import com.talronex.data.entity.user.ProductDTO;
import com.talronex.data.entity.user.RequestTripDTO;
import com.talronex.data.entity.user.RiderDTO;
import com.talronex.data.entity.user.ServiceDTO;
import com.talronex.data.entity.user.Status;
import com.talronex.data.entity.user.TripDTO;
import com.talronex.data.entity.user.UserModel;
import com.talronex.data.entity.user.UserPhoneNumberDTO;
import com.talronex.data.entity.user.UserResponseDTO;
import com.talronex.data.network.HttpClientBuilder;
import com.talronex.data.network.retrofit.RetrofitApi;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.prefs.PreferenceService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import stubs.server.ReplacementServer;

/** The replacement server as the app's own RepositoryHandler reaches it. */
@RunWith(RobolectricTestRunner.class)
public class ReplacementServerTest {
    /**
     * Used to read the SMS code sent last, to change a trip's status as a driver would, and to set
     * the lifetime of tokens the server issues.
     */
    private ReplacementServer server;
    private String riderId;
    /**
     * This is the store that signedInRider fills with the session. The OkHttp client and API
     * service get it too, so repository calls send the tokens held here.
     */
    private PreferenceManager prefs;
    private RepositoryHandler repository;

    /**
     * signedInRider runs first, so a session is already stored when the client and repository are
     * built from these preferences.
     */
    @Before
    public void signedInRiderAndTheAppsRepository() throws Exception {
        riderId = signedInRider();
        server = server();
        prefs = new PreferenceService(RuntimeEnvironment.getApplication());
        NetworkModule module = new NetworkModule();
        repository = module.provideRepositoryHandler(module.provideRetrofitManager(
                module.provideRetrofitApiService(module.provideApolloOkHttpClient(prefs), prefs)));
    }

    /** Both callback kinds of the repository, waited for on the main looper. */
    private static final class Answer<T> implements CommonPresenterCallback<T>, RepositoryCallback<T> {
        T value;
        String error;
        /**
         * Either callback sets this flag, and await polls it. Whichever of value or error the
         * other callback would have set stays null.
         */
        boolean done;

        @Override
        public void onSuccess(T response) {
            value = response;
            done = true;
        }

        @Override
        public void onError(String message) {
            error = message;
            done = true;
        }
    }

    /**
     * Starts the call with a fresh Answer, then blocks in waitUntil until a callback has run. The
     * caller then reads value or error.
     */
    private static <T> Answer<T> await(Consumer<Answer<T>> call) throws InterruptedException {
        Answer<T> answer = new Answer<>();
        call.accept(answer);
        waitUntil(() -> answer.done);
        return answer;
    }

    @Test
    public void loginBySmsCodeEndToEnd() throws Exception {
        // The service-account token lets the test create a rider directly on the server. The id in
        // the JSON answer is what the login's JWT must name.
        String csr = csrToken();
        String newRider = post("riders", "{\"firstName\":\"Gil\",\"lastName\":\"Rider\",\"email\":\"gil@lakeview.example\","
                + "\"phones\":[{\"phoneNumber\":\"2065550190\",\"countryCode\":\"1\"}]}", csr).get("id").getAsString();
        // The server records each code it texts, so lastSmsCode can read it back for the real
        // login below.
        Answer<GeneratePinCodeResponseDTO> sent = await(a ->
                repository.generatePinCode(new UserPhoneNumberDTO("2065550190", "1"), a));
        assertFalse(sent.value.getHasError());
        String code = server.lastSmsCode("2065550190");

        // The wrong code is chosen so it can never match the real one: "0000", or "1111" when the
        // real code happens to be "0000".
        Answer<AuthTokenDTO> wrong = await(a -> repository.validatePinCode(
                new LoginByMobileTokenDTO("0000".equals(code) ? "1111" : "0000", "2065550190", "1", "RIDER_APP"), a));
        assertTrue(wrong.error != null);

        Answer<AuthTokenDTO> login = await(a -> repository.validatePinCode(
                new LoginByMobileTokenDTO(code, "2065550190", "1", "RIDER_APP"), a));
        // The access token is decoded as a JWT. Its id claim must be the rider created above,
        // which shows the server signed in that rider and not the one from setup.
        JWT jwt = new JWT(login.value.getAccessToken());
        assertEquals(newRider, jwt.getClaim("id").asString());
        assertFalse(login.value.getRefreshToken().isEmpty());
    }

    @Test
    public void riderFetchedWithWalletAndCards() throws Exception {
        // A card is added directly on the server before the fetch, so the rider's wallet holds at
        // least this card.
        post("payment/doAddPaymentSource", "{\"userId\":\"" + riderId
                + "\",\"cardNumber\":\"4242424242424242\",\"exp_month\":4,\"exp_year\":2030}", prefs.getAuthToken());

        UserResponseDTO rider = await((Answer<UserResponseDTO> a) -> repository.getCurrentUserById(riderId, a)).value;
        assertEquals("Ada", rider.getFirstName());
        // The balance is the server's count of cents, as its JSON holds it.
        HttpURLConnection raw = (HttpURLConnection) new URL(server.baseUrl()
                + "riders/doGetOneWithMobilitiesAndPersonalInfoById/" + riderId).openConnection();
        raw.setRequestProperty("authorization", "Bearer " + prefs.getAuthToken());
        assertEquals(com.google.gson.JsonParser.parseString(new String(raw.getInputStream().readAllBytes()))
                .getAsJsonObject().getAsJsonObject("wallet").getAsJsonObject("wallet").get("balance").getAsDouble(),
                rider.getWallet().getWallet().getBalance(), 0);
        // The card added above is expected as the last entry of the sources array.
        assertEquals("4242", rider.getWallet().getSources()[rider.getWallet().getSources().length - 1].getLast4());
    }

    @Test
    public void rideRequestedAndMovedByTheDriverAsThePollSeesIt() throws Exception {
        UserModel user = new UserModel();
        user.setId(riderId);
        // The organization id is read from prefs as the app stores it at sign-in, and the rider is
        // given only by id.
        RequestTripDTO request = new RequestTripDTO(prefs.getOrganizationID(),
                new ProductDTO("price-van", "prod-van", true, "Accessible Van", 500),
                new ServiceDTO("svc-ondemand", "Lakeview On-Demand"),
                new LocationDTO("200 Station Way, Lakeview", 47.8160, -122.2950, "Transit Center"),
                new LocationDTO("Lakeview Clinic", 47.8200, -122.3000, "Lakeview Clinic"),
                new RiderDTO(user), "", new EstimateDTO(500, 500, 5, 900, 300), null, 0, "Cash", 900, 300);
        // The id of the created trip is what the driver actions and the polls below refer to.
        TripDTO trip = await((Answer<TripDTO> a) -> repository.requestTrip(request, a)).value;

        // The status is set on the server between polls, so each getTripUpdates call must report
        // the latest status: ACCEPTED first, then COMPLETED.
        server.driverSetStatus(trip.getId(), "ACCEPTED");
        assertEquals(Status.ACCEPTED, await((Answer<TripDTO> a) -> repository.getTripUpdates(trip.getId(), a)).value.getLastStatus());
        server.driverSetStatus(trip.getId(), "COMPLETED");
        assertEquals(Status.COMPLETED, await((Answer<TripDTO> a) -> repository.getTripUpdates(trip.getId(), a)).value.getLastStatus());
    }

    @Test
    public void addressSearchAndRouteThroughTheNextBillionRoutes() throws Exception {
        // The API key is taken from the app's string resources, as the screens pass it to the
        // repository.
        String key = RuntimeEnvironment.getApplication().getString(R.string.NEXT_BILLION_ANDROID_API_KEY);
        NearbySearchResultNextBillion found = await((Answer<NearbySearchResultNextBillion> a) ->
                repository.getNearbyLocationListNextBillion("Clinic", "47.8160", "-122.2950", "USA", "5", key, a)).value;
        // Only the first result is checked, and its title must contain the search text.
        assertTrue(found.getResults().get(0).getTitle().contains("Clinic"));

        RouteDetailsModel route = await((Answer<RouteDetailsModel> a) -> repository.getDirectionNextBillion(
                new LatLng[]{new LatLng(47.8160, -122.2950), new LatLng(47.8200, -122.3000)}, key, a)).value;
        // A route must have a positive distance and at least two points, which are at least its
        // two ends.
        assertTrue(route.getDistance() > 0);
        assertTrue(route.getRouteList().size() >= 2);
    }

    /**
     * Scalars conversion leaves each body as raw text. Each file is recognised by a column name
     * from its header: stop_id at the very start for stops, and only somewhere in the text for
     * trips and stop times.
     */
    @Test
    public void theThreeGtfsFilesAreServed() throws Exception {
        // The same client the confirm-location screen builds for the transit feed host.
        RetrofitApi feed = new Retrofit.Builder().client(new OkHttpClient.Builder().build())
                .baseUrl("http://transit-feed.example/gtfs_sample/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .build().create(RetrofitApi.class);
        assertTrue(feed.getGTFSStops().execute().body().string().startsWith("stop_id"));
        assertTrue(feed.getGTFSTrips().execute().body().string().contains("trip_id"));
        assertTrue(feed.getGTFSStopTime().execute().body().string().contains("stop_sequence"));
    }

    @Test
    public void aCardChargeIsDeclinedByDefault() throws Exception {
        // The id of the first entry in the returned sources is the card that the deposit below
        // charges.
        String card = post("payment/doAddPaymentSource", "{\"userId\":\"" + riderId
                + "\",\"cardNumber\":\"4242424242424242\",\"exp_month\":4,\"exp_year\":2030}", prefs.getAuthToken())
                .getAsJsonArray("sources").get(0).getAsJsonObject().get("id").getAsString();
        // The error text is also the assertion message, so a failure shows what the server
        // actually said.
        Answer<PaymentAddedResponse> deposit = await(a -> repository.depositBalance(new DepositBalanceDTO(riderId, card, 2000), a));
        assertTrue(deposit.error, deposit.error.contains("declined"));
    }

    @Test
    public void aCallWithAnExpiredTokenIsAnswered401() throws Exception {
        // A negative lifetime makes the server issue access tokens that are already expired. The
        // refresh call sends no bearer token, only the refresh token in its body.
        server.setTokenLifetime(Duration.ofHours(-1));
        String expired;
        try {
            expired = post("mobile/auth/doRefreshToken", "{\"refreshToken\":\"" + prefs.getRefreshToken() + "\"}", null)
                    .get("accessToken").getAsString();
        } finally {
            server.setTokenLifetime(Duration.ofHours(1));
        }
        // HttpURLConnection bypasses the app's OkHttp client, so no refresh happens, and the
        // server's 401 for the expired token is seen as it is.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl()
                + "riders/doGetOneWithMobilitiesAndPersonalInfoById/" + riderId).openConnection();
        connection.setRequestProperty("authorization", "Bearer " + expired);
        assertEquals(401, connection.getResponseCode());
    }

    /** A session whose access token has long expired; the refresh token stays as the server gave it. */
    private void expiredSession() throws Exception {
        // Thirty days back makes the stored access token long expired, while signedInRider still
        // stores the refresh token the server gave.
        server.setTokenLifetime(Duration.ofDays(-30));
        try {
            signedInRider();
        } finally {
            server.setTokenLifetime(Duration.ofHours(1));
        }
    }

    @Test
    public void aRejectedRefreshHandsTheServersAnswerBack() throws Exception {
        expiredSession();
        // Replacing the refresh token makes the refresh itself fail. The repository must then pass
        // the server's "Token expired" text to onError.
        prefs.saveRefreshToken("spent");
        Answer<UserResponseDTO> rider = await(a -> repository.getCurrentUserById(riderId, a));
        assertTrue(rider.error, rider.error.contains("Token expired"));
    }

    @Test
    public void callsRejectedTogetherShareOneRefresh() throws Exception {
        // Both calls are started before either answer arrives, so both meet the expired token. The
        // test checks only that both end without an error.
        expiredSession();
        Answer<UserResponseDTO> first = new Answer<>(), second = new Answer<>();
        repository.getCurrentUserById(riderId, first);
        repository.getCurrentUserById(riderId, second);
        waitUntil(() -> first.done && second.done);
        assertEquals(null, first.error);
        assertEquals(null, second.error);
    }

    @Test
    public void aRetryCarriesTheRefreshedTokenInPlaceOfTheExpiredOne() throws Exception {
        expiredSession();
        // The request is built the way the client sent it, with the expired token. The
        // authenticator is then called directly with a made-up 401 answer, so there is no route
        // and none is given.
        Request sent = new Request.Builder().url(server.baseUrl() + "trips")
                .header("authorization", "Bearer " + prefs.getAuthToken()).build();
        Request retry = new HttpClientBuilder().initOkHttpClient(prefs).authenticator().authenticate(null,
                new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build());
        // prefs is read after authenticate returns, so this checks two things: the refresh saved
        // the new token, and the retry carries exactly one authorization header holding it.
        assertEquals(List.of("Bearer " + prefs.getAuthToken()), retry.headers("authorization"));
    }
}
