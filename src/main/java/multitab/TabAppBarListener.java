/*
 * Forwards each app bar offset change, with the layout and vertical offset as received, to the
 * multi-tab fragment's onAppBarOffsetChanged, keeping no state of its own.
 */
package multitab;

import com.google.android.material.appbar.AppBarLayout;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;

/** Hands the app bar's offset changes to the multi-tab page. */
public class TabAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    private final KrnMultiTabFragment fragment;

    public TabAppBarListener(KrnMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        fragment.onAppBarOffsetChanged(appBarLayout, verticalOffset);
    }
}
