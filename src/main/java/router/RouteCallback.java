package router;

import androidx.annotation.NonNull;

import result.RouteResult;

/** Told how a launched route ended. */
public interface RouteCallback {
    void onResult(@NonNull RouteResult routeResult);
}
