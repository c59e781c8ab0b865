/*
 * Declares a plugin with one callback that receives the activity whose close was requested.
 */
package app.live.overlay;

import android.app.Activity;

import plugin.Plugin;

public interface LiveActivityGuard extends Plugin {
    void onCloseRequested(Activity activity);
}
