/*
 * Error path of ToggleLoadingPageHandler's stream: it reports any failure through the handler's
 * onError for the captured web view, namespace, command and callback id.
 */
package yoda.bridge.ui;

import com.kwai.yoda.bridge.YodaBaseWebView;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import yoda.bridge.error.ErrorCodeHelper;

public final class LoadingErrorConsumer implements Consumer<Throwable> {
    public final String callbackId;
    public final String command;
    public final ToggleLoadingPageHandler handler;
    public final String nameSpace;
    public final YodaBaseWebView view;

    public LoadingErrorConsumer(ToggleLoadingPageHandler toggle, YodaBaseWebView yodaBaseWebView, String str, String str2, String str3) {
        this.handler = toggle;
        this.view = yodaBaseWebView;
        this.nameSpace = str;
        this.command = str2;
        this.callbackId = str3;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable error) {
        ToggleLoadingPageHandler toggleLoadingPageHandler = this.handler;
        YodaBaseWebView yodaBaseWebView = this.view;
        String nameSpace2 = this.nameSpace;
        String command2 = this.command;
        String callbackId2 = this.callbackId;
        // A null handler throws here, before any error is reported.
        Objects.requireNonNull(toggleLoadingPageHandler);
        // The code comes from ErrorCodeHelper for this throwable; the message is getMessage, which
        // can be null.
        toggleLoadingPageHandler.onError(yodaBaseWebView, nameSpace2, command2, ErrorCodeHelper.getErrorCode(error), error.getMessage(), callbackId2);
    }
}
