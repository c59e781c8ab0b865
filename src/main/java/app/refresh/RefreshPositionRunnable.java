/*
 * Runnable that moves a refresh layout to its target offset, passing along the layout's offset
 * animation listener.
 */
package app.refresh;

import com.kwai.library.widget.refresh.RefreshLayout;

public final class RefreshPositionRunnable implements Runnable {
    public final RefreshLayout refreshLayout;
    public RefreshPositionRunnable(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void run() {
        RefreshLayout refreshLayout = this.refreshLayout;
        // The float target is truncated to an int, so 12.7 moves to 12.
        refreshLayout.moveToOffset((int) refreshLayout.targetOffset, refreshLayout.offsetAnimationListener);
    }
}
