/*
 * Forwards scroll events from a scroll container to a ScrollListener, and content-size changes to
 * a ContentSizeListener. Each dispatch does nothing while the matching listener is null. Plain
 * scroll offsets are deduplicated against the last one sent. Reach-start and reach-end callbacks
 * are each throttled to one per 50 ms. Drag, momentum and reach events read the current scroll
 * position from the passed ViewGroup and forward the two extra ints unchanged. Each dispatch
 * method first lets a PatchProxy patch take the call.
 */
package app.scroll2;

import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;

import app.scroll3.ContentSizeListener;
import app.scroll3.ScrollListener;

public class ScrollEventDispatcher {
    /**
     * Last offset forwarded to onScroll. It starts at -1, so an initial (0,0) is still reported.
     * The pair is never reset, so after the listener is replaced, a repeat of the last offset is
     * skipped.
     */
    public int lastScrollX = -1, lastScrollY = -1;
    /**
     * Wall-clock times of the last forwarded reach-start and reach-end. Starting at 0 lets the
     * first of each through.
     */
    public long lastReachStartTime, lastReachEndTime;
    public ScrollListener scrollListener;
    public ContentSizeListener contentSizeListener;

    /**
     * Drops both listeners, after which every dispatch returns without work. The dedupe and
     * throttle state is kept.
     */
    public void clearListeners() {
        scrollListener = null;
        contentSizeListener = null;
    }

    public void setScrollListener(ScrollListener b) {
        scrollListener = b;
    }

    public void setContentSizeListener(ContentSizeListener b) {
        contentSizeListener = b;
    }

    public void dispatchScroll(int i, int i1) {
        if (PatchProxy.isSupport(ScrollEventDispatcher.class) && PatchProxy.applyVoidTwoRefs(i, i1, this, ScrollEventDispatcher.class, "1")) {
            return;
        }
        // Checked before the dedupe, so offsets seen while no listener is set are not recorded and
        // the first one after attaching is delivered.
        if (this.scrollListener == null) {
            return;
        }
        // Only an identical pair is skipped: (10,20) then (10,21) is forwarded, but a second
        // (10,21) is not.
        if (lastScrollX == i && lastScrollY == i1) {
            return;
        }
        lastScrollX = i;
        lastScrollY = i1;
        this.scrollListener.onScroll(i, i1);
    }

    public void dispatchScrollBeginDrag(ViewGroup viewGroup, int i, int i1) {
        if (PatchProxy.isSupport(ScrollEventDispatcher.class) && PatchProxy.applyVoidThreeRefs(viewGroup, i, i1, this, ScrollEventDispatcher.class, "2")) {
            return;
        }
        if (this.scrollListener != null) {
            // The view's live scroll position comes first, followed by the caller's two values as
            // given.
            this.scrollListener.onScrollBeginDrag(viewGroup.getScrollX(), viewGroup.getScrollY(), i, i1);
        }
    }

    public void dispatchScrollEndDrag(ViewGroup viewGroup, int i, int i1) {
        if (PatchProxy.isSupport(ScrollEventDispatcher.class) && PatchProxy.applyVoidThreeRefs(viewGroup, i, i1, this, ScrollEventDispatcher.class, "3")) {
            return;
        }
        if (this.scrollListener != null) {
            this.scrollListener.onScrollEndDrag(viewGroup.getScrollX(), viewGroup.getScrollY(), i, i1);
        }
    }

    public void dispatchReachStart(ViewGroup viewGroup, int i, int i1) {
        if (PatchProxy.isSupport(ScrollEventDispatcher.class) && PatchProxy.applyVoidThreeRefs(viewGroup, i, i1, this, ScrollEventDispatcher.class, "4")) {
            return;
        }
        if (this.scrollListener != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // The gap must be strictly over 50 ms. If the last one went at t=1000, events at
            // t=1050 are dropped and one at t=1051 goes through. A dropped event does not move the
            // window.
            if (currentTimeMillis - lastReachStartTime > 50) {
                lastReachStartTime = currentTimeMillis;
                this.scrollListener.onReachStart(viewGroup.getScrollX(), viewGroup.getScrollY(), i, i1);
            }
        }
    }

    public void dispatchReachEnd(ViewGroup viewGroup, int i, int i1) {
        if (PatchProxy.isSupport(ScrollEventDispatcher.class) && PatchProxy.applyVoidThreeRefs(viewGroup, i, i1, this, ScrollEventDispatcher.class, "5")) {
            return;
        }
        if (this.scrollListener != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // Same throttle with its own timestamp, so a reach-end right after a reach-start is
            // still delivered.
            if (currentTimeMillis - lastReachEndTime > 50) {
                lastReachEndTime = currentTimeMillis;
                this.scrollListener.onReachEnd(viewGroup.getScrollX(), viewGroup.getScrollY(), i, i1);
            }
        }
    }

    public void dispatchMomentumScrollBegin(ViewGroup viewGroup, int i, int i1) {
        if (PatchProxy.isSupport(ScrollEventDispatcher.class) && PatchProxy.applyVoidThreeRefs(viewGroup, i, i1, this, ScrollEventDispatcher.class, "6")) {
            return;
        }
        if (this.scrollListener != null) {
            this.scrollListener.onMomentumScrollBegin(viewGroup.getScrollX(), viewGroup.getScrollY(), i, i1);
        }
    }

    public void dispatchMomentumScrollEnd(ViewGroup viewGroup, int i, int i1) {
        if (PatchProxy.isSupport(ScrollEventDispatcher.class) && PatchProxy.applyVoidThreeRefs(viewGroup, i, i1, this, ScrollEventDispatcher.class, "7")) {
            return;
        }
        if (this.scrollListener != null) {
            this.scrollListener.onMomentumScrollEnd(viewGroup.getScrollX(), viewGroup.getScrollY(), i, i1);
        }
    }

    public void dispatchContentSizeChanged(int i, int i1) {
        if (PatchProxy.isSupport(ScrollEventDispatcher.class) && PatchProxy.applyVoidTwoRefs(i, i1, this, ScrollEventDispatcher.class, "8")) {
            return;
        }
        // Uses its own listener, so size changes still arrive when no ScrollListener is set.
        if (this.contentSizeListener != null) {
            this.contentSizeListener.onContentSizeChanged(i, i1);
        }
    }

    public void dispatchScrollStateChanged(int i) {
        if (PatchProxy.isSupport(ScrollEventDispatcher.class) && PatchProxy.applyVoidOneRefs(i, this, ScrollEventDispatcher.class, "9")) {
            return;
        }
        if (this.scrollListener != null) {
            this.scrollListener.onScrollStateChanged(i);
        }
    }
}
