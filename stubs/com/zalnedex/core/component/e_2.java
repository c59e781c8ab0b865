package com.zalnedex.core.component;

import com.tkruntime.v8.JsValueRef;
import com.tkruntime.v8.V8Object;

/**
 * Stand-in for a node of the TK script engine's render tree (engine not in this build; its class keeps the
 * short name the app's code uses): the script vnode it renders and its layout node.
 */
public class e_2 {
    public JsValueRef<V8Object> mVNodeRef;
    private final DomNode domNode = new DomNode();

    public e_2(V8Object vNode) {
        this.mVNodeRef = new JsValueRef<>(vNode);
    }

    public DomNode getDomNode() {
        return domNode;
    }

    /** The node's place in the layout tree. */
    public static class DomNode {
        private final LayoutNode layoutNode = new LayoutNode();

        public LayoutNode c() {
            return layoutNode;
        }
    }

    /** The layout (Yoga) node; t0 marks it for a new layout pass. */
    public static class LayoutNode {
        public int dirtyCount;

        public void t0() {
            dirtyCount++;
        }
    }
}
