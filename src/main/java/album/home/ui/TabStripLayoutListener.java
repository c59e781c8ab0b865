/*
 * A one-shot global layout listener that asks the home fragment to update its tab strip layout
 * after the next layout pass.
 */
package album.home.ui;

import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.album.home.AlbumHomeFragment;

public final class TabStripLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AlbumHomeFragment host;

    public TabStripLayoutListener(AlbumHomeFragment albumHomeFragment) {
        this.host = albumHomeFragment;
    }

    @Override
    public void onGlobalLayout() {
        if (PatchProxy.applyVoid(null, this, TabStripLayoutListener.class, "1")) {
            return;
        }
        HorizontalScrollView horizontalScrollView = host.mTabStrip;
        // The listener is removed before updating, so a relayout caused by updateTabStripLayout
        // does not call back into it. Each registration fires only once.
        horizontalScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        host.updateTabStripLayout();
    }
}
