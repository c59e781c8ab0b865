package multitab;

import com.google.android.material.appbar.KrnMultiTabBehavior;
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment;

/** Tells the header page whether the native header has come to rest. */
public class TabBehaviorStateListener implements KrnMultiTabBehavior.StateListener {
    private final KrnMultiTabFragment fragment;

    public TabBehaviorStateListener(KrnMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(boolean idle) {
        fragment.updateRnScrollState(idle);
    }
}
