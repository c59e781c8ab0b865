package interceptor;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import callback.MapMarker;
import result.RouteResult;
import router3.RouteRequest;

/**
 * Runs a request through its interceptors in the order they were added. Each one may end the
 * request with a result; when all let it through, the callback proceeds.
 */
public class InterceptorChain {
    private final List<RouteInterceptor> mInterceptors = new ArrayList<>();

    public void addInterceptor(RouteInterceptor interceptor) {
        mInterceptors.add(interceptor);
    }

    public void execute(@NonNull RouteRequest request, @NonNull MapMarker callback) {
        next(0, request, callback);
    }

    private void next(int index, RouteRequest request, MapMarker callback) {
        if (index >= mInterceptors.size()) {
            callback.onProceed();
            return;
        }
        mInterceptors.get(index).intercept(request, new MapMarker() {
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
