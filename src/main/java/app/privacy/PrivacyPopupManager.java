/*
 * Lifts one popup block. Unless PatchProxy handles the call, it clears disable flag 8 on the popup
 * priority manager, lets popups resume if that was the last flag, and logs each step.
 */
package app.privacy;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.widget.popup.PopupPriorityManager;
import com.velbeno.utility.Log;

import java.util.Objects;

import hn.PrivacyLogger;
import app.popup5.PopupManager;

public class PrivacyPopupManager {
    public static boolean enabled;
    public static boolean shown;

    public static void enablePopup() {
        if (PatchProxy.applyVoid(null, null, PrivacyPopupManager.class, "3")) {
            return;
        }
        PopupPriorityManager running = PopupManager.getPriorityManager();
        // requireNonNull throws NullPointerException here if no priority manager was returned.
        Objects.requireNonNull(running);
        Log.log("Popup#PopupPriorityManager", "setEnablePopup 8");
        running.disabledFlags.clear(8);
        // Other flags may still block popups, so onPopupEnabled fires only once none of them
        // remain set.
        if (running.disabledFlags.cardinality() == 0) {
            running.onPopupEnabled();
        }
        PrivacyLogger.Holder.INSTANCE.log("PrivacyDialog Overlap", "enablePopup");
    }
}
