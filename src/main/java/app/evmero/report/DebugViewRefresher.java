/*
 * Refreshes the PageInfoLayout that DebugViewAttacher placed on the current activity. The activity
 * comes from the weak reference that LifecycleCallbacks holds in currentActivity. The refresh is
 * skipped when the reference or activity is gone, the activity is finishing, or no view with the
 * debug id is attached.
 */
package app.evmero.report;

import android.app.Activity;
import android.view.View;

import com.kuaishou.llcrm.R;
import com.kwai.kanas.LifecycleCallbacks;
import com.kwai.kanas.debug.PageInfoLayout;

import java.lang.ref.WeakReference;

/**
 * A Runnable for refreshing page info contents.
 */
public final class DebugViewRefresher implements Runnable {
    public final LifecycleCallbacks lifecycleCallbacks;

    public DebugViewRefresher(final LifecycleCallbacks lifecycleCallbacks) {
        this.lifecycleCallbacks = lifecycleCallbacks;
    }

    @Override
    public final void run() {
        // Reads the shared weak reference on every run, so the refresh targets whichever activity
        // LifecycleCallbacks holds at that moment.
        final WeakReference<Activity> activityRef = lifecycleCallbacks.currentActivity;
        final Activity activity = activityRef == null ? null : activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            final View currentRootView = activity.getWindow().getDecorView();
            if (currentRootView != null) {
                // Looks up the overlay by the id DebugViewAttacher assigned. A null result means
                // nothing was attached to this activity.
                final PageInfoLayout pageInfoLayout =
                        (PageInfoLayout) currentRootView.findViewById(R.id.evmero_debug_layout_page_info);
                if (pageInfoLayout != null) {
                    pageInfoLayout.refresh();
                }
            }
        }
    }
}
