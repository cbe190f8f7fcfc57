/*
 * Checks that DriverDetailsModel turns the encoded route string into the LatLng list that
 * getInitialPolylineList returns.
 */
package com.talronex.data.entity.ride;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;

import java.util.List;

public class DriverDetailsModelTest {

    @Test
    public void theRoutePolylineDecodesToItsPoints() {
        DriverDetailsModel model = new DriverDetailsModel();
        model.setInitialPolyline("_p~iF~ps|U_ulLnnqC_mqNvxq`@");

        List<LatLng> points = model.getInitialPolylineList();

        // Three points are expected, in order, and each coordinate may differ from the expected
        // value by at most 1e-5.
        assertEquals(3, points.size());
        assertEquals(38.5, points.get(0).latitude, 1e-5);
        assertEquals(-120.2, points.get(0).longitude, 1e-5);
        assertEquals(40.7, points.get(1).latitude, 1e-5);
        assertEquals(-120.95, points.get(1).longitude, 1e-5);
        assertEquals(43.252, points.get(2).latitude, 1e-5);
        assertEquals(-126.453, points.get(2).longitude, 1e-5);
    }
}
