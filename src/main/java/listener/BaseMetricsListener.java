package listener;

import okhttp3.Call;
import okhttp3.EventListener;

import org.chromium.net.RequestFinishedInfo;

/**
 * An OkHttp event listener of one call that may also take the network stack's timing metrics of
 * the call.
 */
public class BaseMetricsListener extends EventListener {
    /** The stack's metrics of the finished call and its extra report. */
    public void applyMetrics(Call call, RequestFinishedInfo.Metrics metrics, String extra) {
    }
}
