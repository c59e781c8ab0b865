/*
 * Default cover helpers that ignore the provider and return fixed values.
 */
package player.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class PlayerViewFactory {
    public static ImageView createCoverView(CoverProvider provider, Context context, ViewGroup parent) {
        ImageView coverView = new ImageView(context);
        // -1 is MATCH_PARENT, so the cover fills its parent in both directions; the parent
        // argument is not used to attach it.
        coverView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        return coverView;
    }
    /**
     * Fixed answers regardless of provider: index 1, priority 0, never enabled.
     */
    public static int getIndex(CoverProvider provider) {
        return 1;
    }
    public static int getPriority(CoverProvider provider) {
        return 0;
    }
    public static boolean isEnabled(CoverProvider provider) {
        return false;
    }
}
