/*
 * Asks the home fragment to update its tab strip layout each time the tab strip reports that it
 * has been laid out.
 */
package album.home.ui;

import com.kwai.library.widget.viewpager.tabstrip.PagerSlidingTabStrip;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.album.home.AlbumHomeFragment;

public final class TabStripListener implements PagerSlidingTabStrip.OnTabStripLaidOutListener {
    public final AlbumHomeFragment host;

    public TabStripListener(AlbumHomeFragment albumHomeFragment) {
        this.host = albumHomeFragment;
    }

    @Override
    public final void onTabStripLaidOut() {
        // Unlike the global layout listener, this one does not unregister itself, so it runs on
        // every laid-out report.
        if (PatchProxy.applyVoid(null, this, TabStripListener.class, "1")) {
            return;
        }
        host.updateTabStripLayout();
    }
}
