/*
 * Contract for inflating a view of a given view type and for being told when such a view is
 * recycled.
 */
package app.container;

import android.view.View;
import android.view.ViewGroup;

public interface ViewFactory {

    <T extends View> T inflateView(ViewGroup parent, int viewType);

    void onViewRecycled(View view);

}
