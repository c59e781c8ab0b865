/*
 * Scrolls an album asset fragment's grid vertically when run, using either a long eased scroll or
 * a plain smooth scroll. The smooth flag picks the path. Both paths cast the stored fragment to
 * AlbumAssetFragment and read its recycler view from the view binder. Both give PatchProxy two
 * chances to take over, first at the album fragment level and then at the asset fragment level.
 */
package album.home.ui;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.album.home.AlbumAssetFragment;
import com.velbeno.gifshow.album.home.AlbumFragment;

import anim.ScrollInterpolator;

public final class AssetScrollRunnable implements Runnable {
    public final Fragment fragment;
    public final int offset;
    public final AlbumFragment albumFragment;
    public final int position;
    public final boolean smooth;
    public final int extra;

    public AssetScrollRunnable(Fragment fragment, int offset, AlbumFragment albumFragment, int position, boolean smooth, int extra) {
        this.fragment = fragment;
        this.offset = offset;
        this.albumFragment = albumFragment;
        this.position = position;
        this.smooth = smooth;
        this.extra = extra;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoidWithListener(null, this, AssetScrollRunnable.class, "1")) {
            return;
        }
        if (smooth) {
            // The cast throws ClassCastException if the stored fragment is not an
            // AlbumAssetFragment.
            AlbumAssetFragment assetFragment = (AlbumAssetFragment) fragment;
            int scrollOffset = offset;
            if (!PatchProxy.isSupport(AlbumFragment.class)
                    || !PatchProxy.applyVoidTwoRefs(assetFragment, scrollOffset, albumFragment, AlbumFragment.class, "79")) {
                if (!PatchProxy.isSupport(AlbumAssetFragment.class)
                        || !PatchProxy.applyVoidOneRefs(scrollOffset, assetFragment, AlbumAssetFragment.class, "58")) {
                    RecyclerView view = assetFragment.getViewBinder().getRecyclerView();
                    // With no recycler view the current offset counts as 0.
                    int currentOffset = view != null ? view.computeVerticalScrollOffset() : 0;
                    RecyclerView recyclerView = assetFragment.getViewBinder().getRecyclerView();
                    if (recyclerView != null) {
                        // The distance is the larger of the current scroll offset and the
                        // requested one, run over 3000 ms with ScrollInterpolator. For example, a
                        // current offset of 800 and a request of 300 scroll down a further 800.
                        recyclerView.smoothScrollBy(0, Math.max(currentOffset, scrollOffset), new ScrollInterpolator(), 3000);
                    }
                }
            }
        } else {
            AlbumAssetFragment assetFragment = (AlbumAssetFragment) fragment;
            int scrollOffset = offset;
            if (!PatchProxy.isSupport(AlbumFragment.class)
                    || !PatchProxy.applyVoidTwoRefs(assetFragment, scrollOffset, albumFragment, AlbumFragment.class, "78")) {
                // Negative offsets are clamped to 0, so -40 becomes 0 and this path never scrolls
                // upward.
                if (scrollOffset <= 0) {
                    scrollOffset = 0;
                }
                if (!PatchProxy.isSupport(AlbumAssetFragment.class)
                        || !PatchProxy.applyVoidTwoRefs(0, scrollOffset, assetFragment, AlbumAssetFragment.class, "57")) {
                    RecyclerView view = assetFragment.getViewBinder().getRecyclerView();
                    if (view != null) {
                        view.smoothScrollBy(0, scrollOffset);
                    }
                }
            }
        }
        // Reached on both branches, even when an inner PatchProxy check skipped the scroll.
        PatchProxy.onMethodExit(AssetScrollRunnable.class, "1");
    }
}
