/*
 * Loads bundles through TachikomaBundleApi and reports the outcome to a ResultListener on the main
 * thread. prepareBundle fires a query for the bundle id. loadBundle turns the bundle info into a
 * DownloadRequest and reports true or false when the download finishes, and every report goes to
 * the listener through notifyResult. add builds bundle info from a host address and id and loads
 * it without a prior query. Most methods first let PatchProxy take over the call.
 */
package app.bundle4;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.disposables.Disposable;

import bundle.BundleResult;

import com.kuaishou.tachikoma.api.TachikomaBundleApi;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.manager.bundle.inner.InnerBundleInfo;

import download.DownloadRequest;

import manager.BundleManager;

public class BundleLoader {
    /**
     * Log tag shared with BundleCallback.
     */
    public static final String TAG = "c";

    /**
     * Called on the main looper with true once a download succeeds and false on any failure.
     */
    public interface ResultListener {
        void onResult(boolean success);
    }

    public static void prepareBundle(InnerBundleInfo bundleInfo) {
        if (PatchProxy.applyVoidOneRefs(bundleInfo,null,BundleLoader.class,"4")) {
            return;
        }
        if (bundleInfo == null) {
            return;
        }
        TachikomaBundleApi api = TachikomaBundleApi.getInstance();
        String bundleId = bundleInfo.bundleId;
        // Any return other than the PatchProxyResult.class marker is used as the query Single.
        Object proxyResult = PatchProxy.applyOneRefs(bundleId, api, TachikomaBundleApi.class, "12");
        Single single;
        if (proxyResult != PatchProxyResult.class) {
            single = (Single) proxyResult;
        } else {
            // Without a bundle manager the query falls back to a FALSE result
            BundleManager manager = api.bundleManager;
            if (manager != null) {
                single = manager.queryBundle(bundleId);
            } else {
                api.checkInit();
                single = Single.just(Boolean.FALSE);
            }
        }
        // Subscribing with no arguments starts the query; its value is not used.
        single.subscribe();
    }

    public static void notifyResult(ResultListener listener, boolean success) {
        if (PatchProxy.isSupport(BundleLoader.class) && PatchProxy.applyVoidTwoRefs(listener,success,null,BundleLoader.class,"3")) {
            return;
        }
        // A null listener is ignored. Otherwise the callback is posted to the main looper, so
        // listeners run on the main thread whatever thread the result arrived on.
        if (listener != null) {
            final ResultListener finalListener = listener;
            final boolean finalSuccess = success;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.applyVoid(null,this,getClass(),"1")) {
                        return;
                    }
                    finalListener.onResult(finalSuccess);
                }
            });
        }
    }

    /**
     * Loads a bundle served by the debug server at the given address.
     */
    public static void add(String ip, String bundleId, ResultListener listener) {
        InnerBundleInfo bundleInfo = new InnerBundleInfo();
        bundleInfo.bundleId = bundleId;
        bundleInfo.url = "http://" + ip + "/" + bundleId;
        loadBundle(bundleInfo, listener);
    }

    public static void loadBundle(InnerBundleInfo bundleInfo, ResultListener listener) {
        if (PatchProxy.applyVoidTwoRefs(bundleInfo,listener,null,BundleLoader.class,"5")) {
            return;
        }
        if (bundleInfo == null) {
            return;
        }
        final ResultListener finalListener = listener;
        DownloadRequest param = new DownloadRequest(
                bundleInfo.bundleId,
                bundleInfo.versionCode,
                bundleInfo.version,
                bundleInfo.url,
                bundleInfo.md5);
        // onSubscribe keeps no Disposable, so the download cannot be cancelled from here.
        TachikomaBundleApi.getInstance().downloadBundle(param).subscribe(new SingleObserver<BundleResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(final BundleResult result) {
                if (PatchProxy.applyVoidOneRefs(result,this,getClass(),"1")) {
                    return;
                }
                final ResultListener pListener = finalListener;
                final Class<BundleLoader> pClass = BundleLoader.class;
                // A second PatchProxy check, on BundleLoader, can suppress the success report.
                if (!PatchProxy.applyVoidOneRefs(pListener,null,pClass,"2")) {
                    BundleLoader.notifyResult(pListener,true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (PatchProxy.applyVoidOneRefs(e,this,getClass(),"2")) {
                    return;
                }
                BundleLoader.notifyResult(finalListener,false);
            }
        });
    }
}
