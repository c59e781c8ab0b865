/*
 * Filter that lets only successful results pass. For any other result it reports the failure
 * through the optional error callback and returns false, so the item is dropped from the stream.
 */
package app.group;

import app.chat.db.ErrorCallback;
import app.im.util.ImResultChecks;
import app.im.model.ResultHolder;

public final class ImResultPredicate implements io.reactivex.functions.Predicate {
    public final ErrorCallback errorCallback;

    public ImResultPredicate(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public final boolean test(Object obj) {
        ErrorCallback errorCallback = this.errorCallback;
        ResultHolder result = (ResultHolder) obj;
        boolean passed;
        if (ImResultChecks.isSuccess(result)) {
            passed = true;
        } else {
            if (errorCallback != null) {
                // A null result is reported with code 1007 because it has no code or message of
                // its own.
                if (result == null) {
                    errorCallback.onError(1007, "ImSendProtoResult is empty");
                } else {
                    errorCallback.onError(result.getResultCode(), result.getErrorMsg());
                }
            }
            passed = false;
        }
        return passed;
    }
}
