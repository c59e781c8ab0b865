/*
 * Sets an activity's status bar colour and, through the decor view's system UI flags, its icon
 * shade and whether content lays out under the bar; a null activity is ignored.
 */
package uiutils;

import android.app.Activity;
import android.view.View;

public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    /** Colours the status bar; lightIcons asks for dark icons on a light bar. */
    public static void setColor(Activity activity, int color, boolean lightIcons, boolean fullscreen) {
        if (activity == null) {
            return;
        }
        activity.getWindow().setStatusBarColor(color);
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit is switched; every other flag read from the decor view is
        // kept as it was.
        flags = lightIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (fullscreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        decor.setSystemUiVisibility(flags);
    }
}
