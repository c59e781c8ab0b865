package errors;

import com.velbeno.retrofit.model.KwaiException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Maps a throwable to the error code that is logged: the server code of a KwaiException, or a
 * fixed negative code per kind of local failure.
 */
public final class ErrorCodeHelper {
    public static final int UNKNOWN = -1;
    public static final int NETWORK = -2;
    public static final int TIMEOUT = -3;
    public static final int NO_HOST = -4;

    private ErrorCodeHelper() {
    }

    public static int getErrorCode(Throwable e) {
        if (e == null) {
            return UNKNOWN;
        }
        if (e instanceof KwaiException) {
            return ((KwaiException) e).getErrorCode();
        }
        if (e instanceof SocketTimeoutException) {
            return TIMEOUT;
        }
        if (e instanceof UnknownHostException) {
            return NO_HOST;
        }
        if (e instanceof IOException) {
            return NETWORK;
        }
        Throwable cause = e.getCause();
        if (cause != null && cause != e) {
            return getErrorCode(cause);
        }
        return UNKNOWN;
    }

    /** Same mapping as getErrorCode. */
    public static int parseErrorCode(Throwable e) {
        return getErrorCode(e);
    }
}
