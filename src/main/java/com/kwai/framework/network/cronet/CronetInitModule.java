package com.kwai.framework.network.cronet;

import com.kwai.framework.init.InitModule;

/** Finds whether the Cronet network stack is present; without it requests go through OkHttp alone. */
public class CronetInitModule extends InitModule {
    public static volatile boolean cronetAvailable;

    @Override
    public void execute() {
        try {
            Class.forName("org.chromium.net.CronetEngine");
            cronetAvailable = true;
        } catch (ClassNotFoundException e) {
            cronetAvailable = false;
        }
    }
}
