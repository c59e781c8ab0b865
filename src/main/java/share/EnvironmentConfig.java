package share;

import android.content.Context;

import appenv.AppEnv;
import routing.RuntimeConfig;
import routingmodel.RouteHost;

/**
 * What the share module takes from the app it runs in.
 */
public final class EnvironmentConfig {
    public static final EnvironmentConfig instance = new EnvironmentConfig();
    public static final EnvironmentConfig INSTANCE = instance;

    public Context getContext() {
        return AppEnv.getContext();
    }

    /** The product name the share events carry. */
    public String getKpn() {
        return AppEnv.KPN;
    }

    /** The API host ("name:port") the share requests use now; null while the route has none. */
    public String getHost() {
        RouteHost host = RuntimeConfig.getInstance().getCurrentHost("API");
        return host == null ? null : host.mHost;
    }

    /** The share scenes in progress; a scene leaves when its share ends. */
    private final java.util.Set<String> scenes = java.util.Collections.synchronizedSet(new java.util.HashSet<>());

    public java.util.Set<String> getScenes() {
        return scenes;
    }
}
