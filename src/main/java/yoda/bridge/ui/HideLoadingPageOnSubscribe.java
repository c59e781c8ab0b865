/*
 * Source for ToggleLoadingPageHandler's stream. On subscribe it reads the loading progress from
 * the web view's controller, emits it once and completes. A PatchProxy result for the same lookup
 * replaces the inline read.
 */
package yoda.bridge.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;

import io.reactivex.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

import yoda.bridge.YodaPlaceholder;
import yoda.webview.YodaComponentProvider;
import yoda.webview.YodaWebController;

public final class HideLoadingPageOnSubscribe implements io.reactivex.ObservableOnSubscribe<Integer> {
    public final YodaBaseWebView view;

    public HideLoadingPageOnSubscribe(YodaBaseWebView yodaBaseWebView) {
        this.view = yodaBaseWebView;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter<Integer> emitter) {
        Integer value;
        Integer progress;
        YodaBaseWebView it = this.view;
        Object proxy = PatchProxy.applyOneRefs(it, null, YodaPlaceholder.class, "5");
        // PatchProxyResult.class is the sentinel meaning no patch answered, so only then is the
        // value read from the controller.
        if (proxy != PatchProxyResult.class) {
            progress = (Integer) proxy;
        } else {
            Intrinsics.checkParameterIsNotNull(it, "$this$hideLoadingPage");
            YodaComponentProvider managerProvider = it.getManagerProvider();
            // A missing provider or holder leaves progress null.
            if (managerProvider == null) {
                value = null;
            } else {
                YodaWebController webViewHolder = managerProvider.getWebViewHolder();
                value = webViewHolder == null ? null : webViewHolder.getProgress();
            }
            progress = value;
        }
        // RxJava 2 turns a null onNext into a NullPointerException error. That error reaches
        // LoadingErrorConsumer instead of LoadingSuccessConsumer, and the following onComplete is
        // then ignored.
        emitter.onNext(progress);
        emitter.onComplete();
    }
}
