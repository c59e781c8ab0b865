package interceptor;

import androidx.annotation.NonNull;

import callback.MapMarker;
import router3.RouteRequest;

/** One step before a route runs: lets the request through (onProceed) or ends it with a result (onResult). */
public interface RouteInterceptor {

    void intercept(@NonNull RouteRequest request, @NonNull MapMarker callback);
}
