/*
 * Config listener that asks the held dynamic refresh view to re-apply its style whenever the
 * refresh configuration reports a change.
 */
package app.refresh;

import com.kwai.library.widget.refresh.KwaiDynamicRefreshView;

import refreshconfig.RefreshConfigListener;

public final class DynamicRefreshReset implements RefreshConfigListener {

    public final KwaiDynamicRefreshView refreshView;
    public DynamicRefreshReset(KwaiDynamicRefreshView kwaiDynamicRefreshView) {
        this.refreshView = kwaiDynamicRefreshView;
    }

    @Override
    public void onConfigChanged() {
        refreshView.updateStyle();
    }
}
