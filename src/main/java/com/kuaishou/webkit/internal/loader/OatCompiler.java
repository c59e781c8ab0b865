package com.kuaishou.webkit.internal.loader;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Ahead-of-time compiles the web kernel's dex file. The app process cannot run dex2oat itself, so
 * a present dex file is reported as skipped and a missing one as failed.
 */
public final class OatCompiler {

    /** Told of each stage of one compile. */
    public interface Listener {
        void onStart(String dexPath);

        void onOdexGenerated(String dexPath, String odexPath);

        void onVdexGenerated(String dexPath, String vDexPath);

        void onSucceed(String dexPath, String oatPath);

        void onFailed(String dexPath, Exception e);

        void onSkipped(String dexPath, String reason);
    }

    private OatCompiler() {
    }

    public static void compile(Context context, String dexPath, Listener listener) {
        listener.onStart(dexPath);
        if (dexPath == null || !new File(dexPath).isFile()) {
            listener.onFailed(dexPath, new FileNotFoundException(String.valueOf(dexPath)));
            return;
        }
        listener.onSkipped(dexPath, "dex2oat is not available to the app process");
    }
}
