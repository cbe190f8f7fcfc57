// Stand-in for NextBillion's LocationEngineCallback, which no registry serves: receives the answer
// of a LocationEngine request.
package ai.nextbillion.maps.location.engine;

import androidx.annotation.NonNull;

public interface LocationEngineCallback<T> {
    void onSuccess(T result);

    void onFailure(@NonNull Exception exception);
}
