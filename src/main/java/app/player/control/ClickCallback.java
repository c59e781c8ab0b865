/*
 * Single-method callback that receives the selected view.
 */
package app.player.control;

import android.view.View;

public interface ClickCallback {
    void onSelected(View view);
}
