/*
 * Links a component to its Yoga layout node and keeps Yoga's node tree in step with the Android
 * view tree. When this holder's own view is a YogaLayout, addChild and removeChild insert or
 * remove child views in it. addChild also attaches each child's YogaNode at the same index.
 * calculateRootLayout walks up through the parent components to find the outermost YogaLayout and
 * re-runs Yoga layout from there.
 */
package layout.style;

import com.facebook.yoga.YogaNode;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.component.EventData;

import bridge.BridgeLogger;

import com.facebook.yoga.android.YogaLayout;

/**
 * Pairs a component (domNode) with its YogaNode and an id. domNode may be null, in which case
 * getView returns null and no layout is attached.
 */
public class ViewNodeHolder<T extends View> {
    /**
     * Set once in the constructor, either from a patch result or from the current nanoTime.
     */
    public String nodeId;

    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     * addChild and calculateRootLayout read it without a null check.
     */
    public YogaNode yogaNode;

    public EventData<T> domNode = null;

    public YogaNode getYogaNode() {
        return yogaNode;
    }

    public final View getView() {
        Object patched = PatchProxy.apply(null, this, ViewNodeHolder.class, "4");
        if (patched != PatchProxyResult.class) {
            return (View) patched;
        } else {
            return domNode == null ? null : domNode.getView();        }

    }

    public ViewNodeHolder(EventData<T> domNode, String viewName) {
        // domNode is assigned before the patch call, so a patch that builds the id can already
        // read it.
        this.domNode = domNode;
        Object patched = PatchProxy.apply(null, this, ViewNodeHolder.class, "17");
        if (patched != PatchProxyResult.class) {
            String str = (String) patched;
            nodeId = str;
        } else {
            // The char '_' plus a String concatenates, giving an id like "_" followed by the
            // nanoTime digits.
            nodeId = '_' + String.valueOf(System.nanoTime());
        }

    }

    /**
     * Walks up the component tree and recalculates the layout starting from the
     * outermost ancestor whose view is a YogaLayout.
     */
    public void calculateRootLayout() {
        if (PatchProxy.applyVoid(null, this, ViewNodeHolder.class, "12")) {
            return;
        }
        // This holder's own view must be a YogaLayout, or nothing is recalculated.
        if (getParentLayout() == null) {
            return;
        }
        ViewNodeHolder current = this;
        ViewNodeHolder rootHolder = current;
        while (current != null) {
            EventData component = current.domNode;
            if (component == null) {
                break;
            }
            EventData parent = component.getParent();
            if (parent == null) {
                break;
            }
            // rootHolder changes only at YogaLayout parents, so after the loop it is the outermost
            // one. For C (YogaLayout) inside B (plain View) inside A (YogaLayout), the walk sets
            // rootHolder to A, then stops because A has no parent.
            if (parent.getView() instanceof YogaLayout) {
                rootHolder = parent.getDomNode();
            }
            current = parent.getDomNode();
        }
        if (rootHolder != null) {
            YogaNode rootNode = rootHolder.getYogaNode();
            // The root's current layout width and height are passed as the available size, so the
            // new layout keeps the root's previous dimensions.
            rootNode.calculateLayout(rootNode.getLayoutWidth(), rootNode.getLayoutHeight());
        }
    }

    /**
     * Despite its name, this returns this holder's own view when that view is a YogaLayout. That
     * view is the parent for the children added or removed here; otherwise it returns null.
     */
    public final YogaLayout getParentLayout() {
        Object patched = PatchProxy.apply(null, this, ViewNodeHolder.class, "13");
        if (patched != PatchProxyResult.class) {
            return (YogaLayout) patched;
        } else {
            View view = getView();
            return ((view instanceof YogaLayout) ? (YogaLayout)view : null);
        }
    }

    public void removeChild(EventData viewNode) {
        if (PatchProxy.applyVoidOneRefs(viewNode, this, ViewNodeHolder.class, "8")) {
            return;
        }
        // viewNode is dereferenced without a null check, so a null argument throws here.
        if (viewNode.getDomNode() == null) {
            return;
        }
        YogaLayout parentYogaLayout = getParentLayout();
        if (parentYogaLayout == null) {
            if (BridgeLogger.isDebugEnabled()) {
                // When this view is not a YogaLayout, debug builds throw and other builds silently
                // skip the removal.
                throw new IllegalStateException("Super view must be YogaLayout!");
            }
            return;
        }
        parentYogaLayout.removeView(viewNode.getView());
    }

    public final void addChild(EventData viewNode, int index) {
        if (PatchProxy.isSupport(ViewNodeHolder.class) &&
            PatchProxy.applyVoidTwoRefs(viewNode, index, this, ViewNodeHolder.class, "7"))
            return ;

        if (viewNode == null) {
            return;
        }
        ViewNodeHolder<?> childHolder = viewNode.getDomNode();
        if (childHolder == null) {
            return;
        }
        View childView;
        YogaNode childYogaNode;
        YogaLayout parentYogaLayout = getParentLayout();
        if (parentYogaLayout == null) {
            if (BridgeLogger.isDebugEnabled()) {
                throw new IllegalStateException("Super view must be YogaLayout!");
            }
            return;
        }

        childView = viewNode.getView();
        childYogaNode = childHolder.getYogaNode();

        // "2" may replace the whole insertion, "4" only the yoga node attachment
        if (!PatchProxy.isSupport(YogaLayout.class)
                || !PatchProxy.applyVoidThreeRefs(childView, childYogaNode, index, parentYogaLayout, YogaLayout.class, "2")) {
            if (!PatchProxy.isSupport(YogaLayout.class)
                    || !PatchProxy.applyVoidThreeRefs(childView, childYogaNode, index, parentYogaLayout, YogaLayout.class, "4")) {
                // A Yoga node with a measure function cannot have children, so the measure
                // function must be cleared before addChildAt.
                parentYogaLayout.getYogaNode().setMeasureFunction(null);
                // setData and childNodes both link the view and its node. Together they let the
                // YogaLayout find each child's node from its view.
                childYogaNode.setData(childView);
                parentYogaLayout.childNodes.put(childView, childYogaNode);
                parentYogaLayout.getYogaNode().addChildAt(childYogaNode, index);
            }

            // This runs even when patch "4" has handled the node attachment, so the view and node
            // tree stay at the same index.
            parentYogaLayout.addView(childView, index);
        }
    }


}
