/*
 * Handles the HTTP response that describes a bundle. The JSON body is parsed into an
 * InnerBundleInfo, which is then prepared and downloaded through BundleLoader. The listener hears
 * false on network failure, on parse failure or on any exception from those steps. Each callback
 * returns early when PatchProxy reports it handled the call.
 */
package app.bundle4;

import app.gson2.GsonRegistry;

import com.kwai.robust.PatchProxy;
import com.zalnedex.core.manager.bundle.inner.InnerBundleInfo;
import com.velbeno.utility.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import thread.MainThread;

public class BundleCallback implements Callback {
    public final BundleLoader.ResultListener listener;
    public final String bundleId;

    public BundleCallback(BundleLoader.ResultListener listener, String bundleId) {
        this.listener = listener;
        this.bundleId = bundleId;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (PatchProxy.applyVoidTwoRefs(call,e,this,BundleCallback.class,"1")) {
            return;
        }
        BundleLoader.notifyResult(listener, false);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(call,response,this,BundleCallback.class, "2")) {
            return;
        }
        // An OkHttp body can be read only once, so the text is kept in a local for parsing.
        String body = response.body().string();
        InnerBundleInfo bundleInfo;
        try {
            bundleInfo = GsonRegistry.gson.fromJson(body,InnerBundleInfo.class);
        } catch (Exception e) {
            // Besides being logged and reported as false, a parse failure is shown to the user as
            // a toast posted to the main thread.
            String message = "未下载到:【" + bundleId + "】";
            MainThread.post(new ToastRunnable(message));
            Log.e(BundleLoader.TAG,message,e);
            BundleLoader.notifyResult(listener,false);
            return;
        }
        // Errors from preparing or loading are logged and reported to the listener as false.
        try {
            // Prepare runs before load; each returns at once on a null bundleInfo.
            BundleLoader.prepareBundle(bundleInfo);
            BundleLoader.loadBundle(bundleInfo,listener);
        } catch (Exception e) {
            Log.d(BundleLoader.TAG,"load bundle:" + e.toString());
            BundleLoader.notifyResult(listener,false);
        }
    }
}
