package multitab;

import com.google.android.material.appbar.KrnMultiTabBehavior;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;

/** Keeps the page's dragging flag while the user drags the native header. */
public class TabBehaviorDragListener implements KrnMultiTabBehavior.DragListener {
    private final KrnMultiTabFragment fragment;

    public TabBehaviorDragListener(KrnMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDragChanged(boolean dragging) {
        fragment.isDragging = dragging;
    }
}
