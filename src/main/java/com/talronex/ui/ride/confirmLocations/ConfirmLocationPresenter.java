/*
 * Presenter for the location-confirmation screen, which reaches its view only through
 * getViewState(). It reads the primary device and user from the local database, fetches saved
 * locations per service, and runs an available-provider search. That search sends its result to
 * the view and replaces the cached provider list. getGTFSData downloads three transit CSV files
 * one after another, each request started from the previous response, and parseCsv fills three
 * shared lists that showGtfs pushes to the view. Dependencies are injected in the constructor, and
 * every method relies on that having run.
 */
package com.talronex.ui.ride.confirmLocations;

import android.util.Log;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.talronex.RiderApplication;
import com.talronex.data.entity.MobilityNeedsModel;
import com.talronex.data.entity.gtfsmodel.StopTimeGtfs;
import com.talronex.data.entity.gtfsmodel.StopsGtfs;
import com.talronex.data.entity.gtfsmodel.TripsGtfs;
import com.talronex.data.entity.location.SavedLocation;
import com.talronex.data.entity.user.AvailableProviderDTO;
import com.talronex.data.entity.user.RideRequestDTO;
import com.talronex.data.entity.user.UserLocation;
import com.talronex.data.entity.user.UserModel;
import com.talronex.data.network.retrofit.RetrofitApi;
import com.talronex.data.repository.CommonPresenterCallback;
import com.talronex.data.repository.RepositoryCallback;
import com.talronex.data.repository.RepositoryHandler;
import com.talronex.data.resource.ResourceManager;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.sqlite.DatabaseManager;
import com.google.android.gms.maps.model.LatLng;
import com.opencsv.CSVReader;
import com.opencsv.exceptions.CsvException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@InjectViewState
public class ConfirmLocationPresenter extends MvpPresenter<ConfirmLocationView> {

    /**
     * Set by the Dagger injector, which assigns these fields directly and so needs them
     * non-private.
     */
    @Inject
    DatabaseManager mDatabaseManager;
    @Inject
    RepositoryHandler mRepositoryHandler;
    @Inject
    PreferenceManager mPreferenceManager;
    @Inject
    ResourceManager mResourceManager;
    /**
     * Transit tables shared by every parseCsv run and handed to the view by reference. Stop rows
     * are added to this same list on each parse.
     */
    List<StopsGtfs> stopsGtfsList = new ArrayList<>();
    /**
     * The stop-time and trip lists are swapped for newly built lists at the end of each parse of
     * their file.
     */
    List<StopTimeGtfs> stopTimeGtfsList = new ArrayList<>();
    List<TripsGtfs> tripGtfsList = new ArrayList<>();

    public ConfirmLocationPresenter() {
        // Fills the four injected fields through the application component; every other method
        // reads those fields, so nothing can run before this.
        RiderApplication.getComponent().inject(this);
    }

    /**
     * Synchronous local read, as is getCurrentUser; the result goes back to the caller, not
     * through the view state.
     */
    public MobilityNeedsModel getPrimaryDevice() {
        return mDatabaseManager.getPrimaryMobilityDevice();
    }

    public UserModel getCurrentUser() {
        return mDatabaseManager.getUser();
    }

    /**
     * The result arrives later through the callback and goes to the view as onGetSaveLocationList;
     * this method itself returns nothing.
     */
    public void getSaveLocationByServiceId(String serviceId) {
        mRepositoryHandler.getSavedLocation(serviceId,
                                            new RepositoryCallback<List<SavedLocation>>() {

                                                @Override
                                                public void onSuccess(List<SavedLocation> data) {
                                                    getViewState().onGetSaveLocationList(data);
                                                }

                                                @Override
                                                public void onError(String msg) {

                                                }
                                            });
    }

    /**
     * Builds a ride request and asks for available providers. Pickup is the stored current
     * location with its stored coordinates. Drop-off uses the given coordinates, or is the same
     * pickup object when locationCoords is null. txType must not be null because equals is called
     * on it.
     */
    public void requestAvailableProvider(String serviceId, String txType, LatLng locationCoords) {
        // The transport type is not used to pick a branch; the request is always sent
        txType.equals("public");
        UserLocation pickupUserLocation = null;
        UserLocation dropOffUserLocation = null;
        String user_id = mPreferenceManager.getUserId();
        String organisation_id = mPreferenceManager.getOrganizationID();
        // Dereferenced at once below, so if no coordinates come back here a NullPointerException
        // is thrown before any request is built.
        LatLng currentLocation = mPreferenceManager.getCurrentLocationCoordinates();
        pickupUserLocation =
                new UserLocation(mPreferenceManager.getCurrentLocation(),
                                 currentLocation.latitude, currentLocation.longitude, "");

        if (locationCoords != null) {
            // Drop-off reuses the current location's name with the target coordinates, so both
            // ends carry the same label.
            dropOffUserLocation =
                    new UserLocation(mPreferenceManager.getCurrentLocation(),
                                     locationCoords.latitude, locationCoords.longitude, "");
        } else {
            // One shared object, not a copy, so a change to either end changes both.
            dropOffUserLocation = pickupUserLocation;
        }
        // Apart from the two locations, organisation_id and serviceId, every argument is fixed.
        // With current (1.0, 2.0) and locationCoords (10.0, 20.0), pickup is (1.0, 2.0) and
        // drop-off (10.0, 20.0).
        RideRequestDTO rideRequestDTO =
                new RideRequestDTO(pickupUserLocation, dropOffUserLocation, "default provider",
                                   "", organisation_id, true, 1, 0, 0.0f, serviceId);
        mRepositoryHandler.getAvailableProviders(user_id, rideRequestDTO,
                                                 new CommonPresenterCallback<List<AvailableProviderDTO>>() {

                                                     @Override
                                                     public void onSuccess(
                                                             List<AvailableProviderDTO> data) {
                                                         // The view gets the list before the local cache is
                                                         // touched, so the screen is updated even if the
                                                         // cache steps below throw.
                                                         getViewState().getAvailableSelectedProducts(
                                                                 data);

                                                         // Clearing first makes the cache hold only this
                                                         // response, not a merge with older results; the two
                                                         // logs show the count after clearing and after
                                                         // saving.
                                                         mDatabaseManager.clearAvailableProviderDTOList();
                                                         Log.d("SEARCH_DRIVER_PROVIDER_LIST",
                                                               "confirm location  " +
                                                               mDatabaseManager.getAvailableProviderDTOList()
                                                                               .size());

                                                         mDatabaseManager.saveAvailableProviderDTOList(
                                                                 data);
                                                         Log.d("SEARCH_DRIVER_PROVIDER_LIST",
                                                               "confirm location save list " +
                                                               mDatabaseManager.getAvailableProviderDTOList()
                                                                               .size());

                                                     }

                                                     @Override
                                                     public void onError(String msg) {
                                                         // Errors are only logged; the view receives no call.
                                                         Log.e("com.talronex",
                                                               "fetchAvailableRides onError " +
                                                               "msg: " + msg);
                                                     }
                                                 });
    }

    /**
     * Fetches one transit file per call, chosen by current: 0 stops, 1 stop times, 2 trips. Each
     * response parses its file and then calls this method with current + 1, so getGTFSData(0)
     * walks 0, 1, 2 in order and stops at 3 on the guard.
     */
    public void getGTFSData(int current) {
        // Ends the chain after the trips file; without it, index 3 would fall to the else branch
        // below and fetch stops again without end.
        if (current > 2) {
            return;
        }
        // A new client and Retrofit instance are built on every step of the chain.
        OkHttpClient client = new OkHttpClient.Builder().build();
        // Copy for the anonymous callback, which needs this step's index when the response
        // arrives.
        final int finalCurrent = current;
        Retrofit retrofit = new Retrofit.Builder().client(client)
                .baseUrl("http://transit-feed.example/gtfs_sample/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        RetrofitApi retrofitApi = retrofit.create(RetrofitApi.class);
        Call<ResponseBody> call;
        if (current == 0) {
            call = retrofitApi.getGTFSStops();

        } else if (current == 1) {
            call = retrofitApi.getGTFSStopTime();
        } else if (current == 2) {
            call = retrofitApi.getGTFSTrips();
        } else {
            // Reached only for a negative current, because values above 2 returned earlier.
            // getGTFSData(-1) fetches stops, parseCsv's else branch only pushes the lists, and the
            // chain then continues from 0, fetching stops again.
            call = retrofitApi.getGTFSStops();
        }
        // enqueue returns at once, so this method returns before any file is read; the chain
        // continues only inside the callback.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.e("com.talronex", response.toString());
                try {

                    // A null body skips parsing but still moves on to the next file. A parse or IO
                    // exception is logged, the view gets the current tables and the chain moves on.
                    // A network failure in onFailure ends the chain.
                    if (response.body() != null) {
                        // string() reads the whole body into memory, and finalCurrent picks the
                        // table it is parsed into.
                        parseCsv(response.body().string(), finalCurrent);
                    }
                    // The next request starts only after this file is parsed, which keeps the
                    // three files strictly sequential.
                    getGTFSData(finalCurrent + 1);
                } catch (IOException | CsvException e) {
                    Log.e("com.talronex", "fetchAvailableRides onError msg: " + e.toString());
                    getViewState().showGtfs(stopsGtfsList, stopTimeGtfsList, tripGtfsList);
                    getGTFSData(finalCurrent + 1);
                } catch (Exception e) {
                    Log.e("com.talronex", "fetchAvailableRides onError msg: " + e.toString());
                    getViewState().showGtfs(stopsGtfsList, stopTimeGtfsList, tripGtfsList);
                    getGTFSData(finalCurrent + 1);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // No showGtfs call here, so the view keeps whatever tables it last received.
                Log.e("com.talronex", "fetchAvailableRides onError msg: " + t.toString());
            }
        });
    }

    /**
     * Parses one CSV text into the table chosen by current. Stops (0) are appended to
     * stopsGtfsList and pushed to the view. Stop times (1) replace stopTimeGtfsList with no view
     * call. Trips (2) replace tripGtfsList and push all three lists. Any other value parses
     * nothing and only pushes the current lists.
     */
    private void parseCsv(String csv, int current) throws IOException, CsvException {
        if (current == 0) {
            // getBytes and InputStreamReader both use the platform default charset, so the text
            // round-trips; try-with-resources closes the reader even when a row throws.
            try (Reader reader = new InputStreamReader(
                    new ByteArrayInputStream(csv.getBytes()))) {
                // Default CSVReader settings: comma separator and double-quote quoting.
                CSVReader csvReader = new CSVReader(reader);
                String[] record;
                // The first line is the column header.
                csvReader.readNext();
                // readNext returns null at end of input. An empty body also returns null for the
                // header read, so the loop adds no rows.
                while ((record = csvReader.readNext()) != null) {
                    // One debug log line per stop row.
                    Log.d("gtfs", "CSV Record: " + Arrays.toString(record));
                    StopsGtfs stopsGtfs = new StopsGtfs();
                    // Stop rows need at least 7 fields, otherwise the index throws, which the
                    // generic catch in onResponse handles and the chain moves on.
                    stopsGtfs.setStop_id(record[0]);
                    stopsGtfs.setStop_code(record[1]);
                    stopsGtfs.setStop_name(record[2]);
                    stopsGtfs.setStop_lat(record[3]);
                    stopsGtfs.setStop_lon(record[4]);
                    stopsGtfs.setLocation_type(record[5]);
                    stopsGtfs.setParent_station(record[6]);
                    // Added to the shared field list rather than a fresh one, so a second stops
                    // parse adds its rows after the first parse's rows.
                    stopsGtfsList.add(stopsGtfs);
                }
            }
            // Runs after the reader is closed; the view gets the filled stops list along with
            // whatever stop-time and trip lists exist so far.
            getViewState().showGtfs(stopsGtfsList, stopTimeGtfsList, tripGtfsList);
        } else if (current == 1) {
            try (Reader reader = new InputStreamReader(
                    new ByteArrayInputStream(csv.getBytes()))) {
                CSVReader csvReader = new CSVReader(reader);
                String[] record;
                // Built locally and assigned only after the loop, so a failure partway through the
                // file leaves the previous stopTimeGtfsList untouched.
                List<StopTimeGtfs> list = new ArrayList<>();
                // The first line is the column header.
                csvReader.readNext();
                while ((record = csvReader.readNext()) != null) {
                    StopTimeGtfs stopTimeGtfs = new StopTimeGtfs();
                    // A row needs at least 10 fields; shorter rows are skipped without error. A
                    // 9-field row, for example, is dropped.
                    if (record.length > 9) {
                        stopTimeGtfs.setTrip_id(record[0]);
                        stopTimeGtfs.setArrival_time(record[1]);
                        stopTimeGtfs.setDeparture_time(record[2]);
                        stopTimeGtfs.setStop_id(record[3]);
                        stopTimeGtfs.setStop_sequence(record[4]);
                        stopTimeGtfs.setPickup_type(record[5]);
                        stopTimeGtfs.setDrop_off_type(record[6]);
                        stopTimeGtfs.setShape_dist_traveled(record[7]);
                        stopTimeGtfs.setStop_headsign(record[8]);
                        stopTimeGtfs.setTimepoint(record[9]);
                        list.add(stopTimeGtfs);
                    }
                }
                // No showGtfs here; these rows reach the view with the next showGtfs call, which
                // in the 0-1-2 chain is the one after the trips file.
                stopTimeGtfsList = list;

            }
        } else if (current == 2) {
            try (Reader reader = new InputStreamReader(
                    new ByteArrayInputStream(csv.getBytes()))) {
                CSVReader csvReader = new CSVReader(reader);
                String[] record;
                // A local list, assigned at the end as with stop times, so a failed parse keeps
                // the previous trips.
                List<TripsGtfs> list = new ArrayList<>();
                // The first line is the column header.
                csvReader.readNext();
                while ((record = csvReader.readNext()) != null) {
                    TripsGtfs tripsGtfs = new TripsGtfs();
                    // A row needs at least 9 fields, and a tenth is optional: a 9-field row is
                    // kept without a cardinal direction, and an 8-field row is dropped.
                    if (record.length > 8) {
                        tripsGtfs.setRoute_id(record[0]);
                        tripsGtfs.setService_id(record[1]);
                        tripsGtfs.setTrip_id(record[2]);
                        tripsGtfs.setTrip_headsign(record[3]);
                        tripsGtfs.setDirection_id(record[4]);
                        tripsGtfs.setBlock_id(record[5]);
                        tripsGtfs.setShape_id(record[6]);
                        tripsGtfs.setWheelchair_accessible(record[7]);
                        tripsGtfs.setBikes_allowed(record[8]);


                        if (record.length > 9) {
                            tripsGtfs.setCt_cardinal_direction(record[9]);
                        }
                        list.add(tripsGtfs);
                    }
                }
                tripGtfsList = list;
                // Pushes all three tables. In the 0-1-2 chain, this is the first showGtfs call
                // that carries the stop times.
                getViewState().showGtfs(stopsGtfsList, stopTimeGtfsList, tripGtfsList);
            }
        } else {
            // Reached for any current other than 0, 1 or 2, such as -1 from getGTFSData(-1);
            // nothing is parsed and the view gets the lists as they are.
            getViewState().showGtfs(stopsGtfsList, stopTimeGtfsList, tripGtfsList);


        }
    }
}
