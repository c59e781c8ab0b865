/*
 * Handles the "showErrorPage" command in the "ui" namespace. The JSON params are parsed for
 * errorStyle, which is mapped to an error code. A ShowErrorPageTask is then posted through
 * DelayedTasks and passes that code to the web controller's setProgress. The reply is a plain
 * YodaResponse that carries no error code. If PatchProxy.applyTwoRefs returns anything but the
 * PatchProxyResult.class sentinel, that value is the reply and no task is posted.
 */
package app.webview.jsbridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;
import json.JsonUtils;
import util.DelayedTasks;
import yodabridge.YodaFetchHandler;
import yoda.YodaResponse;
import yoda.webview.YodaComponentProvider;
import yoda.webview.YodaWebController;

/**
 * 显示错误页能力
 */
public final class ErrorPageHandler extends YodaFetchHandler {
    public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);

    @Override
    public YodaResponse invoke(YodaBaseWebView yodaWebView, String params) {
        Object apply = PatchProxy.applyTwoRefs(yodaWebView, params, this, ErrorPageHandler.class, "1");
        if (apply != PatchProxyResult.class) {
            return (YodaResponse) apply;
        }
        Integer errorStyle = JsonUtils.fromJson(params, Companion.ErrorPageParams.class).errorStyle;
        // errorStyle 1 gives -6, 2 gives 400 and 3 gives 500; null, 0 or any other value keeps -1.
        // For params {"errorStyle":2} the task calls setProgress(400).
        int errorCode = -1;
        if (errorStyle != null && errorStyle.intValue() == 1) {
            errorCode = -6;
        } else if (errorStyle != null && errorStyle.intValue() == 2) {
            errorCode = 400;
        } else if (errorStyle != null && errorStyle.intValue() == 3) {
            errorCode = 500;
        }
        DelayedTasks.post(new ShowErrorPageTask(yodaWebView, errorCode));
        return YodaResponse.Companion.create();
    }

    public static final class Companion {

        public static final class ErrorPageParams {
            /**
             * Starts at 0 when built by the constructor; being boxed it can also hold null, which
             * the handler treats like any unmapped style.
             */
            @kotlin.jvm.JvmField
            @com.google.gson.annotations.SerializedName("errorStyle")
            public Integer errorStyle = 0;
        }

        public Companion() {
        }

        public /* synthetic */ Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class ShowErrorPageTask implements Runnable {
        public final int errorCode;

        public final YodaBaseWebView view;

        @Override
        public final void run() {
            // The task does its work only when PatchProxy.applyVoid returns false.
            if (!PatchProxy.applyVoid((Object[]) null, this, ShowErrorPageTask.class, "1")) {
                YodaBaseWebView yodaBaseWebView = this.view;
                // Each step from the view through the provider to the holder is null-checked, so
                // any missing link makes the task do nothing.
                if (yodaBaseWebView != null) {
                    YodaComponentProvider managerProvider = yodaBaseWebView.getManagerProvider();
                    if (managerProvider != null) {
                        YodaWebController webController = managerProvider.getWebViewHolder();
                        if (webController != null) {
                            webController.setProgress(this.errorCode);
                        }
                    }
                }
            }
        }

        public ShowErrorPageTask(YodaBaseWebView yodaBaseWebView, int i) {
            this.view = yodaBaseWebView;
            this.errorCode = i;
        }
    }

    @Override
    public String getCommand() {
        return "showErrorPage";
    }

    @Override
    public String getNamespace() {
        return "ui";
    }
}
