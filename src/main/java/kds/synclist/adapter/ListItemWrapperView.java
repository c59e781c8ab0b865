/*
 * A FrameLayout that wraps one list cell's ListItemRootView, sets the cell's measured height
 * exactly and counts taps on the cell. dispatchTouchEvent keeps a small press state (pressed,
 * downTime, downX, downY) from DOWN to UP; a quick tap without movement increments the click
 * counter on the list view reached through the adapter's weak reference, and the event still
 * continues to super.dispatchTouchEvent. onMeasure chooses an exact height from the root view, the
 * item height, the parent's spec or the first child, with bottomLoadingFlag deciding whether the
 * first two are consulted.
 */
package kds.synclist.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.kwai.kds.synclist.KdsSyncRenderListView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

import com.facebook.react.uimanager.PixelUtil;

public final class ListItemWrapperView extends FrameLayout {
    /**
     * Position of the wrapped cell, -1 until set; here it only appears in the measure log.
     */
    public int position = -1;
    public int orientation = 1;
    /**
     * Default cell height, passed through PixelUtil.toPixelFromDIP and rounded before use in onMeasure, and only in
     * the bottom loading state.
     */
    public float itemHeight = 40.0F;
    public ListItemRootView reactRootView;
    /**
     * When true, onMeasure first takes its height from the root view or itemHeight; when false it
     * goes straight to the parent's spec.
     */
    public boolean bottomLoadingFlag;
    public KdsSyncListAdapter mKdsListViewAdapter;
    /**
     * Press state set on DOWN and cleared on UP, CANCEL or any movement; downTime is wall-clock
     * millis from System.currentTimeMillis, not the event's timestamp.
     */
    public boolean pressed;
    public long downTime;
    public float downX;
    public float downY;

    public ListItemWrapperView(Context context) {
        super(context);
    }

    public final KdsSyncListAdapter getMKdsListViewAdapter() {
        return mKdsListViewAdapter;
    }

    public final void setMKdsListViewAdapter(KdsSyncListAdapter kdsSyncListAdapter) {
        this.mKdsListViewAdapter = kdsSyncListAdapter;
    }

    public final boolean getMBottomLoadingFlag() {
        return this.bottomLoadingFlag;
    }

    /**
     * Same effect as setBottomLoadingFlag; both write bottomLoadingFlag.
     */
    public final void setMBottomLoadingFlag(boolean z) {
        this.bottomLoadingFlag = z;
    }

    public final void setBottomLoadingFlag(boolean z) {
        this.bottomLoadingFlag = z;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int i) {
        this.position = i;
    }

    public final void setOrientation(int i) {
        this.orientation = i;
    }

    public final void setReactRootView(ListItemRootView reactRootView) {
        this.reactRootView = reactRootView;
    }

    /**
     * Takes whole dp; onMeasure converts the value to pixels.
     */
    public final void setItemHeight(int i) {
        this.itemHeight = (float) i;
    }

    public final void setKdsListViewAdapter(KdsSyncListAdapter kdsListViewAdapter) {
        if (PatchProxy.applyVoidOneRefs(kdsListViewAdapter, this, ListItemWrapperView.class, "2")) {
            return;
        }
        KdsSyncListAdapter adapter2 = kdsListViewAdapter;
        this.mKdsListViewAdapter = adapter2;
    }

    /**
     * Clearing calls pass false, 0 and 0,0, so downTime and the coordinates carry no meaning while
     * pressed is false.
     */
    public final void setPressState(boolean z, long downTime, float x, float y) {
        this.pressed = z;
        this.downTime = downTime;
        this.downX = x;
        this.downY = y;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Object applyOneRefs = PatchProxy.applyOneRefs(motionEvent, this, ListItemWrapperView.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (motionEvent != null) {
            int action = motionEvent.getAction();
            // Actions 0 to 3 are DOWN, UP, MOVE and CANCEL; any other action value leaves the
            // press state alone.
            if (action != 0) {
                if (action != 1) {
                    if (action != 2) {
                        if (action == 3) {
                            setPressState(false, 0, 0.0f, 0.0f);
                        }
                    } else if (!(this.downX == motionEvent.getX() && this.downY == motionEvent.getY())) {
                        setPressState(false, 0, 0.0f, 0.0f);
                    }
                } else {
                    // A short press without movement counts as a cell click.
                    if (this.pressed && System.currentTimeMillis() - this.downTime < ((long) ViewConfiguration.getLongPressTimeout())) {
                        // Example: with a 400 ms long-press timeout, DOWN at t and UP at t+150 ms
                        // counts as a click, while UP at t+450 ms does not.
                        KdsSyncListAdapter adapter2 = this.mKdsListViewAdapter;
                        // The count is skipped when there is no adapter, when the adapter-level
                        // PatchProxy check handles the call, or when the list view reference is
                        // gone.
                        if (!(adapter2 == null || PatchProxy.applyVoid(null, adapter2, KdsSyncListAdapter.class, "35"))) {
                            WeakReference<KdsSyncRenderListView> listViewRef = adapter2.getKdsListViewRef();
                            KdsSyncRenderListView view = listViewRef != null ? listViewRef.get() : null;
                            if (view != null) {
                                view.setCellClickTimes(view.getCellClickTimes() + 1);
                            }
                        }
                    }
                    // The press ends on UP whether or not a click was counted.
                    setPressState(false, 0, 0.0f, 0.0f);
                }
            } else {
                // DOWN starts a fresh press from this event's coordinates and the current time.
                setPressState(true, System.currentTimeMillis(), motionEvent.getX(), motionEvent.getY());
            }
        }
        // Tracking does not consume the event; after the state update it continues to the
        // superclass.
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * 高度依次取自 root view（仅底部 loading 时）、测量规格、第一个子 view
     */
    @Override
    public void onMeasure(int i, int i2) {
        if (!PatchProxy.isSupport(ListItemWrapperView.class) || !PatchProxy.applyVoidTwoRefs(Integer.valueOf(i), Integer.valueOf(i2), this, ListItemWrapperView.class, "3")) {
            ListItemRootView listItemRootView = this.reactRootView;
            int i3 = 0;
            // With bottomLoadingFlag set, a positive measured root height wins, else itemHeight
            // converted to pixels and rounded to the nearest integer, e.g. 40 dp at density 2.75
            // gives 110 px; with the flag clear this yields 0 and the fallbacks below decide.
            int applyDimension = this.bottomLoadingFlag ? (listItemRootView != null ? listItemRootView.getMeasuredHeight() : 0) <= 0 ? (int) ((float) Math.rint((double) PixelUtil.toPixelFromDIP(this.itemHeight))) : listItemRootView != null ? listItemRootView.getMeasuredHeight() : 0 : 0;
            if (applyDimension == 0) {
                // Falls back to the height the parent's spec carries, which is 0 when the parent
                // gives none.
                applyDimension = MeasureSpec.getSize(i2);
            }
            if (applyDimension == 0) {
                // Last resort is the first child's measured height from its previous measurement,
                // since super.onMeasure has not measured the children yet; with no child the
                // height stays 0.
                View childAt = getChildAt(0);
                applyDimension = childAt != null ? childAt.getMeasuredHeight() : 0;
            }
            if (listItemRootView != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Tank ListItemWrapperView::onMeasure position:");
                sb.append(this.position);
                sb.append(" Height: ");
                sb.append(applyDimension);
                TankLog.info(sb.toString());
            }
            i3 = i;
            // The width spec passes through unchanged while the height is forced EXACTLY to the
            // chosen value, so the FrameLayout and its children measure against that fixed height.
            super.onMeasure(i3, MeasureSpec.makeMeasureSpec(applyDimension, 1073741824));
        }
    }
}
