/*
 * Wraps one list row's KdsListItemRootView in a FrameLayout whose height follows the child's
 * measured height, and falls back to itemHeight in dp until the child has a positive height.
 * setReactRootView and setKdsListViewAdapter supply the child and adapter that onMeasure and the
 * layout listener read. rootView must be set before a zero height is measured or the child relays
 * out, because those paths throw when it is null. When needWatchChildLayout is on as the child is
 * added, a layout listener remeasures the wrapper to the child's new height and writes that height
 * into the adapter's caches. A change of the wrapper's height, from measuring or from
 * setSuggestedSize, marks the adapter for reload.
 */
package app.kds.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import util.DensityUtils;

import kotlin.collections.CollectionsKt;

public final class ListItemWrapperView extends FrameLayout {
    /**
     * Fallback row height in dp, used by onMeasure only while the root view's measured height is
     * not positive.
     */
    public float itemHeight = 200;
    /**
     * Read only when a child is added, so changing it later affects only children added
     * afterwards.
     */
    public boolean needWatchChildLayout = false;
    public KdsListViewAdapter adapter = null;
    public KdsListItemRootView rootView = null;
    /**
     * Attached to KdsListItemRootView children while watching is on. It compares the wrapper's own
     * measured height with the child's, so moves or width changes alone do not reach the update
     * branch.
     */
    public final OnLayoutChangeListener layoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoid(new Object[]{v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom}, this, getClass(), "1")) {
                return;
            }
            // The wrapper's current measured height serves as the old height. For example, a
            // wrapper at 300 px whose child now measures 420 px goes through the update below.
            int oldHeight = getMeasuredHeight();
            Intrinsics.checkExpressionValueIsNotNull(v, "v");
            int newHeight = v.getMeasuredHeight();
            StringBuilder sb = new StringBuilder();
            sb.append("Tank layoutChange ListItemWrapperView :: ");
            KdsListItemRootView kdsListItemRootView = rootView;
            if (kdsListItemRootView == null) {
                Intrinsics.throwNpe();
            }
            sb.append(kdsListItemRootView.getPosition());
            sb.append(" [");
            sb.append(v.getLeft());
            sb.append(' ');
            sb.append(v.getTop());
            sb.append(' ');
            sb.append(v.getRight());
            sb.append(' ');
            sb.append(v.getBottom());
            sb.append("] ");
            sb.append("size(");
            sb.append(v.getWidth());
            sb.append(' ');
            sb.append(v.getHeight());
            sb.append(')');
            TankLog.logDebug(sb.toString());
            // A child height of 0 is skipped, and so is an equal one: 300 to 420 runs the branch,
            // while 300 to 300 does not.
            if (newHeight > 0 && newHeight != oldHeight) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Tank layoutChange ListItemWrapperView :: changed position");
                sb2.append('(');
                KdsListItemRootView kdsListItemRootView2 = rootView;
                if (kdsListItemRootView2 == null) {
                    Intrinsics.throwNpe();
                }
                sb2.append(kdsListItemRootView2.getPosition());
                sb2.append(") ");
                sb2.append(oldHeight);
                sb2.append("->");
                sb2.append(newHeight);
                TankLog.logDebug(sb2.toString());
                // Remeasures right away at the current width and the child's height, both exact,
                // so the wrapper matches the child before the caches are written. This pass can
                // reach onMeasure, which then sees the new child height and marks the adapter for
                // reload.
                measure(
                    MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY)
                );
                KdsListViewAdapter kdsListViewAdapter = adapter;
                if (kdsListViewAdapter != null) {
                    KdsListItemRootView kdsListItemRootView3 = rootView;
                    if (kdsListItemRootView3 == null) {
                        Intrinsics.throwNpe();
                    }
                    int position = kdsListItemRootView3.getPosition();
                    // Only positions within the adapter's item range are updated.
                    Object patchResult;
                    boolean isValidPosition;
                    // A Boolean supplied by PatchProxy replaces the size comparison below.
                    if (PatchProxy.isSupport(KdsListViewAdapter.class) && (patchResult = PatchProxy.applyOneRefs(position, kdsListViewAdapter, KdsListViewAdapter.class, "35")) != PatchProxyResult.class) {
                        isValidPosition = (Boolean) patchResult;
                    } else {
                        int size = kdsListViewAdapter.items.size();
                        isValidPosition = position >= 0 && position <= size;
                    }
                    if (isValidPosition) {
                        KdsListItemRootView kdsListItemRootView4 = rootView;
                        if (kdsListItemRootView4 == null) {
                            Intrinsics.throwNpe();
                        }
                        int cachePosition = kdsListItemRootView4.getPosition();
                        // Cache the new height for the item.
                        if (!PatchProxy.isSupport(KdsListViewAdapter.class) || !PatchProxy.applyVoidTwoRefs(cachePosition, newHeight, kdsListViewAdapter, KdsListViewAdapter.class, "15")) {
                            int layoutMode = kdsListViewAdapter.layoutMode;
                            if (layoutMode == 3) {
                                kdsListViewAdapter.cellHeights.put(kdsListViewAdapter.getItemViewType(cachePosition), newHeight);
                            } else if (layoutMode == 2) {
                                KdsListItem kdsListItem = CollectionsKt.getOrNull(kdsListViewAdapter.items, cachePosition);
                                if (kdsListItem != null) {
                                    kdsListItem.height = newHeight;
                                } else {
                                    StringBuilder sb3 = new StringBuilder();
                                    sb3.append("setCacheHeight position is invalid ");
                                    sb3.append(cachePosition);
                                    sb3.append(' ');
                                    sb3.append(kdsListViewAdapter.items.size());
                                    TankLog.logError$default(sb3.toString(), null, 2, null);
                                }
                            }
                        }
                        KdsListItemRootView kdsListItemRootView5 = rootView;
                        if (kdsListItemRootView5 == null) {
                            Intrinsics.throwNpe();
                        }
                        int stickPosition = kdsListItemRootView5.getPosition();
                        int width = getWidth();
                        // Remember the size of sticky items per module.
                        if (!PatchProxy.isSupport(KdsListViewAdapter.class) || !PatchProxy.applyVoidThreeRefs(stickPosition, width, newHeight, kdsListViewAdapter, KdsListViewAdapter.class, "16")) {
                            KdsListItem stickItem = CollectionsKt.getOrNull(kdsListViewAdapter.items, stickPosition);
                            if (stickItem != null) {
                                if (stickItem.isSticky()) {
                                    if (kdsListViewAdapter.stickItemSizes.containsKey(stickItem.getModule())) {
                                        StickItemSize cachedSize = kdsListViewAdapter.stickItemSizes.get(stickItem.getModule());
                                        // An unchanged width and height ends the listener here.
                                        // Since this is the last step, the early return only skips
                                        // the put.
                                        if (cachedSize != null && cachedSize.getWidth() == width && cachedSize.getHeight() == newHeight) {
                                            return;
                                        }
                                    }
                                    // Replaces the module's entry, so the sticky item of a module
                                    // that changed size most recently sets the size for that
                                    // module.
                                    kdsListViewAdapter.stickItemSizes.put(stickItem.getModule(), new StickItemSize(stickItem.getModule(), width, newHeight));
                                }
                            } else {
                                StringBuilder sb4 = new StringBuilder();
                                sb4.append("setStickViewSize position is invalid ");
                                sb4.append(stickPosition);
                                sb4.append(' ');
                                sb4.append(kdsListViewAdapter.items.size());
                                TankLog.logError$default(sb4.toString(), null, 2, null);
                            }
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onViewAdded(View child) {
        if (PatchProxy.applyVoidOneRefs(child, this, ListItemWrapperView.class, "4")) {
            return;
        }
        super.onViewAdded(child);
        // A child gets the listener only if it is a KdsListItemRootView and watching was enabled
        // before the add.
        if (this.needWatchChildLayout && (child instanceof KdsListItemRootView)) {
            child.addOnLayoutChangeListener(this.layoutChangeListener);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        if (PatchProxy.applyVoidOneRefs(child, this, ListItemWrapperView.class, "5")) {
            return;
        }
        super.onViewRemoved(child);
        // Detaches regardless of the watch flag; removing a listener that was never added has no
        // effect.
        if (child instanceof KdsListItemRootView) {
            child.removeOnLayoutChangeListener(this.layoutChangeListener);
        }
    }

    public final void setItemHeight(int itemHeight) {
        // Stored as dp in the float field. No remeasure is requested here, so the value takes
        // effect on the next measure pass.
        this.itemHeight = itemHeight;
    }

    public final void setKdsListViewAdapter(KdsListViewAdapter kdsListViewAdapter) {
        if (PatchProxy.applyVoidOneRefs(kdsListViewAdapter, this, ListItemWrapperView.class, "3")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(kdsListViewAdapter, "kdsListViewAdapter");
        this.adapter = kdsListViewAdapter;
    }

    public final void setReactRootView(KdsListItemRootView kdsListItemRootView) {
        if (PatchProxy.applyVoidOneRefs(kdsListItemRootView, this, ListItemWrapperView.class, "2")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(kdsListItemRootView, "rootView");
        this.rootView = kdsListItemRootView;
    }

    public ListItemWrapperView(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        TankLog.logInfo("Tank ListItemWrapperView :: create");
    }

    public final void setNeedWatchChildLayout(boolean needWatchChildLayout) {
        if (PatchProxy.isSupport(ListItemWrapperView.class) && PatchProxy.applyVoidOneRefs(needWatchChildLayout, this, ListItemWrapperView.class, "1")) {
            return;
        }
        this.needWatchChildLayout = needWatchChildLayout;
        KdsListItemRootView kdsListItemRootView = this.rootView;
        if (kdsListItemRootView != null) {
            // The flag is forwarded to an existing root view, but listeners already on children
            // are neither added nor removed here.
            kdsListItemRootView.setMNeedListenChildLayout(needWatchChildLayout);
        }
    }

    public final void setSuggestedSize(int height) {
        boolean isChanged;
        if (PatchProxy.isSupport(ListItemWrapperView.class) && PatchProxy.applyVoidOneRefs(height, this, ListItemWrapperView.class, "7")) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Without layout params nothing changes, not even the reload flag.
        if (layoutParams != null) {
            if (layoutParams.height != height) {
                isChanged = true;
            } else {
                isChanged = false;
            }
            layoutParams.height = height;
            // Passing the same params object back requests a new layout. The adapter is told to
            // reload only when the height really changed, for example 200 to 260 but not 200 to
            // 200.
            setLayoutParams(getLayoutParams());
            if (isChanged) {
                KdsListViewAdapter kdsListViewAdapter = this.adapter;
                if (kdsListViewAdapter != null) {
                    kdsListViewAdapter.setNeedReload(true);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minimumHeight;
        if (PatchProxy.isSupport(ListItemWrapperView.class) && PatchProxy.applyVoidTwoRefs(widthMeasureSpec, heightMeasureSpec, this, ListItemWrapperView.class, "6")) {
            return;
        }
        FrameLayout kdsListItemRootView = this.rootView;
        int oldHeight = getMeasuredHeight();
        // The child's measured height wins whenever it is positive. Otherwise itemHeight goes
        // through DensityUtils.dpToPx and Math.rint, rounding to the nearest integer.
        if ((kdsListItemRootView != null ? kdsListItemRootView.getMeasuredHeight() : 0) > 0) {
            if (kdsListItemRootView != null) {
                minimumHeight = kdsListItemRootView.getMeasuredHeight();
            } else {
                minimumHeight = 0;
            }
        } else {
            minimumHeight = (int) (float) Math.rint(DensityUtils.dpToPx(this.itemHeight));
        }
        // A zero result, from an itemHeight of 0 or a conversion that rounds to 0, falls back to
        // the size in the parent's height spec. This path reads rootView's position and so needs
        // rootView to be set.
        if (minimumHeight == 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("Tank ListItemWrapperView :: changed onMeasure position");
            sb.append('(');
            KdsListItemRootView kdsListItemRootView2 = this.rootView;
            if (kdsListItemRootView2 == null) {
                Intrinsics.throwNpe();
            }
            sb.append(kdsListItemRootView2.getPosition());
            sb.append(") Error Height !!! ");
            TankLog.logDebug(sb.toString());
            minimumHeight = MeasureSpec.getSize(heightMeasureSpec);
        }
        // The chosen height is forced as EXACTLY, so the parent's height constraint only matters
        // in the zero case. The width spec is passed through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(minimumHeight, MeasureSpec.EXACTLY));
        // A height change, including the first measure from 0, marks the adapter for reload.
        if (oldHeight != minimumHeight) {
            KdsListViewAdapter kdsListViewAdapter = this.adapter;
            if (kdsListViewAdapter != null) {
                kdsListViewAdapter.setNeedReload(true);
            }
        }
    }
}
