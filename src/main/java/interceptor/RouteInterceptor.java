package interceptor;

import androidx.annotation.NonNull;

import callback.MapMarker;
import router3.RouteRequest;

/**
 * A check a route request passes before its task runs: it calls onProceed to let it through or
 * onResult to end it.
 */
public interface RouteInterceptor {
    void intercept(@NonNull RouteRequest request, @NonNull MapMarker callback);
}
