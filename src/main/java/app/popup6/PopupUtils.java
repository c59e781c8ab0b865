/*
 * Holds a static bindView helper that takes a listener, a target view and an extra integer.
 */
package app.popup6;

import android.view.View;

public final class PopupUtils {
    public static void bindView(OnViewActionListener listener, View target, int extra) {
    }
}
