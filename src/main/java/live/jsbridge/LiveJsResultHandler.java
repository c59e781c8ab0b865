/*
 * A base class that turns a LiveJsCommandResult into a LiveJsResult and passes it to the
 * subclass's dispatchResult. The error text prefers the error string and falls back to the
 * exception's localized message.
 */
package live.jsbridge;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

public abstract class LiveJsResultHandler {
    public boolean withData;
    public boolean withError;

    public final void handleResult(LiveJsCommandResult liveJsCommandResult) {
        if (PatchProxy.applyVoidOneRefs(liveJsCommandResult, this, LiveJsResultHandler.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(liveJsCommandResult, "result");
        boolean isSuccess = liveJsCommandResult.isSuccess();
        // withData becomes toJson's wrapped flag and withError its canSkip flag; once cached, the
        // JSON ignores both.
        String json = liveJsCommandResult.toJson(this.withData, this.withError);
        String error = liveJsCommandResult.error;
        if (error == null) {
            Exception exception = liveJsCommandResult.exception;
            error = exception != null ? exception.getLocalizedMessage() : null;
        }
        dispatchResult(new LiveJsResult(isSuccess, json, error));
    }

    public abstract void dispatchResult(LiveJsResult liveJsResult);
}
