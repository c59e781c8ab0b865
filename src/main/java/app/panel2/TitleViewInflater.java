/*
 * Scrolls a horizontal bundle row to the position given by options.getCount() once the row has
 * been laid out. It removes itself on the first callback, so it runs once. It takes the first
 * child's width as the item width and offsets the target so the item sits in the middle of the
 * row.
 */
package app.panel2;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import share.ShareOptions;
import share.SharePanelData;

/**
 * Scrolls a bundle row to its configured item once the row has been laid out, centring the item
 * when its width is known; runs once.
 */
public final class TitleViewInflater implements ViewTreeObserver.OnGlobalLayoutListener {
    private final ShareOptions options;
    private final LinearLayoutManager layoutManager;
    private final RecyclerView recyclerView;
    private final PanelHolderProvider holder;
    private final SharePanelData bundle;
    private final int bundlePosition;

    public TitleViewInflater(ShareOptions options, LinearLayoutManager layoutManager, RecyclerView recyclerView,
            PanelHolderProvider holder, SharePanelData bundle, int bundlePosition) {
        this.options = options;
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
        this.holder = holder;
        this.bundle = bundle;
        this.bundlePosition = bundlePosition;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed before any work, so the layout that the scroll below triggers
        // doesn't call it again.
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        android.view.View first = layoutManager.getChildCount() > 0 ? layoutManager.getChildAt(0) : null;
        int itemWidth = first != null ? first.getWidth() : 0;
        // For example, a 1080-pixel row with 200-pixel items gives (1080 - 200) / 2 = 440. With no
        // child the width is 0 and the offset is 540. An item wider than the row is clamped to 0.
        layoutManager.scrollToPositionWithOffset(options.getCount(), Math.max(0, (recyclerView.getWidth() - itemWidth) / 2));
    }
}
