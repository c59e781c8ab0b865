package share;

import android.content.Context;

import appenv.AppEnv;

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
}
