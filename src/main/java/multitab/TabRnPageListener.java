package multitab;

import android.view.View;

import com.kwai.kds.krn.api.page.KwaiRnFragment;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;

/** The header page starts (or starts again): loading shows until it is ready. */
public class TabRnPageListener implements KwaiRnFragment.PageListener {
    private final KrnMultiTabFragment fragment;

    public TabRnPageListener(KrnMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStart() {
        if (fragment.loadingView != null) {
            fragment.loadingView.setVisibility(View.VISIBLE);
        }
    }
}
