package app.krnhost;

import android.content.Context;

import app.bundle.PreloadBundle;
import app.launch.LaunchContext;

import bundledownload.BundleDownloader;

import com.facebook.react.ReactPackage;

import java.util.List;

import krnlog.KrnLogger;
import media.LaunchModel2;

/**
 * What the KRN engine asks of the app that hosts it: common params, bundle download, native
 * packages, error reporting, event logging, routing and bundle preloading.
 */
public interface KrnHost {
    BaseCommonParams getCommonParams();

    BundleDownloader getDownloadApi();

    List<ReactPackage> getBundleLoaders();

    void openBundle(String bundleId);

    void reportError(Throwable t);

    void reportException(Throwable t);

    String getHostName();

    void logEvent(String type, String data);

    void logMetric(String type, String data);

    int getLaunchTimeout();

    List<KrnListenerProvider> getListenerProviders();

    void setPageParam(String key, String value);

    boolean openRoute(Context context, String uri);

    boolean isTestMode();

    boolean isPreloadDisabled();

    boolean dispatchLaunch(LaunchContext launchContext, LaunchModel2 launchModel, String bundleHandler);

    List<PreloadBundle> getPreloadBundles();

    KrnLogger getKrnLogger();

    boolean isPreloadBusinessBundleEnabled();
}
