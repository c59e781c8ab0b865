package com.zalnedex.core.debug;

import android.app.Application;

/** Stand-in for the script engine's devtools link (no devtools server in this build): it keeps the frontend address. */
public class KdsDevtoolsHelper {
    public static String frontendIp;
    public boolean connected;

    public void connect(Application application) {
        connected = frontendIp != null;
    }
}
