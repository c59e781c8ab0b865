package com.velbeno.upgrade.impl;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Shared state of the upgrade flow: the install-hint options and who is told when the flow ends. */
public final class UpgradeHelper {
    private static final List<FinishListener> FINISH_LISTENERS = new CopyOnWriteArrayList<>();

    private UpgradeHelper() {
    }

    public static void addFinishListener(FinishListener listener) {
        FINISH_LISTENERS.add(listener);
    }

    /** The upgrade flow on this activity is over (installed, dismissed or failed). */
    public static void onUpgradeFinished(Activity activity) {
        for (FinishListener listener : FINISH_LISTENERS) {
            listener.onUpgradeFinished(activity);
        }
    }

    public interface FinishListener {
        void onUpgradeFinished(Activity activity);
    }

    /** How the install hint is shown: its title and text, and whether it may be closed. */
    public static class HintOptions {
        public String title;
        public String message;
        public boolean cancelable = true;
    }
}
