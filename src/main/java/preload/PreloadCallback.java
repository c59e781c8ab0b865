/*
 * Handles the end of a preload HTTP call keyed by a RequestId. When the call finishes, the request
 * is removed from PreloadManager's callback map while holding the PreloadManager.INSTANCE monitor.
 * If a listener is already waiting, the result or error is sent to it through DelayedTasks.post.
 * If no listener is waiting, a successful Response is stored in PreloadManager.responses so a
 * later caller can reuse it. Each access in this file to those shared maps holds that same
 * monitor.
 */
package preload;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import utility.DelayedTasks;

public final class PreloadCallback implements Callback {
    /**
     * This is the key under which this callback and any waiting listener are stored, so it must
     * equal, by RequestId.equals, the key used when they were registered.
     */
    public final RequestId request;

    public PreloadCallback(RequestId requestId) {
        request = requestId;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        // When PatchProxy reports the call as handled, the body below is skipped completely.
        if (PatchProxy.applyVoidTwoRefs(call, e, this, PreloadCallback.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");

        PreloadManager preloadManager = PreloadManager.INSTANCE;
        synchronized (preloadManager) {
            // The callback entry and the listener are removed in one locked step, so this path
            // reports the failure to a listener at most once.
            PreloadManager.getCallbacks(preloadManager).remove(this.request);
            final PreloadListener listener = (PreloadListener) PreloadManager.getListeners(preloadManager).remove(this.request);
            // If no listener is registered, the failure is dropped, and unlike the success path
            // nothing is stored in responses.
            if (listener != null) {
                DelayedTasks.post(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        if (PatchProxy.applyVoidWithListener(null, this, getClass(), "1")) {
                            return;
                        }
                        ErrorInfo errorInfo = new ErrorInfo();
                        // The listener receives the whole stack trace text of the IOException as
                        // its message.
                        errorInfo.message = Log.getStackTraceString(e);
                        listener.onError(errorInfo);
                        PatchProxy.onMethodExit(getClass(), "1");
                    }
                });
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(call, response, this, PreloadCallback.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        PreloadManager preloadManager = PreloadManager.INSTANCE;
        synchronized (preloadManager) {
            PreloadManager.getCallbacks(preloadManager).remove(this.request);
            // This uses containsKey and not remove: on success the listener stays registered until
            // the posted task looks it up, while the error path below removes it at once.
            if (PreloadManager.getListeners(preloadManager).containsKey(this.request)) {
                final PreloadResult result = new PreloadResult();
                result.allHeaderFields = preloadManager.headersToJson(response.headers());
                ResponseBody body = response.body();
                // A missing or unreadable body goes to the listener as an error. string() consumes
                // the body, so it can be read only once.
                try {
                    Intrinsics.checkNotNull(body);
                    result.body = body.string();
                } catch (final Exception ex) {
                    // The listener is removed under the same lock that just saw containsKey
                    // succeed, and the posted task keeps its own reference to it.
                    final PreloadListener failed = (PreloadListener) PreloadManager.getListeners(preloadManager).remove(this.request);
                    DelayedTasks.post(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            ErrorInfo errorInfo = new ErrorInfo();
                            errorInfo.message = Log.getStackTraceString(ex);
                            failed.onError(errorInfo);
                        }
                    });
                    // Returning here skips the status code and the success post, and the Response
                    // is not stored either.
                    return;
                }
                result.statusCode = response.code();
                DelayedTasks.post(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        if (PatchProxy.applyVoidWithListener(null, this, getClass(), "1")) {
                            return;
                        }
                        PreloadManager manager = PreloadManager.INSTANCE;
                        PreloadListener listener;
                        // The posted task runs later, so it takes the lock again; the get then
                        // remove hands the listener out once, and a second task would find null.
                        synchronized (manager) {
                            listener = (PreloadListener) PreloadManager.getListeners(manager).get(request);
                            PreloadManager.getListeners(manager).remove(request);
                        }
                        // If the listener was removed between posting and running, the result is
                        // dropped without notice.
                        if (listener != null) {
                            Log.i("zalnedexPre::TKPreloadManager", "复用请求完毕，开始回调 id: " + request);
                            listener.onSuccess(result);
                        }
                        PatchProxy.onMethodExit(getClass(), "1");
                    }
                });
            } else {
                Log.i("zalnedexPre::TKPreloadManager", "保存预请求结果 id: " + this.request);
                // No listener is waiting yet, so the Response is kept with its body unread, for a
                // later caller that uses an equal key.
                PreloadManager.responses.put(this.request, response);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
