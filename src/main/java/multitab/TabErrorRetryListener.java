package multitab;

import android.view.View;

import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;

/** Retry of the error state: hides the error, shows loading and loads the header page again. */
public class TabErrorRetryListener implements View.OnClickListener {
    private final KrnMultiTabFragment fragment;

    public TabErrorRetryListener(KrnMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.errorLayout != null) {
            fragment.errorLayout.setVisibility(View.GONE);
        }
        if (fragment.loadingView != null) {
            fragment.loadingView.setVisibility(View.VISIBLE);
        }
        fragment.refreshPage();
    }
}
