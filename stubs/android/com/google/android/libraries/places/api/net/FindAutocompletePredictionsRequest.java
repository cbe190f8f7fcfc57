// Stand-in for Google Places' FindAutocompletePredictionsRequest, which no registry serves: the
// stand-in client fails every request, so the builder keeps none of the values.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

public final class FindAutocompletePredictionsRequest {
    private FindAutocompletePredictionsRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setCountry(String country) {
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken token) {
            return this;
        }

        public Builder setQuery(String query) {
            return this;
        }

        public Builder setOrigin(LatLng origin) {
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest();
        }
    }
}
