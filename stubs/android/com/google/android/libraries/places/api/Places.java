// Stand-in for Google Places, which no registry serves: hands out the offline PlacesClient.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private Places() {
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }
}
