// Stand-in for Google Places' FindAutocompletePredictionsResponse, which no registry serves: the
// success type of a prediction request, which the stand-in client never produces.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

public abstract class FindAutocompletePredictionsResponse {
    public abstract List<AutocompletePrediction> getAutocompletePredictions();
}
