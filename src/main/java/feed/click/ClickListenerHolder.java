/*
 * Mutable holder for one click listener, passed to click handlers.
 */
package feed.click;

import android.view.View;

public final class ClickListenerHolder {
    public View.OnClickListener listener;
}
