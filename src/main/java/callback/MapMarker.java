package callback;

import androidx.annotation.NonNull;

import result.RouteResult;

/** Callback of a route step: go on to the next step, or end the route with a result. */
public interface MapMarker {

    void onProceed();

    void onResult(@NonNull RouteResult result);
}
