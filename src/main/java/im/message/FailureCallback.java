/*
 * Callback for a failure, given a non-null message, a code and a subcode.
 */
package im.message;

public interface FailureCallback {
    void onFailure(@androidx.annotation.NonNull String message, int code, int subCode);
}
