package poisdk;

import android.app.Application;

import io.reactivex.disposables.CompositeDisposable;

import poiconfig.PoiSdkConfig;

/**
 * State of the POI (place) SDK in this process: set up once by PoiPluginInitModule, enabled only
 * when the "PoiSdkInitCfg" switch carries a config.
 */
public final class PoiSdkHolder {
    public static final PoiSdkHolder INSTANCE = new PoiSdkHolder();

    public static boolean initialized;
    public static boolean enabled;
    public static Application application;
    public static PoiSdkConfig config;
    /** Work of the SDK that ends when an activity is destroyed. */
    public static final CompositeDisposable disposables = new CompositeDisposable();

    private PoiSdkHolder() {
    }
}
