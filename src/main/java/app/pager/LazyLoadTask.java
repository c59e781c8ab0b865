/*
 * Runnable that, only while the adapter's lazyLoading flag is set, clears that flag, turns off the
 * pager's lazy-load notification, removes the adapter's delayed runnable and calls onLazyLoad
 * once.
 */
package app.pager;

import java.lang.Runnable;

import util.ViewItemUtils;

public final class LazyLoadTask implements Runnable {

    public final BasePagerAdapter pager;

    public LazyLoadTask(BasePagerAdapter pager) {
        this.pager = pager;
    }

    @Override
    public final void run() {
        BasePagerAdapter pagerAdapter = this.pager;
        if (pagerAdapter.lazyLoading) {
            pagerAdapter.lazyLoading = false;
            pagerAdapter.viewPager.setNotifyLazyLoad(false);
            ViewItemUtils.removeRunnable(pagerAdapter.delayedRunnable);
            pagerAdapter.onLazyLoad();
        }
    }
}
