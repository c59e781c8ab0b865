/*
 * Click handler attached to each tab row that reports the row's position to the tab-selection
 * listener.
 */
package app.emotion.tabs;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final TabIndicatorAdapter.TabViewHolder holder;
    public final TabIndicatorAdapter.OnTabSelectedListener listener;

    public TabClickListener(TabIndicatorAdapter.TabViewHolder holder, TabIndicatorAdapter.OnTabSelectedListener itemTabListener) {
        this.holder = holder;
        this.listener = itemTabListener;
    }

    @Override
    public final void onClick(View view) {
        // The holder's current layout position is read at click time, so it stays correct after
        // rows move. A null listener makes clicks do nothing.
        if (this.listener != null) {
            this.listener.onTabSelected(this.holder.getLayoutPosition());
        }
    }
}
