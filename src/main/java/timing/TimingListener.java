package timing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Event listener of a call that also collects the time each interceptor took. The listener of a call is
 * found again from the call (an interceptor only sees the call), so it keeps itself by call while the
 * call runs.
 */
public class TimingListener extends EventListener {
    private static final Map<Call, TimingListener> LISTENERS =
            Collections.synchronizedMap(new WeakHashMap<>());

    public final List<TimingInfo> interceptorTimings = Collections.synchronizedList(new ArrayList<>());

    /** The listener attached to this call, or null when the call has none. */
    public static TimingListener of(Call call) {
        return LISTENERS.get(call);
    }

    @Override
    public void callStart(Call call) {
        LISTENERS.put(call, this);
    }

    @Override
    public void callEnd(Call call) {
        LISTENERS.remove(call);
    }

    @Override
    public void callFailed(Call call, java.io.IOException ioe) {
        LISTENERS.remove(call);
    }

    public void onInterceptorTiming(Call call, TimingInfo info) {
        interceptorTimings.add(info);
    }
}
