package com.zalnedex.core.bridge;

import com.tkruntime.v8.V8Object;
import com.zalnedex.core.component.e_2;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the TK script engine's page bridge (engine not in this build; its class keeps the short name the
 * app's code uses): a(vnode) answers the render node of a script vnode, the same node for the same vnode; b()
 * answers the page's runtime holder, whose g() is its V8 runtime.
 */
public class d_2 {
    private final Map<V8Object, e_2> nodes = new WeakHashMap<>();
    private final Runtime runtime = new Runtime();

    public synchronized Object a(V8Object vNode) {
        e_2 node = nodes.get(vNode);
        if (node == null) {
            node = new e_2(vNode);
            nodes.put(vNode, node);
        }
        return node;
    }

    public Runtime b() {
        return runtime;
    }

    public static class Runtime {
        private final com.tkruntime.v8.V8 v8 = new com.tkruntime.v8.V8();

        public com.tkruntime.v8.V8 g() {
            return v8;
        }
    }
}
