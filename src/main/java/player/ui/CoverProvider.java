/*
 * Contract for a cover source: it reports count, mode and visibility, and builds the cover
 * ImageView.
 */
package player.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

public interface CoverProvider {
    int getCount();
    int getMode();
    boolean isVisible();
    ImageView createView(Context context, ViewGroup viewGroup);
}
