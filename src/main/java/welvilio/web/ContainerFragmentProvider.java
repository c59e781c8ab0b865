/*
 * Hands a fixed web view fragment to a dialog container: the constructor stores it, and
 * provideFragment returns that same instance on every call instead of creating a new one.
 */
package welvilio.web;

import androidx.fragment.app.Fragment;

import com.velbeno.gifshow.fragment.DialogContainerFragment;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

/**
 * Supplies the web view fragment as the dialog's content.
 */
public final class ContainerFragmentProvider implements DialogContainerFragment.FragmentProvider {
    public final KwaiYodaWebViewFragment fragment;

    public ContainerFragmentProvider(KwaiYodaWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Fragment provideFragment() {
        return this.fragment;
    }
}
