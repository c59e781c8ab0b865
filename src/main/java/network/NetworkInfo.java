package network;

import appenv.AppEnv;

/** The device's current network as feed items record it (service 324294162). */
public class NetworkInfo {
    /** "WIFI", "2G".."5G" or "NONE", read now. */
    public String getCurrentNetwork() {
        return AppEnv.getAppContext() == null ? "NONE" : NetworkUtils.getNetType(AppEnv.getAppContext());
    }
}
