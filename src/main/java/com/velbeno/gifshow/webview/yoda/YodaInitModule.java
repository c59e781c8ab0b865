package com.velbeno.gifshow.webview.yoda;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.PowerManager;

import com.kwai.framework.init.InitModule;
import com.kwai.framework.network.monitor.NetworkTypeMonitor;
import com.kwai.performance.overhead.memory.monitor.pressure.MemoryPressureMonitor;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.gifshow.webview.yoda.utils.BatteryStatusReceiver;
import com.velbeno.gifshow.webview.yoda.utils.DarkModeListener;
import com.velbeno.gifshow.webview.yoda.utils.MemoryPressureListener2;
import com.velbeno.gifshow.webview.yoda.utils.WebViewRegistrarTask;

import appenv.AppEnv;
import theme.DarkModeEvent;

/**
 * Start-up module of the web container (made by the Yoda plugin's createInitModule): sets up the
 * shared Yoda state with the application when the app starts and installs the page-info provider,
 * the web view factory and the sources of the pages' device events (power saving, dark mode,
 * memory pressure, network changes).
 */
public class YodaInitModule extends InitModule {
    /** Set to 1 once the container has been set up by this module. */
    public static int initFlags;

    @Override
    public void onApplicationCreate() {
        if (AppEnv.APP == null) {
            return;
        }
        new app.yoda.webui.YodaInitRunnable(this, AppEnv.APP).run();
        WebViewRegistrarTask.INSTANCE.run();
        yoda.bridge.YodaFunctionRegistry.getInstance().registerFunction2(yodawebview.YodaWebViewImpl.LEGACY_BRIDGE_NAME,
                "setPhysicalBackButton", new yoda.bridge.ui.SetPhysicalBackBehaviorHandler());
        AppEnv.APP.registerReceiver(new BatteryStatusReceiver(), new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
        AppEnv.APP.registerReceiver(new NetworkTypeMonitor(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        RxBus.INSTANCE.toObservable(DarkModeEvent.class).subscribe(DarkModeListener.INSTANCE);
        MemoryPressureMonitor.addListener(MemoryPressureListener2.INSTANCE);
        initFlags |= 1;
    }
}
