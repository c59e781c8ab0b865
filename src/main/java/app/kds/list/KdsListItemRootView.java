/*
 * ReactRootView used as the root of one list cell, carrying the owning list id, adapter position,
 * adapter and bundle id. Every added child gets a layout listener. While needListenChildLayout is
 * set, that listener resizes the root to the vertical span of its children, so the cell follows
 * its React content's height. While the adapter reports scrolling, the root intercepts touches and
 * forwards them to TouchEventHelper. Setting the root tag also binds it to the current bundle id
 * in KdsBundleRegistry.
 */
package app.kds.list;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.events.TouchEventHelper;
import app.kds.bundle.KdsBundleRegistry;

public final class KdsListItemRootView extends ReactRootView {
    public int kdsListViewId;
    /**
     * -1 means no position; recycle restores it, and log lines print it as is.
     */
    public int position = -1;
    public KdsListViewAdapter kdsAdapter;
    /**
     * Starts empty and is read when setRootViewTag runs, so set it before the tag is assigned, or
     * the registry binds the tag to the empty or previous id.
     */
    public String currentBundleId = "";
    /**
     * False by default; listeners are attached either way but only resize while this is true, so
     * it can be toggled without re-adding children.
     */
    public boolean needListenChildLayout;

    public final String getCurrentBundleId() {
        return this.currentBundleId;
    }

    public final KdsListViewAdapter getKdsAdapter() {
        return this.kdsAdapter;
    }

    public final int getKdsListViewId() {
        return this.kdsListViewId;
    }

    public final boolean getMNeedListenChildLayout() {
        return this.needListenChildLayout;
    }

    public final int getPosition() {
        return this.position;
    }

    public KdsListItemRootView(Context context) {
        super(context);
        TankLog.logInfo("Tank ListItemRootView ::");
    }

    @Override
    public void onViewAdded(View newView) {
        // A true result means a patch handled the call, and the listener setup below is skipped.
        if (PatchProxy.applyVoidOneRefs(newView, this, KdsListItemRootView.class, "4")) {
            return;
        }
        super.onViewAdded(newView);
        // Each non-null child gets its own listener, which stays attached and fires on every
        // layout change of that child.
        if (newView != null) {
            newView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top,
                                           int right, int bottom, int oldLeft,
                                           int oldTop, int oldRight, int oldBottom) {
                    if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoid(new Object[]{v, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom), Integer.valueOf(oldLeft), Integer.valueOf(oldTop), Integer.valueOf(oldRight), Integer.valueOf(oldBottom)}, this, getClass(), "1")) {
                        return;
                    }
                    if (KdsListItemRootView.this.getMNeedListenChildLayout()) {
                        int count = KdsListItemRootView.this.getChildCount();
                        // Both bounds start at 0, so the span always reaches the root's top edge:
                        // children at 10..50 and 40..120 give minTop 0 and height 120, while a
                        // child at -20..120 gives minTop -20 and height 140.
                        int minTop = 0;
                        int maxBottom = 0;
                        for (int i = 0; i < count; i++) {
                            View view = KdsListItemRootView.this.getChildAt(i);
                            int viewTop = view.getTop();
                            int viewBottom = view.getBottom();
                            if (viewTop < minTop) {
                                minTop = viewTop;
                            }
                            if (viewBottom > maxBottom) {
                                maxBottom = viewBottom;
                            }
                        }
                        // With no children, or none reaching below 0, this is 0, and the check
                        // below skips the resize.
                        int rootViewHeight = maxBottom - minTop;
                        TankLog.logDebug("Tank layoutChange ListItemRootView :: position(" + KdsListItemRootView.this.getPosition() + ") minTop(" + minTop + ") maxHeight(" + rootViewHeight + ")");
                        // Resizes only for a positive span that differs from the current height by
                        // more than 1 pixel: a current height of 119 against a span of 120 is left
                        // alone, while 100 against 120 resizes.
                        if (rootViewHeight > 0 && Math.abs(rootViewHeight - KdsListItemRootView.this.getHeight()) > 1) {
                            // Records the current width and the span as measured size, so
                            // getMeasuredHeight agrees with the bounds applied next without
                            // waiting for a measure pass.
                            applyMeasuredDimension(KdsListItemRootView.this, KdsListItemRootView.this.getRight() - KdsListItemRootView.this.getLeft(), rootViewHeight);
                            // The root keeps its current top in the parent.
                            KdsListItemRootView.this.layout(KdsListItemRootView.this.getLeft(), KdsListItemRootView.this.getTop(), KdsListItemRootView.this.getRight(), KdsListItemRootView.this.getTop() + rootViewHeight);
                            TankLog.logDebug("Tank ListItemRootView :: will layout " + v.getClass().getSimpleName());
                        }
                        TankLog.logDebug("Tank ListItemRootView :: \np: " + KdsListItemRootView.this.getPosition() + " [" + left + " " + top + " " + right + " " + KdsListItemRootView.this.getBottom() + "] size(" + KdsListItemRootView.this.getWidth() + " " + KdsListItemRootView.this.getHeight() + ") \nc: " + v.getClass().getSimpleName() + " [" + v.getLeft() + " " + v.getTop() + " " + v.getRight() + " " + v.getBottom() + "] \nsize(" + v.getWidth() + " " + v.getHeight() + ") rootView (" + KdsListItemRootView.this.getMeasuredWidth() + ", " + KdsListItemRootView.this.getMeasuredHeight() + ")");
                        return;
                    }
                    // With the flag off, the change is only logged.
                    TankLog.logDebug("Tank ListItemRootView :: position(" + KdsListItemRootView.this.getPosition() + ") no-need-listener");
                }

                private final void applyMeasuredDimension(KdsListItemRootView root, int width, int height) {
                    root.setMeasuredDimension(width, height);
                }
            });
        }
    }

    public final void setCurrentBundleId(String currentBundleId) {
        if (PatchProxy.applyVoidOneRefs(currentBundleId, this, KdsListItemRootView.class, "1")) {
            return;
        }
        this.currentBundleId = currentBundleId;
    }

    public final void setKdsAdapter(KdsListViewAdapter kdsListViewAdapter) {
        this.kdsAdapter = kdsListViewAdapter;
    }

    public final void setKdsListViewId(int i) {
        this.kdsListViewId = i;
    }

    public final void setMNeedListenChildLayout(boolean needListenChildLayout) {
        this.needListenChildLayout = needListenChildLayout;
    }

    public final void setPosition(int i) {
        this.position = i;
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        Object applyOneRefs = PatchProxy.applyOneRefs(event, this, KdsListItemRootView.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // With a null adapter, or one that is not scrolling, interception falls through to
        // ReactRootView. Returning true while scrolling takes the gesture from the React children,
        // after the event has been handed to TouchEventHelper.
        KdsListViewAdapter kdsAdapter = this.kdsAdapter;
        if (kdsAdapter != null && kdsAdapter.isKdsScrolling()) {
            TouchEventHelper.dispatchTouchEvent(this, event);
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setRootViewTag(int tag) {
        ReactInstanceManager reactInstanceManager;
        ReactContext reactContext;
        CatalystInstance catalystInstance;
        if (PatchProxy.isSupport(KdsListItemRootView.class) && PatchProxy.applyVoidOneRefs(tag, this, KdsListItemRootView.class, "3")) {
            return;
        }
        // The base class stores the tag first. The registry binding happens only when the instance
        // manager, current React context and catalyst instance all exist; otherwise the tag stays
        // unbound.
        super.setRootViewTag(tag);
        if ((reactInstanceManager = getReactInstanceManager()) != null && (reactContext = reactInstanceManager.getCurrentReactContext()) != null && (catalystInstance = reactContext.getCatalystInstance()) != null) {
            KdsBundleRegistry.getInstance().bindRootViewTag(catalystInstance, tag, this.currentBundleId);
        }
    }

    /** Drops the cell's React application when its host is destroyed; the root can be started again. */
    public void recycle() {
        // Unmounts before resetting the position; the list id, adapter and bundle id are kept for
        // the next start.
        unmountReactApplication();
        this.position = -1;
    }
}
