package com.talronex.ui.home;

import static com.talronex.AppTestSupport.tap;
import static com.talronex.AppTestSupport.text;
import static com.talronex.AppTestSupport.screen;
import static com.talronex.AppTestSupport.homeFromLauncher;
import static com.talronex.AppTestSupport.standAt;
import static com.talronex.AppTestSupport.shown;
import static com.talronex.AppTestSupport.openDropOffChoice;
import static com.talronex.AppTestSupport.openPickupChoice;
import static com.talronex.AppTestSupport.tapRow;
import static com.talronex.AppTestSupport.signedInRider;
import static com.talronex.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.ui.home.services.ServicesFragment;
import com.talronex.ui.ride.confirmLocations.ConfirmLocationFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * H3 for a service that takes riders to transit stops (the Brierwood Zip Shuttle of the seed), with a
 * signed-in rider standing at the Brierwood park and ride, from the launcher against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class TransitStopsTest {

    static final String PARK_AND_RIDE = "Brierwood Park & Ride, 300 Brier Rd, Brierwood 98046";

    @Before
    public void signedInRiderAtTheParkAndRide() throws Exception {
        signedInRider();
        standAt(47.9050, -122.2600);
    }

    /** The launcher resumes the session and opens the main screen, which lists the one service there. */
    static HomeActivity openHome() throws Exception {
        HomeActivity home = homeFromLauncher().get();
        waitUntil(() -> shown(home).contains("Brierwood Zip Shuttle"));
        return home;
    }

    /** Chooses the service and opens the pickup choice, once it shows where the rider stands. */
    static View choosePickup(HomeActivity home) throws Exception {
        View pickup = openPickupChoice(home);
        waitUntil(() -> text(pickup, R.id.tvSourceLocation).equals(PARK_AND_RIDE));
        return pickup;
    }

    /** Chooses the service and the pickup where the rider stands, then opens the drop-off choice. */
    static View chooseServiceAndPickup(HomeActivity home) throws Exception {
        return openDropOffChoice(home, choosePickup(home));
    }

    /** The drop-off at the service's place, back to the card, and Next: the screen that confirms the spot. */
    static View dropOffAtTheHallAndConfirm(HomeActivity home, View dropOff) throws Exception {
        tapRow(home, R.id.rvSavedLocation, 0, R.id.parentSavedLoc);
        waitUntil(() -> text(dropOff, R.id.tvDestinationLocation).equals("Brierwood Community Hall"));
        tap(dropOff.findViewById(R.id.btnNext));
        screen(home, ServicesFragment.class);
        tap(home.findViewById(R.id.btnHomeNext));
        return screen(home, ConfirmLocationFragment.class);
    }

    @Test
    public void h3_theFiveNearestTransitStopsAndPickupAtOne() throws Exception {
        HomeActivity home = openHome();
        assertTrue(!shown(home).contains("Lakeview On-Demand"));
        View confirm = dropOffAtTheHallAndConfirm(home, chooseServiceAndPickup(home));

        // Next confirms the spot: the products, and the stops of the transit feed nearest the pickup.
        tap(home.findViewById(R.id.btnHomeNext));
        RecyclerView stops = confirm.findViewById(R.id.rvGtfsFeeds);
        waitUntil(() -> stops.getAdapter() != null && stops.getAdapter().getItemCount() == 5
                && stops.findViewHolderForAdapterPosition(4) != null);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            names.add(text(stops.findViewHolderForAdapterPosition(i).itemView, R.id.tvStopName));
        }
        assertEquals(List.of("Brierwood Park & Ride Bay 2", "Brier Rd & 3rd Ave", "Alder Ln & Brier Rd",
                "Brierwood Elementary", "Brier Rd & 12th Ave"), names);
        View nearest = stops.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("StopId - S201", text(nearest, R.id.tvStopId));
        assertEquals("0.1 mi away", text(nearest, R.id.tvDistance));
        assertEquals("0.5 mi away", text(stops.findViewHolderForAdapterPosition(4).itemView, R.id.tvDistance));
        assertTrue(shown(home).contains(home.getString(R.string.home_transit_stops, 5)));
        RecyclerView products = confirm.findViewById(R.id.rvProductList);
        waitUntil(() -> products.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Zip Shuttle", text(products.findViewHolderForAdapterPosition(0).itemView, R.id.tvProductTitle));

        // Choosing a stop moves the pickup there.
        tapRow(home, R.id.rvGtfsFeeds, 1, R.id.serviceParent);
        assertEquals("Brier Rd & 3rd Ave", text(home.findViewById(R.id.cardSelectLocation), R.id.tvSourceLocation));
    }
}
