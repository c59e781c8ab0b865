/*
 * Singly linked chain of drag listeners that acts as one DragListener. Each callback walks from
 * this node through next and forwards the event, in link order, to every node whose listener is
 * non-null. A callback returns early when PatchProxy handles it. The head node is always visited,
 * so a chain whose nodes all hold null listeners forwards nothing.
 */
package ui.drag;

import com.kwai.robust.PatchProxy;

import direction.DragDirection;

public class DragListenerChain implements DragListener {

    /**
     * May be null; such a node is skipped and is not treated as the end of the chain.
     */
    public DragListener listener;
    /**
     * Null marks the last node; a cycle through next would make every callback loop forever.
     */
    public DragListenerChain next;

    /**
     * As a action of getter for finding valid listener
     */
    public final DragListener getListener() {
        return listener;
    }

    public boolean hasListener() {
        return listener != null;
    }

    @Override
    public void onDragStart(DragContext context) {
        if (PatchProxy.applyVoidOneRefs(context, this, DragListenerChain.class, "6")) {
            return;
        }
        DragListenerChain chain = this;
        // The do-while visits this node before testing next, so a lone node with no next still
        // forwards the event.
        do {
            DragListener opt = chain.getListener();
            if (opt != null) {
                opt.onDragStart(context);
            }
            chain = chain.next;
        } while (chain != null);
    }

    @Override
    public void onDragStop(DragContext context) {
        if (PatchProxy.applyVoidOneRefs(context, this, DragListenerChain.class, "4")) {
            return;
        }

        DragListenerChain chain = this;
        do {
            DragListener opt = chain.getListener();
            if (opt != null) {
                opt.onDragStop(context);
            }
            chain = chain.next;
        } while (chain != null);
    }

    @Override
    public void onDragReset(DragContext context) {
        if (PatchProxy.applyVoidOneRefs(context, this, DragListenerChain.class, "7")) {
            return;
        }
        DragListenerChain chain = this;
        do {
            DragListener opt = chain.getListener();
            if (opt != null) {
                opt.onDragReset(context);
            }
            chain = chain.next;
        } while (chain != null);
    }

    @Override
    public void onDragCancel(DragContext context) {
        if (PatchProxy.applyVoidOneRefs(context, this, DragListenerChain.class, "5")) {
            return;
        }
        // Unlike the other callbacks, cancel stops at once when the head node has no listener,
        // even if later nodes have one.
        if (!hasListener()) {
            return;
        }
        DragListenerChain chain = this;
        do {
            DragListener opt = chain.getListener();
            if (opt != null) {
                opt.onDragCancel(context);
            }
            chain = chain.next;
        } while (chain != null);
    }

    @Override
    public void onDragStateChanged(DragContext context, boolean detached, byte state, DragDirection dragDirection) {
        // isSupport is checked before the four-argument hook; when it is false, the walk runs
        // directly.
        if (PatchProxy.isSupport(DragListenerChain.class) && PatchProxy.applyVoidFourRefs(context, detached,
                state, dragDirection, this, DragListenerChain.class, "8")) {
            return;
        }
        DragListenerChain chain = this;
        do {
            DragListener opt = chain.getListener();
            if (opt != null) {
                opt.onDragStateChanged(context, detached, state, dragDirection);
            }
            chain = chain.next;
        } while (chain != null);
    }
}
