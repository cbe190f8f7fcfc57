// Stand-in for NextBillion's LocationEngineResult, which no registry serves: carries the fix a
// LocationEngine found.
package ai.nextbillion.maps.location.engine;

import android.location.Location;

public final class LocationEngineResult {
    private final Location lastLocation;

    LocationEngineResult(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public Location getLastLocation() {
        return lastLocation;
    }
}
