/*
 * A Runnable that logs the given config's bottom-nav mode as Gson JSON under the CalraRioHome_Data
 * tag; config must be non-null when run() executes.
 */
package hometab;

import app.gson2.GsonRegistry;

import com.velbeno.utility.Log;

import app.home2.HomeTabConfig;

/**
 * 打印当前tab配置
 */
public final class TabConfigLogger implements Runnable {
    @Override
    public final void run() {
        HomeTabConfig config = this.config;
        Log.print("CalraRioHome_Data", "current tab config:" + GsonRegistry.gson.toJson(config.mBottomNavMode));
    }

    public TabConfigLogger(HomeTabConfig config) {
        super();
        this.config = config;
    }

    public final HomeTabConfig config;
}
