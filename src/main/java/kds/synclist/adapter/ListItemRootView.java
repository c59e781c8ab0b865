/*
 * A ReactRootView that serves as one list cell's React root and remembers the cell's list
 * position, the bundle it renders and the adapter that owns it. Three paths use that state. Each
 * added child gets a layout listener that, while mNeedListenChildLayout is set, measures the
 * children's vertical span and resizes and re-lays this view to match. onInterceptTouchEvent asks
 * the adapter's list view, through a weak reference, whether to take touches away from the cell.
 * setRootViewTag registers the assigned tag with KdsBundleRegistry under currentBundleId, so the
 * bundle id has to be set before the tag is.
 */
package kds.synclist.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactContext;
import com.kwai.kds.synclist.KdsSyncRenderListView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

import app.kds.bundle.KdsBundleRegistry;

public final class ListItemRootView extends ReactRootView {
    public boolean mHasBeenStarted;
    /**
     * Bundle id passed to KdsBundleRegistry in setRootViewTag; it must hold the right id before
     * the tag is assigned, otherwise the field's initial value is what gets bound.
     */
    public String currentBundleId = "";
    public int kdsListViewId;
    /**
     * Owning adapter; while it is null, onInterceptTouchEvent never intercepts on the list's
     * behalf and falls back to the ReactRootView default.
     */
    public KdsSyncListAdapter kdsAdapter;
    /**
     * List position of the cell this root renders, -1 until set; in this class it only appears in
     * log messages.
     */
    public int position = -1;
    /**
     * Gates the child layout listener: while false, a child's layout change only logs and never
     * resizes this view.
     */
    public boolean mNeedListenChildLayout;

    public ListItemRootView(Context context) {
        super(context);
    }

    public final boolean getMHasBeenStarted() {
        return this.mHasBeenStarted;
    }

    public final String getCurrentBundleId() {
        return this.currentBundleId;
    }

    public final int getKdsListViewId() {
        return this.kdsListViewId;
    }

    public final KdsSyncListAdapter getKdsAdapter() {
        return this.kdsAdapter;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean getMNeedListenChildLayout() {
        return this.mNeedListenChildLayout;
    }

    public final void setKdsListViewId(int i) {
        this.kdsListViewId = i;
    }

    public final void setCurrentBundleId(String str) {
        // When PatchProxy reports that it handled the call, the field is left untouched.
        if (PatchProxy.applyVoidOneRefs(str, this, ListItemRootView.class, "1")) {
            return;
        }
        this.currentBundleId = str;
    }

    public final void setKdsAdapter(KdsSyncListAdapter adapter) {
        this.kdsAdapter = adapter;
    }

    public final void setPosition(int position2) {
        this.position = position2;
    }

    public final void setMHasBeenStarted(boolean mHasBeenStarted) {
        this.mHasBeenStarted = mHasBeenStarted;
    }

    public final void setMNeedListenChildLayout(boolean mNeedListenChildLayout) {
        this.mNeedListenChildLayout = mNeedListenChildLayout;
    }

    /**
     * Static bridge to the protected setMeasuredDimension so the child layout listener can impose
     * a size outside onMeasure; it changes only the measured size, so the caller still has to call
     * layout() for the bounds to change.
     */
    public static final void applyMeasuredDimension(
            ListItemRootView listItemRootView,
            int i,
            int i2) {
        listItemRootView.setMeasuredDimension(i, i2);
    }

    @Override
    public void onViewAdded(
            View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, ListItemRootView.class, "4")) {
            return;
        }
        super.onViewAdded(view);
        // A null child is passed to the superclass but gets no listener; each non-null child gets
        // its own listener, so a layout change in any one child recomputes the span over all of
        // them.
        if (view != null) {
            // Resizes this root view to the vertical extent of its children whenever a child is laid out.
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public final void onLayoutChange(
                        final View v,
                        final int left,
                        final int top,
                        final int right,
                        final int bottom,
                        final int oldLeft,
                        final int oldTop,
                        final int oldRight,
                        final int oldBottom) {
                    // If PatchProxy handles the call, the resize and the logging below are
                    // skipped.
                    if (PatchProxy.isSupport(getClass())
                            && PatchProxy.applyVoid(
                            new Object[]{
                                    v,
                                    Integer.valueOf(left),
                                    Integer.valueOf(top),
                                    Integer.valueOf(right),
                                    Integer.valueOf(bottom),
                                    Integer.valueOf(oldLeft),
                                    Integer.valueOf(oldTop),
                                    Integer.valueOf(oldRight),
                                    Integer.valueOf(oldBottom)},
                            this,
                            getClass(),
                            "1")) {
                        return;
                    }
                    if (ListItemRootView.this.getMNeedListenChildLayout()) {
                        int childCount = ListItemRootView.this.getChildCount();
                        // Both bounds start at 0, so minTop can only go negative and maxBottom
                        // only grow; with children spanning top 20 to bottom 300, minTop stays 0
                        // and the height comes out as 300, not 280.
                        int minTop = 0;
                        int maxBottom = 0;
                        for (int i = 0; i < childCount; i++) {
                            View childAt = ListItemRootView.this.getChildAt(i);
                            int top2 = childAt.getTop();
                            int bottom2 = childAt.getBottom();
                            if (top2 < minTop) minTop = top2;
                            if (bottom2 > maxBottom) maxBottom = bottom2;
                        }
                        // Height the root needs to cover every child from minTop down to the
                        // lowest bottom.
                        int heightBont = maxBottom - minTop;
                        // The log strings are built on every layout change, whatever TankLog then
                        // does with them.
                        StringBuilder sb = new StringBuilder();
                        sb.append("Tank layoutChange ListItemRootView :: position(");
                        sb.append(ListItemRootView.this.getPosition());
                        sb.append(") minTop(");
                        sb.append(minTop);
                        sb.append(") maxHeight(");
                        sb.append(heightBont);
                        sb.append(')');
                        TankLog.info(sb.toString());
                        // Resizes only for a positive span that differs from the current height by
                        // more than 1 px: at height 298 a span of 300 resizes, at 299 it does not.
                        if (heightBont > 0 && Math.abs(heightBont - ListItemRootView.this.getHeight()) > 1) {
                            ListItemRootView listItemRootView = ListItemRootView.this;
                            // Width stays the current laid-out width; only the height changes.
                            ListItemRootView.applyMeasuredDimension(listItemRootView, listItemRootView.getRight() - ListItemRootView.this.getLeft(), heightBont);
                            ListItemRootView listItemRootView2 = ListItemRootView.this;
                            // The new bounds put the top at minTop in the parent's coordinates
                            // rather than at the current top, so the view also moves if it sat
                            // elsewhere; left 0, minTop 0 and span 300 give layout(0, 0, right,
                            // 300).
                            listItemRootView2.layout(listItemRootView2.getLeft(), minTop, ListItemRootView.this.getRight(), heightBont + minTop);
                            TankLog.info("Tank ListItemRootView :: will layout " + v.getClass().getSimpleName());
                        }
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("Tank ListItemRootView :: \n");
                        sb2.append("p: ");
                        sb2.append(ListItemRootView.this.getPosition());
                        sb2.append(" [");
                        sb2.append(left);
                        sb2.append(' ');
                        sb2.append(top);
                        sb2.append(' ');
                        sb2.append(right);
                        sb2.append(' ');
                        // The bracket mixes the child's left, top and right with this root's
                        // bottom.
                        sb2.append(ListItemRootView.this.getBottom());
                        sb2.append("] size(");
                        sb2.append(ListItemRootView.this.getWidth());
                        sb2.append(' ');
                        sb2.append(ListItemRootView.this.getHeight());
                        sb2.append(") \n");
                        sb2.append("c: ");
                        sb2.append(v.getClass().getSimpleName());
                        sb2.append(" [");
                        sb2.append(v.getLeft());
                        sb2.append(' ');
                        sb2.append(v.getTop());
                        sb2.append(' ');
                        sb2.append(v.getRight());
                        sb2.append(' ');
                        sb2.append(v.getBottom());
                        sb2.append("] \n");
                        sb2.append("size(");
                        sb2.append(v.getWidth());
                        sb2.append(' ');
                        sb2.append(v.getHeight());
                        sb2.append(") rootView (");
                        sb2.append(ListItemRootView.this.getMeasuredWidth());
                        sb2.append(", ");
                        sb2.append(ListItemRootView.this.getMeasuredHeight());
                        sb2.append(')');
                        TankLog.info(sb2.toString());
                        return;
                    }
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("Tank ListItemRootView :: position(");
                    sb3.append(ListItemRootView.this.getPosition());
                    sb3.append(") no-need-listener");
                    TankLog.info(sb3.toString());
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // A result other than PatchProxyResult.class means PatchProxy handled the call and
        // supplies the answer directly.
        Object applyOneRefs = PatchProxy.applyOneRefs(motionEvent, this, ListItemRootView.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        KdsSyncListAdapter adapter = this.kdsAdapter;
        if (adapter != null) {
            // Takes the touch while the owning list view asks to intercept child touches.
            boolean intercept;
            // The adapter-level PatchProxy check can decide the answer itself; otherwise the list
            // view is looked up through the adapter's weak reference.
            Object adapterResult = PatchProxy.apply(null, adapter, KdsSyncListAdapter.class, "1");
            if (adapterResult != PatchProxyResult.class) {
                intercept = ((Boolean) adapterResult).booleanValue();
            } else {
                WeakReference<KdsSyncRenderListView> listViewRef = adapter.getKdsListViewRef();
                // A missing or cleared reference counts as no interception, so a cell that
                // outlives its list view behaves like a plain ReactRootView.
                KdsSyncRenderListView listView = listViewRef != null ? listViewRef.get() : null;
                if (listView != null) {
                    Object viewResult = PatchProxy.apply(null, listView, KdsSyncRenderListView.class, "8");
                    intercept = viewResult != PatchProxyResult.class
                            ? ((Boolean) viewResult).booleanValue()
                            : listView.listState.interceptTouchEvent;
                } else {
                    intercept = false;
                }
            }
            if (intercept) {
                // React Native is told a native gesture has started before the event is taken, so
                // the JS touch handling for this root learns that native code took over; returning
                // true then routes the rest of the gesture to this view.
                com.facebook.react.uimanager.events.NativeGestureUtil.notifyNativeGestureStarted(this, motionEvent);
                return true;
            }
        }
        // Without interception the stock ReactRootView behaviour decides.
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public void setRootViewTag(int i) {
        ReactContext reactContext;
        CatalystInstance instance;
        // The superclass tag assignment and the registry binding run only when PatchProxy does not
        // handle the call.
        if (!PatchProxy.isSupport(ListItemRootView.class) || !PatchProxy.applyVoidOneRefs(i, this, ListItemRootView.class, "3")) {
            super.setRootViewTag(i);
            ReactInstanceManager reactInstanceManager = getReactInstanceManager();
            // Binding is skipped when there is no instance manager, no current React context or no
            // catalyst instance yet, so a root tagged before the context is ready stays unbound.
            if (!(reactInstanceManager == null || (reactContext = reactInstanceManager.getCurrentReactContext()) == null || (instance = reactContext.getCatalystInstance()) == null)) {
                // Binds the root tag to the current bundle on the catalyst instance.
                KdsBundleRegistry.getInstance().bindRootViewTag(instance, i, this.currentBundleId);
            }
        }
    }
}
