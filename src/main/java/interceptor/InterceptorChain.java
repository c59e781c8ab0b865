package interceptor;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import callback.MapMarker;
import result.RouteResult;
import router3.RouteRequest;

/** Runs route interceptors in the order added; the first that gives a result ends the chain. */
public class InterceptorChain {

    private final List<RouteInterceptor> interceptors = new ArrayList<>();

    public void addInterceptor(RouteInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    /** callback.onProceed runs once every interceptor let the request through. */
    public void execute(@NonNull RouteRequest request, @NonNull MapMarker callback) {
        next(0, request, callback);
    }

    private void next(int index, RouteRequest request, MapMarker callback) {
        if (index >= interceptors.size()) {
            callback.onProceed();
            return;
        }
        interceptors.get(index).intercept(request, new MapMarker() {
            @Override
            public void onProceed() {
                next(index + 1, request, callback);
            }

            @Override
            public void onResult(@NonNull RouteResult result) {
                callback.onResult(result);
            }
        });
    }
}
