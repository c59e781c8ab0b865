package dn1;

import com.velbeno.utility.Log;

import app.nativelib.NativeLibLoader;
import app.nativelib.SystemLibLoader;

/** App-wide services of the middleware: here, the report of non-fatal problems. */
public final class AppContext {

    public static final AppContext INSTANCE = new AppContext();

    /** Loads the app's native libraries. */
    public static NativeLibLoader nativeLibLoader = new SystemLibLoader();

    private AppContext() {
    }

    private final Environment environment = new Environment();

    /** The host app as the middleware sees it. */
    public Environment getEnvironment() {
        return environment;
    }

    /** Whether an activity of the app is started. */
    public boolean isAppForeground() {
        return com.kwai.framework.activitycontext.ActivityContext.getInstance().isAppOnForeground();
    }

    /** App events observeAppEvents sends. */
    public static final String EVENT_FOREGROUND = "foreground";
    public static final String EVENT_BACKGROUND = "background";

    private final app.download.Downloader downloader = new app.download.Downloader();
    private final app.config.SwitchConfig switchConfig = new app.config.SwitchConfig();
    private final io.reactivex.subjects.PublishSubject<String> appEvents = io.reactivex.subjects.PublishSubject.create();
    private final java.util.concurrent.atomic.AtomicBoolean appEventsHooked = new java.util.concurrent.atomic.AtomicBoolean();

    public android.content.Context getContext() {
        return appenv.AppEnv.getAppContext();
    }

    public app.download.Downloader getDownloader() {
        return downloader;
    }

    public app.config.SwitchConfig getSwitchConfig() {
        return switchConfig;
    }

    /** Switch values by key, from the app's switch config. */
    public ConfigProvider getConfigProvider() {
        return (key, defaultValue) -> com.kwai.sdk.switchconfig.SwitchConfig.getInstance().getBooleanValue(key, defaultValue);
    }

    /** The app going to the foreground and background, from now on. */
    public io.reactivex.Observable<String> observeAppEvents() {
        if (appEventsHooked.compareAndSet(false, true)) {
            com.kwai.framework.activitycontext.ActivityContext.addListener(
                    new com.kwai.framework.activitycontext.ActivityContext.AppVisibilityListener() {
                        @Override
                        public void onForeground() {
                            appEvents.onNext(EVENT_FOREGROUND);
                        }

                        @Override
                        public void onBackground() {
                            appEvents.onNext(EVENT_BACKGROUND);
                        }
                    });
        }
        return appEvents;
    }

    /** Reports a problem that the caller recovers from. */
    public void warn(Throwable throwable) {
        Log.w("AppContext", Log.getStackTraceString(throwable));
    }

    /** The host app's identity: its project (product) name. */
    public static final class Environment {
        public String getProjectId() {
            return middleware.SdkContext.getInstance().getConfig().getProductName();
        }
    }
}
