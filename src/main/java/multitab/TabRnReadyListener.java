/*
 * When the header's React container reports it has loaded, hides the fragment's loading view and
 * error layout; either one that is null is skipped.
 */
package multitab;

import android.view.View;

import com.kuaishou.krn.page.KrnReactContainerView;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;

/** The header page has loaded: the loading and error states go away. */
public class TabRnReadyListener implements KrnReactContainerView.OnLoadListener {
    private final KrnMultiTabFragment fragment;

    public TabRnReadyListener(KrnMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded(KrnReactContainerView view, long startTime, long loadedTime) {
        if (fragment.loadingView != null) {
            fragment.loadingView.setVisibility(View.GONE);
        }
        if (fragment.errorLayout != null) {
            fragment.errorLayout.setVisibility(View.GONE);
        }
    }
}
