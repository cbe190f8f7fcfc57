// Stand-in for googledirection's DirectionConverter, which no registry serves: decodes an encoded
// polyline (the published polyline format: each coordinate a zigzag-encoded delta of 1e-5 degrees in
// 5-bit chunks offset by 63) into its points.
package com.akexorcist.googledirection.util;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class DirectionConverter {
    private DirectionConverter() {
    }

    public static ArrayList<LatLng> decodePoly(String encoded) {
        ArrayList<LatLng> points = new ArrayList<>();
        int[] index = {0};
        int lat = 0;
        int lng = 0;
        while (index[0] < encoded.length()) {
            lat += nextValue(encoded, index);
            lng += nextValue(encoded, index);
            points.add(new LatLng(lat / 1E5, lng / 1E5));
        }
        return points;
    }

    private static int nextValue(String encoded, int[] index) {
        int result = 0;
        int shift = 0;
        int chunk;
        do {
            chunk = encoded.charAt(index[0]++) - 63;
            result |= (chunk & 0x1f) << shift;
            shift += 5;
        } while (chunk >= 0x20);
        return (result >> 1) ^ -(result & 1);
    }
}
