package callback;

import androidx.annotation.NonNull;

import result.RouteResult;

/**
 * Where a routing step reports back: it lets the request go on, or ends it with a result.
 */
public interface MapMarker {
    void onProceed();

    void onResult(@NonNull RouteResult result);
}
