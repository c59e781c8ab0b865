/*
 * Once the root view is ready, sends the "krn_multi_tabs_scroll_state" event to the multi-tab
 * fragment's header page, with an idle flag fixed at construction.
 */
package com.kwai.kds.krn.api.page.tabs;

import android.view.View;

import java.util.HashMap;

import bridge.KrnFragmentBridge;

/** Tells the header page whether the native header is at rest. */
public class ScrollStateCallback implements KrnFragmentBridge.RootViewCallback {
    private final KrnMultiTabFragment fragment;
    private final boolean inIdle;

    public ScrollStateCallback(KrnMultiTabFragment fragment, boolean inIdle) {
        this.fragment = fragment;
        this.inIdle = inIdle;
    }

    @Override
    public void onRootView(View rootView) {
        // With no header page there is no receiver, so nothing is sent.
        if (fragment.rnFragment == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("idle", inIdle);
        KrnFragmentBridge.INSTANCE.sendEvent(fragment.rnFragment, "krn_multi_tabs_scroll_state", params);
    }
}
