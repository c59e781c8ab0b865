package com.velbeno.gifshow.webview.yoda;

import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import yoda.params.ButtonResult;

/**
 * Page UI of a KwaiYodaWebViewFragment: its title bar back button and the dialogs the page opens,
 * whose closing button goes back to the page as a ButtonResult.
 */
public class YodaWebFragment {
    public final KwaiYodaWebViewFragment fragment;

    public YodaWebFragment(KwaiYodaWebViewFragment fragment) {
        this.fragment = fragment;
    }

    /** The result told to the page: target names the control that closed the dialog. */
    public ButtonResult createResult(String target) {
        ButtonResult result = new ButtonResult();
        result.mTarget = target;
        return result;
    }
}
