/*
 * Error consumer attached to each social request observable that reports unexpected failures as a
 * "social_network_error" event. It ignores exceptions of the three listed exception types, and
 * messages containing "Network disconnected" or "NetworkException". For any other error it builds
 * a NetworkErrorInfo from the request's encoded path and the stack trace, serializes it with the
 * shared Gson, and publishes it through EventTracer.
 */
package app.social.redundancy;

import com.kwai.framework.network.exception.AntispamException;
import com.kwai.performance.stability.crash.monitor.util.ExceptionUtils;
import com.kwai.robust.PatchProxy;
import com.velbeno.retrofit.model.KwaiException;
import com.velbeno.retrofit.model.RetrofitException;

import app.gson2.GsonRegistry;

import okhttp3.HttpUrl;
import okhttp3.Request;

import retrofit2.Call;

import app.event.bus.EventTracer;

import kotlin.text.StringsKt;

public final class NetworkErrorReporter implements io.reactivex.functions.Consumer {
    public final Call<Object> call;

    public NetworkErrorReporter(Call<Object> call) {
        this.call = call;
    }

    @Override
    public void accept(Object obj) {
        // Registered through doOnError, so the incoming object is cast to Throwable; a null still
        // passes the type checks and is handled below.
        Throwable error = (Throwable) obj;
        if (!PatchProxy.applyVoidOneRefs(error, this, NetworkErrorReporter.class, "1")) {
            if (!(error instanceof KwaiException) && !(error instanceof AntispamException)
                    && !(error instanceof RetrofitException)) {
                if (error != null) {
                    String message = error.getMessage();
                    // Case-sensitive substring match, because ignoreCase is false; "network
                    // disconnected" in lower case would still be reported.
                    if (message != null && StringsKt.contains(message, "Network disconnected", false)) {
                        return;
                    }
                }
                if (error != null) {
                    String message = error.getMessage();
                    if (message != null && StringsKt.contains(message, "NetworkException", false)) {
                        return;
                    }
                }
                Call<Object> call = this.call;
                Request request;
                HttpUrl url;
                String path;
                // Any null along call, request, url and path falls back to an empty path, so the
                // event is still sent.
                if (call == null || (request = call.request()) == null || (url = request.url()) == null
                        || (path = url.encodedPath()) == null) {
                    path = "";
                }
                String stackTrace;
                // A null error, or a null stack trace string, is reported as the literal text
                // "null".
                if (error == null || (stackTrace = ExceptionUtils.getStackTraceString(error)) == null) {
                    stackTrace = "null";
                }
                // Mask 12 sets type "net" and message "" in NetworkErrorInfo; the two null
                // arguments for type and message have no effect.
                EventTracer.publishEvent$default("social_network_error",
                        GsonRegistry.gson.toJson(new NetworkErrorInfo(path, stackTrace, null, null, 12, null)), null, null,
                        12, null);
            }
        }
    }
}
