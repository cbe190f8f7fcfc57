/*
 * Builds one instance of each entity that screens pass in Bundles, writes the Bundle through a
 * Parcel and checks what comes back. Some instances are filled by setters and some by Gson from
 * JSON, because several DTOs have fields that only JSON sets. For the flat entities, chosen
 * getters are compared one by one. The trip request and the service are compared as whole Gson
 * JSON, so every nested field that was set must survive the parcel.
 */
package com.talronex.data.entity;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import com.google.gson.Gson;
import com.talronex.data.entity.gtfsmodel.StopTimeGtfs;
import com.talronex.data.entity.gtfsmodel.TripsGtfs;
import com.talronex.data.entity.user.AvailableProviderDTO;
import com.talronex.data.entity.user.AvailableService;
import com.talronex.data.entity.user.RequestTripDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The data classes that screens hand on in Bundles keep their fields through a parcel. */
@RunWith(RobolectricTestRunner.class)
public class ParcelableEntitiesTest {

    /** Writes the bundle into a parcel and reads it back, as a fragment's arguments are kept. */
    private static Bundle throughParcel(Bundle bundle) {
        // Writing leaves the parcel's position at its end, so it is rewound before reading. The
        // test's class loader lets readBundle find the app's Parcelable classes. The parcel is
        // recycled only after the Bundle has been read.
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle read = parcel.readBundle(ParcelableEntitiesTest.class.getClassLoader());
        parcel.recycle();
        return read;
    }

    @Test
    public void bundledEntitiesKeepTheirFields() {
        CardModel card = new CardModel();
        card.setId("card_1");
        card.setBrand("visa");
        card.setLastFour("4242");
        card.setExpiryDate("4/2030");
        AssistanceModel assistance = new AssistanceModel();
        assistance.setId("a1");
        assistance.setCategory("Vision");
        assistance.setType("Guide");
        assistance.setInstruction("Meet at the door");
        StopTimeGtfs stopTime = new StopTimeGtfs();
        stopTime.setTrip_id("t1");
        stopTime.setStop_id("s9");
        TripsGtfs trip = new TripsGtfs();
        trip.setTrip_id("t1");
        trip.setRoute_id("r2");
        trip.setService_id("weekday");
        // A product as the server's list gives it; the price is read again on the other side.
        AvailableProviderDTO product = new Gson().fromJson("{\"id\":\"prod_1\",\"price\":1250,\"eta\":7}", AvailableProviderDTO.class);
        // A trip request as the search screen gets it; it is sent to the server as its JSON.
        RequestTripDTO request = new Gson().fromJson("{\"organizationId\":\"org_1\",\"product\":{\"productId\":\"prod_1\",\"fare\":900},"
                + "\"service\":{\"serviceId\":\"svc_1\"},\"pickupLocation\":{\"latitude\":40.7},\"dropoffLocation\":{\"longitude\":-73.9},"
                + "\"rider\":{\"id\":\"u1\"},\"estimates\":{\"price\":1250},\"paymentMode\":\"wallet\","
                + "\"passengerDetails\":{\"attendant\":true,\"tripRequestRiders\":[{\"totalRider\":2}]}}", RequestTripDTO.class);
        // A service as the server's list gives it, handed to the ride options screen.
        AvailableService service = new Gson().fromJson("{\"id\":\"svc_1\",\"organization\":{\"phone\":\"555-0100\"},"
                + "\"serviceDaysHours\":[{\"days\":[\"Mon\"],\"from\":\"08:00\",\"until\":\"18:00\"}],\"paymentMethods\":[{\"id\":\"wallet\"}],"
                + "\"passengerTypes\":[{\"riderType\":\"adult\"}],\"serviceOptions\":[1,2]}", AvailableService.class);

        // Each key is the one the receiving screen reads, so the Bundle is built the same way a
        // screen builds its arguments.
        Bundle bundle = new Bundle();
        bundle.putParcelable("cardModel", card);
        // List.of gives an immutable list, and putParcelableArrayList needs an ArrayList, so each
        // single item is copied into one.
        bundle.putParcelableArrayList("assistanceList", new ArrayList<>(java.util.List.of(assistance)));
        bundle.putParcelableArrayList("STOPSGTFS", new ArrayList<>(java.util.List.of(stopTime)));
        bundle.putParcelableArrayList("TRIPGTFS", new ArrayList<>(java.util.List.of(trip)));
        bundle.putParcelableArrayList("PRODUCTS", new ArrayList<>(java.util.List.of(product)));
        bundle.putParcelable("RIDE_INFO", request);
        bundle.putParcelable("AVAILABLE_SERVICE", service);
        // Everything checked below comes from this read-back Bundle. None of it comes from the
        // original objects.
        Bundle read = throughParcel(bundle);

        CardModel cardRead = read.getParcelable("cardModel");
        assertEquals("card_1", cardRead.getId());
        assertEquals("visa", cardRead.getBrand());
        assertEquals("4242", cardRead.getLastFour());
        assertEquals("4/2030", cardRead.getExpiryDate());
        // The typed getParcelableArrayList call fixes the element type so that get(0) needs no
        // cast.
        AssistanceModel assistanceRead = read.<AssistanceModel>getParcelableArrayList("assistanceList").get(0);
        assertEquals("a1", assistanceRead.getId());
        assertEquals("Vision", assistanceRead.getCategory());
        assertEquals("Guide", assistanceRead.getType());
        assertEquals("Meet at the door", assistanceRead.getInstruction());
        StopTimeGtfs stopTimeRead = read.<StopTimeGtfs>getParcelableArrayList("STOPSGTFS").get(0);
        assertEquals("t1", stopTimeRead.getTrip_id());
        assertEquals("s9", stopTimeRead.getStop_id());
        TripsGtfs tripRead = read.<TripsGtfs>getParcelableArrayList("TRIPGTFS").get(0);
        assertEquals("r2", tripRead.getRoute_id());
        assertEquals("weekday", tripRead.getService_id());
        AvailableProviderDTO productRead = read.<AvailableProviderDTO>getParcelableArrayList("PRODUCTS").get(0);
        assertEquals(1250, productRead.getPrice());
        assertEquals(7, productRead.getEta());
        // Gson leaves out null fields, so a nested object the parcel drops, such as the passenger
        // details or pickup location, makes the two JSON strings differ.
        assertEquals(new Gson().toJson(request), new Gson().toJson(read.<RequestTripDTO>getParcelable("RIDE_INFO")));
        assertEquals(new Gson().toJson(service), new Gson().toJson(read.<AvailableService>getParcelable("AVAILABLE_SERVICE")));
    }
}
