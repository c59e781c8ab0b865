/*
 * Deprecated scroll-aware item that builds on the hidden and shown callbacks. It adds layout
 * position with scroll offsets, scroll-state changes, nested-scroll handling that returns a
 * boolean, release, and a float weight.
 */
package ui.widget;

import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public interface ScrollItem extends Visibility {

    @Override
    void onHidden();

    @Override
    void onShown();

    void onLayout(int x, int y, int scrollX, int scrollIndex, int scrollY, int scrollHeight);

    void onScrollStateChanged(int newState);

    boolean onNestedScroll(RecyclerView recyclerView, int axes, int type, int offset, boolean nested);

    void release();

    float getItemWeight();
}
