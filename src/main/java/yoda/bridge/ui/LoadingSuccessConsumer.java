/*
 * Success path of ToggleLoadingPageHandler's stream. It turns the emitted progress into a
 * YodaResponse whose mResult is that integer, then sends it through the handler's onResponse to
 * the captured callback id.
 */
package yoda.bridge.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import yoda.YodaResponse;

public final class LoadingSuccessConsumer implements Consumer<Integer> {
    public final String callbackId;
    public final String command;
    public final ToggleLoadingPageHandler handler;
    public final String nameSpace;
    public final YodaBaseWebView view;

    public LoadingSuccessConsumer(ToggleLoadingPageHandler toggle, YodaBaseWebView yodaBaseWebView, String str, String str2, String str3) {
        this.handler = toggle;
        this.view = yodaBaseWebView;
        this.nameSpace = str;
        this.command = str2;
        this.callbackId = str3;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Integer progress) {
        ToggleLoadingPageHandler toggleLoadingPageHandler = this.handler;
        YodaBaseWebView yodaBaseWebView = this.view;
        String nameSpace2 = this.nameSpace;
        String command2 = this.command;
        String callbackId2 = this.callbackId;
        Objects.requireNonNull(toggleLoadingPageHandler);
        // The emitted Integer is non-null because RxJava 2 rejects null values, so unboxing here
        // does not fail.
        int intValue = progress.intValue();
        Object proxyResult;
        YodaResponse response;
        // A patch registered for ToggleLoadingPageHandler may supply the whole response;
        // otherwise, for example, progress 80 yields a response with mResult 80.
        if (PatchProxy.isSupport(ToggleLoadingPageHandler.class)
                && (proxyResult = PatchProxy.applyOneRefs(intValue, toggleLoadingPageHandler, ToggleLoadingPageHandler.class, "2")) != PatchProxyResult.class) {
            response = (YodaResponse) proxyResult;
        } else {
            response = new YodaResponse();
            response.mResult = intValue;
        }
        // An empty string is passed in the slot between the command and the callback id.
        toggleLoadingPageHandler.onResponse(yodaBaseWebView, response, nameSpace2, command2, "", callbackId2);
    }
}
