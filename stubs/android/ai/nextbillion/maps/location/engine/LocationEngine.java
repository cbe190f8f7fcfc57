// Stand-in for NextBillion's LocationEngine, which no registry serves: answers getLastLocation from
// Android's LocationManager last known fix (GPS, then network), or onFailure when there is none.
// The answer is posted to the main thread, since callers ask from a worker thread and update views.
package ai.nextbillion.maps.location.engine;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public final class LocationEngine {
    private final Context context;

    LocationEngine(Context context) {
        this.context = context;
    }

    public void getLastLocation(LocationEngineCallback<LocationEngineResult> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null)
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            if (location == null) {
                main.post(() -> callback.onFailure(new Exception("No last known location")));
            } else {
                LocationEngineResult result = new LocationEngineResult(location);
                main.post(() -> callback.onSuccess(result));
            }
        } catch (SecurityException e) {
            main.post(() -> callback.onFailure(e));
        }
    }
}
