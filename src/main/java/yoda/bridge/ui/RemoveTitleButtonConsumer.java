package yoda.bridge.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.ButtonParams;

import de3.g_2;

import jf3.k0_2;

import yoda.bridge.YodaTopBarHelper;
import yoda.webview.ButtonHost;
import yoda.webview.YodaComponentProvider;

/**
 * Consumer that passes the received ButtonParams to the toolbar's left-button setter.
 */
public final class RemoveTitleButtonConsumer implements g_2<ButtonParams> {
    public final YodaBaseWebView view;

    public RemoveTitleButtonConsumer(YodaBaseWebView yodaBaseWebView) {
        this.view = yodaBaseWebView;
    }

    @Override // de3.g_2
    public final void accept(ButtonParams buttonParams) {
        YodaBaseWebView yodaBaseWebView = this.view;
        // A patched helper replaces the body; a missing provider or toolbar holder turns the call
        // into a no-op.
        if (!PatchProxy.applyVoidTwoRefs(yodaBaseWebView, buttonParams, null, YodaTopBarHelper.class, "4")) {
            k0_2.q(yodaBaseWebView, "$this$removeTitleButton");
            YodaComponentProvider managerProvider = yodaBaseWebView.getManagerProvider();
            if (managerProvider != null) {
                ButtonHost toolbarHolder = managerProvider.getToolbarHolder();
                if (toolbarHolder != null) {
                    toolbarHolder.setLeftButton(buttonParams);
                }
            }
        }
    }
}
