/*
 * Tells SwipeRefreshLayout whether its child can still scroll up, from the web page's vertical
 * scroll offset. A page scrolled to, say, 120 returns true and blocks the refresh gesture; only
 * offset 0 allows it.
 */
package app.yoda.page;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ScrollUpChildCallback implements SwipeRefreshLayout.OnChildScrollUpCallback {
    public final DefaultPageActionManager owner;

    public ScrollUpChildCallback(DefaultPageActionManager DefaultPageActionManager) {
        this.owner = DefaultPageActionManager;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnChildScrollUpCallback
    public final boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout, View view) {
        return this.owner.webView.getWebScrollY() > 0;
    }
}
