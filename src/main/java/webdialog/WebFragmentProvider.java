/*
 * Builds the Yoda web view fragment only when the dialog container asks for it, setting it up from
 * the launch extras the full-screen web activity would get.
 */
package webdialog;

import androidx.fragment.app.Fragment;

import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.velbeno.gifshow.fragment.DialogContainerFragment;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import app.welvilio.pay.WelviLioParams;
import welvilio.web.DialogDismissCallback;
import welvilio.web.DialogDismissHandler;

/**
 * Supplies the fans-group web dialog's content: a web page fragment for the url whose back closes
 * the dialog.
 */
public final class WebFragmentProvider implements DialogContainerFragment.FragmentProvider {
    public final WelviLioDialogFragment dialogFragment;
    public final WelviLioParams params;
    public final String url;

    public WebFragmentProvider(WelviLioDialogFragment dialogFragment, WelviLioParams params, String url) {
        this.dialogFragment = dialogFragment;
        this.params = params;
        this.url = url;
    }

    @Override
    public Fragment provideFragment() {
        KwaiYodaWebViewFragment fragment = new KwaiYodaWebViewFragment();
        // The arguments are the extras of the intent that KwaiYodaWebViewActivity.buildIntent
        // makes for the params' activity and url.
        fragment.setArguments(KwaiYodaWebViewActivity.buildIntent(params.getActivity(), url).build().getExtras());
        // The back-press handler and callback both wrap dialogFragment; each call to
        // provideFragment makes a new fragment.
        fragment.setBackPressHandler(new DialogDismissHandler(dialogFragment));
        fragment.setBackPressCallback(new DialogDismissCallback(dialogFragment));
        return fragment;
    }
}
