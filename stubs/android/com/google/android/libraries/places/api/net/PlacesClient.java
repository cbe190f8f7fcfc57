// Stand-in for Google Places' PlacesClient, which no registry serves: there is no Places service
// here, so every prediction request answers with a failed Task.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PlacesClient {
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.forException(new Exception("Places is not available"));
    }
}
