/*
 * Receives show and hide notices for a target view, each with an extra integer.
 */
package app.popup6;

import android.view.View;

public interface OnViewActionListener {
    void onViewShown(View target, int extra);

    void onViewHidden(View target, int extra);
}
