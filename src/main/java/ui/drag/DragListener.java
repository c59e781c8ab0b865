package ui.drag;

import direction.DragDirection;

/**
 * General listener for processing dragging relatively events
 *
 */
public interface DragListener {

    /**
     * Found that we have started a dragging move
     */
    void onDragStart(DragContext context);

    /**
     * Found that the dragging is canceled
     */
    void onDragCancel(DragContext context);

    /**
     * Found that we are ready to stop or to detach
     */
    void onDragStop(DragContext context);

    /**
     * Found that dragging status is reset
     */
    void onDragReset(DragContext context);

    /**
     * Found that dragging state changed
     */
    void onDragStateChanged(DragContext context, boolean detached, byte stateNow, DragDirection dragDirection);
}
