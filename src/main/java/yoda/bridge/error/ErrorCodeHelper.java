package yoda.bridge.error;

import com.kwai.yoda.bridge.YodaException;

/**
 * Bridge result code of a failure: a YodaException's own code, else 125002 (call failed).
 */
public final class ErrorCodeHelper {
    public static final int FAILED = 125002;

    private ErrorCodeHelper() {
    }

    public static int getErrorCode(Throwable e) {
        if (e instanceof YodaException) {
            return ((YodaException) e).getResult();
        }
        return FAILED;
    }
}
