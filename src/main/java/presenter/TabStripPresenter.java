/*
 * On bind, subscribes to the panel stream and, for each item emitted, scrolls the strip to the
 * matching tab; the subscription is handed to addDisposable.
 */
package presenter;

import android.view.View;
import android.widget.HorizontalScrollView;

import app.comment.panel.TabsPanelState;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** Scrolls the panel's tab strip so that the selected tab is in view. */
public class TabStripPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        TabsPanelState state = inject(TabsPanelState.class);
        if (state == null || state.panelStream == null) {
            return;
        }
        addDisposable(state.panelStream.subscribe(item -> {
            int index = state.panels.indexOf(item);
            // The tab is the container's child at the item's index in panels; an item not in
            // panels gives -1 and causes no scroll.
            View tab = index >= 0 ? state.container.getChildAt(index) : null;
            // Scrolls only when the container's direct parent is a HorizontalScrollView, bringing
            // the tab's left edge to the start.
            if (tab != null && state.container.getParent() instanceof HorizontalScrollView) {
                ((HorizontalScrollView) state.container.getParent()).smoothScrollTo(tab.getLeft(), 0);
            }
        }));
    }
}
