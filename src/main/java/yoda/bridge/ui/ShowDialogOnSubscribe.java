/*
 * Stream source that starts the dialog. On subscribe it wraps the emitter in a
 * ValueCallbackAdapter and hands the DialogParams and that callback to the web view controller's
 * evaluateScript. The emitter receives its value and completion only when the callback fires, so
 * they arrive asynchronously from the controller rather than inside subscribe.
 */
package yoda.bridge.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import io.reactivex.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

import yoda.bridge.YodaPlaceholder;
import yoda.params.ButtonResult;
import yoda.params.DialogParams;
import yoda.webview.YodaComponentProvider;
import yoda.webview.YodaWebController;

public final class ShowDialogOnSubscribe<T> implements io.reactivex.ObservableOnSubscribe<ButtonResult> {
    public final YodaBaseWebView webView;
    public final DialogParams params;

    public ShowDialogOnSubscribe(YodaBaseWebView webView2, DialogParams params2) {
        this.webView = webView2;
        this.params = params2;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter<ButtonResult> emitter) {
        if (PatchProxy.applyVoidOneRefs(emitter, this, ShowDialogOnSubscribe.class, "1")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
        YodaBaseWebView it = this.webView;
        // With a null web view, provider or holder, nothing is started and the emitter gets no
        // signal at all.
        if (it != null) {
            YodaBaseWebView view = this.webView;
            DialogParams dialogParams = this.params;
            ValueCallbackAdapter callback = new ValueCallbackAdapter<>(emitter);
            // A patch registered on YodaPlaceholder can replace the inline lookup below.
            if (!PatchProxy.applyVoidThreeRefs(view, dialogParams, callback, null, YodaPlaceholder.class, "9")) {
                Intrinsics.checkParameterIsNotNull(view, "$this$showDialog");
                Intrinsics.checkParameterIsNotNull(callback, "callback");
                YodaComponentProvider managerProvider = view.getManagerProvider();
                if (managerProvider != null) {
                    YodaWebController webViewHolder = managerProvider.getWebViewHolder();
                    if (webViewHolder != null) {
                        webViewHolder.evaluateScript(dialogParams, callback);
                    }
                }
            }
        }
    }
}
