package report;

import android.util.Log;

import bridge.context.BridgeCallContext;

/** Reports errors of the bridge center: a failed call keeps its error, and each error is logged. */
public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    private static final String TAG = "BridgeCenter";

    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.e(TAG, "bridge error", error);
    }

    /** A call that ended with a code: the error goes on the call and is reported. */
    public static void reportCall(BridgeCallContext callContext, int code, Throwable error) {
        callContext.setError(error);
        Log.e(TAG, callContext.getNameSpace() + "." + callContext.getMethodName() + " failed with " + code, error);
    }
}
