/*
 * Base class for a routing action guarded by an optional interceptor chain. execute first asks
 * accepts, and a rejected request gets callback.onProceed. An accepted one runs through the
 * interceptors if any were added and reaches proceed only when the chain calls onProceed, while a
 * chain result goes straight to the caller. Each method first lets PatchProxy supply the outcome
 * and skips its body when it does.
 */
package chain.task;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import callback.MapMarker;

import interceptor.InterceptorChain;
import interceptor.RouteInterceptor;

import router3.RouteRequest;

import result.RouteResult;

/**
 * Action with interceptors.
 */
public abstract class ChainTask {
    /**
     * Created lazily by addInterceptors; while null, execute calls proceed directly.
     */
    public InterceptorChain interceptors;

    /**
     * Add interceptor(s) to the action chain.
     */
    public ChainTask addInterceptors(List<RouteInterceptor> interceptors) {
        Object dispatched = PatchProxy.applyOneRefs(interceptors, this, ChainTask.class, "1");
        if (dispatched != PatchProxyResult.class) {
            return (ChainTask) dispatched;
        }
        // A null or empty list leaves the chain untouched, and this is still returned so calls can
        // be chained.
        if (interceptors != null && interceptors.size() > 0) {
            if (this.interceptors == null) {
                this.interceptors = new InterceptorChain();
            }

            for (RouteInterceptor interceptor : interceptors) {
                this.interceptors.addInterceptor(interceptor);
            }
        }

        return this;
    }

    public void execute(@NonNull RouteRequest request, @NonNull final MapMarker callback) {
        if (PatchProxy.applyVoidTwoRefs(request, callback, this, ChainTask.class, "2")) {
            return;
        }
        if (this.accepts(request)) {
            if (interceptors != null) {
                interceptors.execute(request, new MapMarker() {
                    @Override
                    public void onProceed() {
                        if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                            return;
                        }
                        proceed(request, callback);
                    }

                    @Override
                    public void onResult(@NonNull RouteResult result) {
                        if (PatchProxy.applyVoidOneRefs(result, this, getClass(), "2")) {
                            return;
                        }
                        callback.onResult(result);
                    }
                });
            } else {
                proceed(request, callback);
            }
        } else {
            // Not accepted: proceed never runs and the caller is told to continue without a
            // result.
            callback.onProceed();
        }
    }

    @Override
    public String toString() {
        Object str = PatchProxy.apply(null, this, ChainTask.class, "3");
        if (str != PatchProxyResult.class) {
            return (String) str;
        }
        // Uses the runtime subclass's simple name, which is an empty string for anonymous
        // subclasses.
        return getClass().getSimpleName();
    }

    /**
     * 执行action.
     */
    public abstract void proceed(@NonNull RouteRequest request, @NonNull MapMarker callback);

    public abstract boolean accepts(@NonNull RouteRequest request);
}
