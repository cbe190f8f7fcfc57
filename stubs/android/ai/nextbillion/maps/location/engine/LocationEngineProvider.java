// Stand-in for NextBillion's LocationEngineProvider, which no registry serves: hands out the
// LocationManager-backed LocationEngine.
package ai.nextbillion.maps.location.engine;

import android.content.Context;

public final class LocationEngineProvider {
    private LocationEngineProvider() {
    }

    public static LocationEngine getBestLocationEngine(Context context) {
        return new LocationEngine(context.getApplicationContext());
    }
}
