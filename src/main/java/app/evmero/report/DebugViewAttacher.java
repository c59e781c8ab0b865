/*
 * Overlays a PageInfoLayout on an activity's decor view when run. The layout gets the id
 * evmero_debug_layout_page_info, which is how DebugViewRefresher finds it again to refresh its
 * contents.
 */
package app.evmero.report;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kuaishou.llcrm.R;
import com.kwai.kanas.debug.PageInfoLayout;

public final class DebugViewAttacher implements Runnable {

    public final Activity activity;

    public DebugViewAttacher(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final Activity activity = this.activity;
        // Does nothing when the activity is null or finishing.
        if (activity != null && !activity.isFinishing()) {
            final View currentRootView = activity.getWindow().getDecorView();
            if (currentRootView != null) {
                final PageInfoLayout pageInfoLayout = new PageInfoLayout(activity);
                // 添加到根节点中
                ((ViewGroup) currentRootView).addView(pageInfoLayout);
                // The id must match the one DebugViewRefresher looks up, or refreshes will find
                // nothing.
                pageInfoLayout.setId(R.id.evmero_debug_layout_page_info);
                // Raises the overlay above the activity's content views inside the decor view.
                pageInfoLayout.bringToFront();
            }
        }
    }
}
