package middleware;

import appenv.AppEnv;

/**
 * Context of the upload SDK inside this app.
 */
public final class SdkContext {
    public static final SdkContext INSTANCE = new SdkContext();

    public final Config config = new Config();

    public static SdkContext getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    /** The SDK's settings; files it leaves behind are named after the product, this app's package. */
    public static final class Config {
        public String getProductName() {
            return AppEnv.getAppContext().getPackageName();
        }
    }
}
