/*
 * Mirrors a tree of KdsNodeWrapper shadow nodes into native Android views through the
 * NativeViewHierarchyManager reached via the UIManagerModule. createViewRecursive builds a subtree
 * from scratch through createViewOnUiThread, creating each non-virtual view, attaching its
 * children and setting its layout. updateViewRecursive diffs the currently shown tree against a
 * new one in updateSingleViewRecursive: a view is kept when class, registration and slot match,
 * takes the new props and layout, and is re-keyed to the new node's tag; otherwise the trailing
 * children are removed and the new subtree is built and inserted. removeUIView and the prop and
 * tag updates assert the UI thread, and uiManager is filled lazily from reactContext and shared by
 * all calls.
 */
package kds.synclist.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.ViewManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Arrays;

import com.facebook.react.uimanager.ReactStylesDiffMap;
import render.KdsShadowNode;
import uimanager.KdsNodeWrapper;
import uimanager.NativeViewHierarchyManager;

public class ViewTreeUpdater {
    /**
     * Source for the UIManagerModule while uiManager is unset; if both are null, lookups of the
     * hierarchy manager yield null.
     */
    public ReactContext reactContext;
    /**
     * Cached after the first successful lookup; updateSingleViewRecursive also reads it directly,
     * relying on an earlier lookup having filled it.
     */
    public UIManagerModule uiManager;

    public final NativeViewHierarchyManager getNativeViewHierarchyManager() {
        Object applyOneRefs = PatchProxy.apply(null, this, ViewTreeUpdater.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (NativeViewHierarchyManager) applyOneRefs;
        }
        // Fills uiManager from reactContext once; later calls reuse the cached module.
        if (this.uiManager == null && this.reactContext != null) {
            com.facebook.common.logging.FLog.i("ReactNativeList", "getNativeViewHierarchyManager create");
            ReactContext reactContext = this.reactContext;
            this.uiManager = reactContext != null ? reactContext.getNativeModule(UIManagerModule.class) : null;
        }
        UIManagerModule uIManagerModule = this.uiManager;
        if (uIManagerModule == null) {
            com.facebook.common.logging.FLog.e("ReactNativeList", "getNativeViewHierarchyManager failed!");
            return null;
        }
        // The manager is resolved through NativeViewHierarchyManager.of on every call rather than
        // stored in this class.
        return NativeViewHierarchyManager.of(uIManagerModule);
    }

    public void removeUIViewSafely(int i) {
        if (!PatchProxy.isSupport(ViewTreeUpdater.class) || !PatchProxy.applyVoidOneRefs(i, this, ViewTreeUpdater.class, "12")) {
            // Delegates to removeUIView unless PatchProxy handles the call.
            removeUIView(i);
        }
    }

    public final void removeUIView(int i) {
        if (PatchProxy.isSupport(ViewTreeUpdater.class) && PatchProxy.applyVoidOneRefs(i, this, ViewTreeUpdater.class, "13")) {
            return;
        }
        // Detaching and unregistering views has to happen on the UI thread; the assertion makes a
        // call from any other thread fail here.
        UiThreadUtil.assertOnUiThread();
        View b = getNativeViewHierarchyManager().resolveView(i);
        if (b != null) {
            // The view is detached from its parent before it is dropped, so the parent's child
            // list no longer holds it; a tag that resolves to no view is ignored altogether.
            ViewGroup viewGroup = (ViewGroup) b.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(b);
            }
            // Drops the view from the hierarchy manager's registry.
            NativeViewHierarchyManager nativeViewHierarchyManager = getNativeViewHierarchyManager();
            if (!PatchProxy.isSupport(NativeViewHierarchyManager.class) || !PatchProxy.applyVoidOneRefs(i, nativeViewHierarchyManager, NativeViewHierarchyManager.class, "39")) {
                // A view that resolves but has no entry in mTagsToViews is only logged, not
                // dropped.
                View view = nativeViewHierarchyManager.mTagsToViews.get(i);
                if (view == null) {
                    com.facebook.common.logging.FLog.e(NativeViewHierarchyManager.TAG, "removeUIView::Trying to destroy unknown view tag: " + i);
                } else {
                    nativeViewHierarchyManager.dropView(view);
                }
            }
        }
    }

    public void createViewRecursive(final int i, KdsNodeWrapper kdsNodeWrapper) {
        if (!PatchProxy.isSupport(ViewTreeUpdater.class) || !PatchProxy.applyVoidTwoRefs(Integer.valueOf(i), kdsNodeWrapper, this, ViewTreeUpdater.class, "3")) {
            // Builds nothing unless parent tag i already resolves to a native view; the created
            // subtree is not added to that parent here, which the rebuild path in
            // updateSingleViewRecursive does with addView.
            if (!(getNativeViewHierarchyManager() == null || getNativeViewHierarchyManager().resolveView(i) == null)) {
                StringBuilder sb = new StringBuilder();
                sb.append("Tank createViewRecursive tag:");
                sb.append(kdsNodeWrapper.getReactShadowNode().getReactTag());
                TankLog.info(sb.toString());
                KdsShadowNode d2 = kdsNodeWrapper.getReactShadowNode();
                // The root node's own layout x and y seed the offsets that the recursion
                // accumulates.
                createViewOnUiThread(i, kdsNodeWrapper, d2.getLayoutX(), d2.getLayoutY());
            }
        }
    }

    public void updateViewRecursive(int i, ViewGroup viewGroup, KdsNodeWrapper kdsNodeWrapper, KdsNodeWrapper kdsNodeWrapper2) {
        if (PatchProxy.isSupport(ViewTreeUpdater.class) && PatchProxy.applyVoidFourRefs(Integer.valueOf(i), viewGroup, kdsNodeWrapper, kdsNodeWrapper2, this, ViewTreeUpdater.class, "6")) {
            return;
        }
        // Nothing happens unless parent tag i resolves; the old wrapper may be null, which forces
        // a rebuild in updateSingleViewRecursive, but the new wrapper itself must be non-null.
        if (getNativeViewHierarchyManager() != null && getNativeViewHierarchyManager().resolveView(i) != null) {
            KdsShadowNode d = kdsNodeWrapper == null ? null : kdsNodeWrapper.getReactShadowNode();
            KdsShadowNode d2 = kdsNodeWrapper2.getReactShadowNode();
            if (d2 == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Tank updateViewRecursive fromCssNode null! toCssNode = ");
                sb.append(d);
                TankLog.info(sb.toString());
                return;
            }
            // The diff starts at child index 0 of viewGroup, so the new root ends up as, or
            // replaces, viewGroup's first child.
            updateSingleViewRecursive(i, viewGroup, kdsNodeWrapper, kdsNodeWrapper2, 0);
            View b = getNativeViewHierarchyManager().resolveView(d2.getReactTag());
            if (b != null) {
                // Remeasures viewGroup with EXACTLY specs taken from the new root view's current
                // size, e.g. a 1080×300 root gives a 1080×300 measure, then requests a layout pass
                // so the change is applied.
                viewGroup.measure(
                        View.MeasureSpec.makeMeasureSpec(b.getWidth(), 1073741824),
                        View.MeasureSpec.makeMeasureSpec(b.getHeight(), 1073741824)
                );
                viewGroup.requestLayout();
            }
        }
    }

    public final void createViewOnUiThread(int i, KdsNodeWrapper kdsNodeWrapper, float f, float f2) {
        if (PatchProxy.isSupport(ViewTreeUpdater.class) && PatchProxy.applyVoidFourRefs(Integer.valueOf(i), kdsNodeWrapper, Float.valueOf(f), Float.valueOf(f2), this, ViewTreeUpdater.class, "4")) {
            return;
        }
        // A null wrapper creates nothing.
        if (kdsNodeWrapper != null) {
            WritableNativeArray writableNativeArray = new WritableNativeArray();
            KdsShadowNode d = kdsNodeWrapper.getReactShadowNode();
            // An existing view under this tag is removed first so createView does not meet a tag
            // that is already registered.
            if (getNativeViewHierarchyManager().resolveView(d.getReactTag()) != null) {
                removeUIViewSafely(d.getReactTag());
            }
            if (!PatchProxy.applyVoidOneRefs(d, this, ViewTreeUpdater.class, "5")) {
                // Virtual nodes get no native view of their own.
                if (!d.isVirtual()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Tank synchronouslyCreateViewOnUIThread tag:");
                    sb.append(d.getReactTag());
                    TankLog.info(sb.toString());
                    getNativeViewHierarchyManager().createView(d.getThemedContext(), d.getReactTag(), d.getViewClass(), d.getStylesMap());
                }
            }
            // Children are created depth-first before this node's setChildren call, so each child
            // tag already resolves when it is attached; virtual children and everything below them
            // are skipped.
            for (int i2 = 0; i2 < kdsNodeWrapper.getChildCount(); i2++) {
                KdsShadowNode d4 = kdsNodeWrapper.getChildAt(i2).getReactShadowNode();
                KdsNodeWrapper b = kdsNodeWrapper.getChildAt(i2);
                if (!d4.isVirtual()) {
                    // Offsets accumulate the parent's layout x and y: a child of a node at (10,
                    // 20) under offsets (5, 5) is called with (15, 25).
                    createViewOnUiThread(d.getReactTag(), b, d.getLayoutX() + f, d.getLayoutY() + f2);
                    // Only non-virtual children are listed, in order; children 11 (virtual) and 12
                    // give setChildren(tag, [12]).
                    writableNativeArray.pushInt(d4.getReactTag());
                }
            }
            // A leaf, or a node whose children are all virtual, gets no setChildren call.
            if (writableNativeArray.size() != 0) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Tank innerViewOpsBatch setChildren tag:");
                sb2.append(d.getReactTag());
                sb2.append(' ');
                sb2.append(Arrays.toString(writableNativeArray.toArrayList().toArray()));
                TankLog.info(sb2.toString());
                getNativeViewHierarchyManager().setChildren(d.getReactTag(), writableNativeArray);
            }
            // Nodes flagged for self layout push their layout info straight to their view manager
            // and view.
            if (d.getSelfLayoutFlag()) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append("Tank innerViewOpsBatch SelfLayout tag:");
                sb3.append(d.getReactTag());
                TankLog.info(sb3.toString());
                d.synchronouslyUpdateLayoutInfoForKdsList(getNativeViewHierarchyManager().resolveViewManager(d.getReactTag()), getNativeViewHierarchyManager().resolveView(d.getReactTag()));
            }
            StringBuilder sb4 = new StringBuilder();
            sb4.append("Tank innerViewOpsBatch updatePosition tag:");
            sb4.append(d.getReactTag());
            sb4.append(" x:");
            sb4.append(d.getScreenX());
            sb4.append(" y:");
            sb4.append(d.getScreenY());
            sb4.append(" width:");
            sb4.append(d.getScreenWidth());
            sb4.append(" height:");
            sb4.append(d.getScreenHeight());
            TankLog.info(sb4.toString());
            // The final bounds use the node's screen values with i as parent tag; since the
            // recursion runs first, children are positioned before their parent.
            getNativeViewHierarchyManager().updateLayout(i, d.getReactTag(), d.getScreenX(), d.getScreenY(), d.getScreenWidth(), d.getScreenHeight());
        }
    }

    public final void updateSingleViewRecursive(int i, ViewGroup viewGroup, KdsNodeWrapper kdsNodeWrapper, KdsNodeWrapper kdsNodeWrapper2, int i2) {
        ViewGroup viewGroup2;
        if (!PatchProxy.isSupport(ViewTreeUpdater.class) || !PatchProxy.applyVoid(new Object[]{Integer.valueOf(i), viewGroup, kdsNodeWrapper, kdsNodeWrapper2, Integer.valueOf(i2)}, this, ViewTreeUpdater.class, "7")) {
            ViewGroup viewGroup3 = viewGroup;
            // Nothing is done when viewGroup is null.
            if (viewGroup3 != null) {
                // Reuse needs, in order: both wrappers, the same view class, a registered view for
                // the old node's tag, a child at slot i2, and that child's id equal to the old
                // tag; any miss takes the rebuild branch.
                if (kdsNodeWrapper == null || kdsNodeWrapper2 == null || !kdsNodeWrapper2.getReactShadowNode().getViewClass().equals(kdsNodeWrapper.getReactShadowNode().getViewClass()) || getNativeViewHierarchyManager().resolveView(kdsNodeWrapper.getReactShadowNode().getReactTag()) == null || viewGroup3.getChildAt(i2) == null || viewGroup3.getChildAt(i2).getId() != kdsNodeWrapper.getReactShadowNode().getReactTag()) {
                    // The existing view cannot be reused: drop the trailing children and rebuild this node.
                    for (int childCount = viewGroup.getChildCount() - 1; childCount >= i2; childCount += -1) {
                        // Removal runs from the last child down to i2 so lower indices stay valid:
                        // with 5 children and i2 = 2, children 4, 3 and 2 are removed.
                        StringBuilder sb = new StringBuilder();
                        sb.append("Tank reUseUIView reUse failure removeTag = ");
                        sb.append(viewGroup3.getChildAt(childCount).getId());
                        sb.append(" index:");
                        sb.append(i2);
                        TankLog.info(sb.toString());
                        removeUIView(viewGroup3.getChildAt(childCount).getId());
                    }
                    if (!PatchProxy.isSupport(ViewTreeUpdater.class) || !PatchProxy.applyVoidFourRefs(Integer.valueOf(i), viewGroup3, kdsNodeWrapper2, Integer.valueOf(i2), this, ViewTreeUpdater.class, "8")) {
                        // A null new wrapper leaves the slot and everything after it empty.
                        if (kdsNodeWrapper2 != null) {
                            int reactTag = kdsNodeWrapper2.getReactShadowNode().getReactTag();
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("Tank dealReUseFailure fromNode = ");
                            sb2.append(reactTag);
                            sb2.append(" parent:");
                            sb2.append(viewGroup3.getId());
                            sb2.append(" index:");
                            sb2.append(i2);
                            TankLog.info(sb2.toString());
                            // A view still registered under the new tag is removed before the
                            // subtree is built again.
                            if (getNativeViewHierarchyManager().resolveView(reactTag) != null) {
                                removeUIView(reactTag);
                            }
                            // The new subtree is built under parent tag i, which must resolve,
                            // then inserted at slot i2; if creation produced no view, the slot
                            // stays empty.
                            createViewRecursive(i, kdsNodeWrapper2);
                            View b = getNativeViewHierarchyManager().resolveView(reactTag);
                            if (b != null) {
                                viewGroup3.addView(b, i2);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Same view class at the same slot: update the existing view in place.
                if (!PatchProxy.isSupport(ViewTreeUpdater.class) || !PatchProxy.applyVoidThreeRefs(Integer.valueOf(i), kdsNodeWrapper, kdsNodeWrapper2, this, ViewTreeUpdater.class, "9")) {
                    // d3 belongs to the view being kept, d4 to the node it must now represent.
                    KdsShadowNode d3 = kdsNodeWrapper.getReactShadowNode();
                    KdsShadowNode d4 = kdsNodeWrapper2.getReactShadowNode();
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("Tank updateSingleViewRecursive ");
                    sb3.append(d3.getReactTag());
                    sb3.append('(');
                    sb3.append(d3.getViewClass());
                    sb3.append(") =>");
                    sb3.append(d4.getReactTag());
                    sb3.append("（");
                    sb3.append(d4.getViewClass());
                    sb3.append(") props:");
                    ReactStylesDiffMap stylesMap = d4.getStylesMap();
                    sb3.append(stylesMap != null ? stylesMap.toString() : "");
                    TankLog.info(sb3.toString());
                    int reactTag3 = d3.getReactTag();
                    ReactStylesDiffMap stylesMap2 = d4.getStylesMap();
                    if (!PatchProxy.isSupport(ViewTreeUpdater.class) || !PatchProxy.applyVoidThreeRefs(Integer.valueOf(reactTag3), stylesMap2, true, this, ViewTreeUpdater.class, "10")) {
                        UiThreadUtil.assertOnUiThread();
                        // The new node's props are applied to the kept view under its old tag,
                        // before the tag is switched.
                        getNativeViewHierarchyManager().updateProperties(reactTag3, stylesMap2, true);
                    }
                    // Self layout is pushed only when both the old and the new node are flagged,
                    // using the kept view and its manager.
                    if (d4.getSelfLayoutFlag() && d3.getSelfLayoutFlag()) {
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append("Tank updateSingleViewRecursive selfLayout");
                        sb4.append(d3.getReactTag());
                        sb4.append("=> newId:");
                        sb4.append(d3.getReactTag());
                        TankLog.info(sb4.toString());
                        d4.synchronouslyUpdateLayoutInfoForKdsList(getNativeViewHierarchyManager().resolveViewManager(d3.getReactTag()), getNativeViewHierarchyManager().resolveView(d3.getReactTag()));
                    }
                    // If a different view already owns the new tag, it is detached and dropped
                    // before the kept view takes that tag over.
                    if (!(getNativeViewHierarchyManager().resolveView(d4.getReactTag()) == null || d3.getReactTag() == d4.getReactTag())) {
                        removeUIView(d4.getReactTag());
                    }
                    int reactTag4 = d3.getReactTag();
                    int reactTag5 = d4.getReactTag();
                    if (!PatchProxy.isSupport(ViewTreeUpdater.class) || !PatchProxy.applyVoidTwoRefs(Integer.valueOf(reactTag4), Integer.valueOf(reactTag5), this, ViewTreeUpdater.class, "11")) {
                        // Tags that already match need no re-keying.
                        if (reactTag4 != reactTag5) {
                            UiThreadUtil.assertOnUiThread();
                            StringBuilder sb5 = new StringBuilder();
                            sb5.append("Tank synchronouslyReplaceId  oldId:");
                            sb5.append(reactTag4);
                            sb5.append("=> newId:");
                            sb5.append(reactTag5);
                            TankLog.info(sb5.toString());
                            // Moves the registered view and its manager from the old tag to the new one.
                            NativeViewHierarchyManager nativeViewHierarchyManager2 = getNativeViewHierarchyManager();
                            if (!PatchProxy.isSupport(NativeViewHierarchyManager.class) || !PatchProxy.applyVoidTwoRefs(Integer.valueOf(reactTag4), Integer.valueOf(reactTag5), nativeViewHierarchyManager2, NativeViewHierarchyManager.class, "40")) {
                                View view = nativeViewHierarchyManager2.mTagsToViews.get(reactTag4);
                                ViewManager viewManager = nativeViewHierarchyManager2.mTagsToViewManagers.get(reactTag4);
                                // Re-keying needs both the view and its manager; if either is
                                // missing, the error is logged and both maps stay unchanged.
                                if (view == null || viewManager == null) {
                                    StringBuilder sb6 = new StringBuilder();
                                    sb6.append("updateViewIdWithTargetId :: error targetId:");
                                    sb6.append(reactTag5);
                                    sb6.append(" id:");
                                    sb6.append(reactTag4);
                                    com.facebook.common.logging.FLog.e(NativeViewHierarchyManager.TAG, sb6.toString());
                                } else {
                                    nativeViewHierarchyManager2.mTagsToViews.remove(reactTag4);
                                    nativeViewHierarchyManager2.mTagsToViewManagers.remove(reactTag4);
                                    // Example: a kept view registered as 20 for new node 35 ends
                                    // with id 35 in both maps and no entry under 20.
                                    view.setId(reactTag5);
                                    nativeViewHierarchyManager2.mTagsToViews.put(reactTag5, view);
                                    nativeViewHierarchyManager2.mTagsToViewManagers.put(reactTag5, viewManager);
                                }
                            }
                        }
                    }
                    StringBuilder sb7 = new StringBuilder();
                    sb7.append("Tank innerUpdateSize tag:");
                    sb7.append(d3.getReactTag());
                    sb7.append('(');
                    sb7.append(d3.getViewClass());
                    sb7.append(") =>");
                    sb7.append(d4.getReactTag());
                    sb7.append("（");
                    sb7.append(d4.getViewClass());
                    sb7.append(") x:");
                    sb7.append(d4.getScreenX());
                    sb7.append(" y:");
                    sb7.append(d4.getScreenY());
                    sb7.append(" width:");
                    sb7.append(d4.getScreenWidth());
                    sb7.append(" height:");
                    sb7.append(d4.getScreenHeight());
                    TankLog.info(sb7.toString());
                    // Bounds come from the new node's screen values under the new tag, which now
                    // resolves to the kept view.
                    getNativeViewHierarchyManager().updateLayout(i, d4.getReactTag(), d4.getScreenX(), d4.getScreenY(), d4.getScreenWidth(), d4.getScreenHeight());
                }
                // Only the reuse branch reaches this point, since the rebuild branch returns; the
                // new tag resolves to the kept view, whose children are reconciled next.
                int reactTag6 = kdsNodeWrapper2.getReactShadowNode().getReactTag();
                View b3 = getNativeViewHierarchyManager().resolveView(reactTag6);
                if (b3 instanceof ViewGroup) {
                    ViewGroup viewGroup4 = (ViewGroup) b3;
                    viewGroup2 = viewGroup4;
                    // Surplus native children are removed from the end down to index newCount: a
                    // view with 5 children and 3 new children loses children 4 and 3.
                    if (kdsNodeWrapper2.getChildCount() < viewGroup4.getChildCount()) {
                        int childCount2 = viewGroup4.getChildCount() - 1;
                        if (kdsNodeWrapper2.getChildCount() <= childCount2) {
                            while (true) {
                                if (viewGroup4.getChildAt(childCount2) != null) {
                                    int id = viewGroup4.getChildAt(childCount2).getId();
                                    StringBuilder sb8 = new StringBuilder();
                                    sb8.append("Tank reUseUIView reUse success removeTag = ");
                                    sb8.append(id);
                                    sb8.append(" index:");
                                    sb8.append(childCount2);
                                    TankLog.info(sb8.toString());
                                    removeUIView(id);
                                }
                                // Stops after removing index newCount, the first index with no new
                                // child.
                                if (childCount2 == kdsNodeWrapper2.getChildCount()) {
                                    break;
                                }
                                childCount2 += -1;
                            }
                        }
                    }
                } else {
                    viewGroup2 = null;
                }
                int i4 = 0;
                // Old and new children are paired by the same index in the wrappers, while i4
                // counts only non-virtual new children and gives the native slot; a new child with
                // no old partner is paired with null and rebuilt.
                for (int i3 = 0; i3 < kdsNodeWrapper2.getChildCount(); i3++) {
                    KdsShadowNode d5 = kdsNodeWrapper2.getChildAt(i3).getReactShadowNode();
                    if (d5 != null && !d5.isVirtual()) {
                        if (viewGroup2 == null) {
                            viewGroup2 = (ViewGroup) NativeViewHierarchyManager.of(this.uiManager).resolveView(kdsNodeWrapper2.getReactShadowNode().getReactTag());
                        }
                        // The kept view's tag reactTag6 becomes the parent tag for the child
                        // calls.
                        updateSingleViewRecursive(reactTag6, viewGroup2, kdsNodeWrapper.getChildCount() >= i3 + 1 ? kdsNodeWrapper.getChildAt(i3) : null, kdsNodeWrapper2.getChildAt(i3), i4++);
                    }
                }
                return;
            }
        }
    }
}
