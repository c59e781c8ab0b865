/*
 * Static hooks that take a listener plus a switch index or error. Each body is empty, so a call
 * has no effect and the listener is never invoked.
 */
package app.sourceswitch;

import com.kwai.framework.player.multisource.SourceSwitchListener;

// Default no-op listener callbacks.
public final class SwitchEvents {
    public static void onSwitchStart(SourceSwitchListener listener, int index) {
    }

    public static void onSwitchEnd(SourceSwitchListener listener, int index) {
    }

    public static void onSwitchError(SourceSwitchListener listener, SwitchError error) {
    }
}
