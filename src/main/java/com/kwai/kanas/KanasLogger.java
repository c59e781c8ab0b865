package com.kwai.kanas;

import com.google.gson.Gson;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;

/**
 * The log SDK's entry for stat packages. Uploading to the log server is not part of this build, so
 * each package is written to the device log.
 */
public final class KanasLogger {
    private static final KanasLogger INSTANCE = new KanasLogger();
    private static final String TAG = "Kanas";

    private final Gson gson = new Gson();

    private KanasLogger() {
    }

    public static KanasLogger get() {
        return INSTANCE;
    }

    public synchronized void addStatPackage(ClientStat.StatPackage statPackage) {
        android.util.Log.d(TAG, "stat " + gson.toJson(statPackage));
    }
}
