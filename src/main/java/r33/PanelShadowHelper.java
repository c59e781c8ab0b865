package r33;

import android.view.View;

/**
 * Shadow of the side menu panel: the panel is raised while open, so it casts a shadow on the
 * content, and flat while closed.
 */
public final class PanelShadowHelper {
    /** Elevation of the open panel, in dp. */
    public static final float OPEN_ELEVATION_DP = 8f;

    private PanelShadowHelper() {
    }

    public static void update(View panel, boolean open) {
        if (panel == null) {
            return;
        }
        float density = panel.getResources().getDisplayMetrics().density;
        panel.setElevation(open ? OPEN_ELEVATION_DP * density : 0f);
    }
}
