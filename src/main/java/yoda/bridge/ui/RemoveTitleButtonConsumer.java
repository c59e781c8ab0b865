/*
 * Consumer bound to one web view that forwards each parsed ButtonParams to the toolbar holder
 * found through the manager provider. RemoveTitleButtonHandler supplies it to parseParams.
 */
package yoda.bridge.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.ButtonParams;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import yoda.bridge.YodaTopBarHelper;
import yoda.webview.ButtonHost;
import yoda.webview.YodaComponentProvider;

/**
 * Consumer that passes the received ButtonParams to the toolbar's setLeftButton, which takes the button
 * at that position off the bar.
 */
public final class RemoveTitleButtonConsumer implements Consumer<ButtonParams> {
    public final YodaBaseWebView view;

    public RemoveTitleButtonConsumer(YodaBaseWebView yodaBaseWebView) {
        this.view = yodaBaseWebView;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(ButtonParams buttonParams) {
        YodaBaseWebView yodaBaseWebView = this.view;
        // A patch registered on YodaTopBarHelper can take over this step; otherwise the lookup
        // runs inline and stops quietly at a null provider or holder.
        if (!PatchProxy.applyVoidTwoRefs(yodaBaseWebView, buttonParams, null, YodaTopBarHelper.class, "4")) {
            // Throws if the web view is null, since unlike the loading consumers there is no
            // earlier null check here.
            Intrinsics.checkParameterIsNotNull(yodaBaseWebView, "$this$removeTitleButton");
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
