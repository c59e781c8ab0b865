/*
 * Drag interceptor base that lets a drag start only when the scrollable view cannot scroll further
 * up, meaning its content sits at the top. onDragFinish is left to subclasses.
 */
package ui.drag;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public abstract class DefaultDragInterceptor implements DragInterceptor {

    /**
     * By default, dragging is handled only when the scrollable view is at its top (based on {@link
     * View#canScrollVertically(int)})
     */
    @Override
    public boolean shouldDrag(DragContext context, View scrollableView, View layout) {
        Object result = PatchProxy.applyThreeRefs(context, scrollableView, layout, this, DefaultDragInterceptor.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Two more PatchProxy hooks can replace the whole decision or just the scroll check; the
        // sentinel result falls through to the default.
        Object staticResult = PatchProxy.applyThreeRefs(context, scrollableView, layout, null, DefaultDragInterceptor.class, "2");
        boolean shouldDrag;
        if (staticResult != PatchProxyResult.class) {
            shouldDrag = (Boolean) staticResult;
        } else {
            // canScrollVertically(-1) is true while content can still move up; a list scrolled
            // partway down returns true, so the drag is refused.
            Object scrollResult = PatchProxy.applyOneRefs(scrollableView, null, DefaultDragInterceptor.class, "1");
            boolean scrollable = scrollResult != PatchProxyResult.class
                    ? ((Boolean) scrollResult).booleanValue()
                    : scrollableView.canScrollVertically(-1);
            shouldDrag = !scrollable;
        }
        return shouldDrag;
    }
}
