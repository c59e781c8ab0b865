package ui.drag;

import android.view.View;

public interface DragInterceptor {

    /**
     * Check the condition of dragging
     *
     * @return true if we want to handle drag behaviour, otherwise false.
     */
    boolean shouldDrag(DragContext context, View scrollableView, View layout);

    /**
     * Called when a drag ends so the interceptor can reset its own state.
     */
    void onDragFinish(DragContext context);
}
