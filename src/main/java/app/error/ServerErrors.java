package app.error;

import com.velbeno.retrofit.model.KwaiException;

/**
 * Errors the app's API answered (a result other than success), told apart from network and other
 * failures.
 */
public final class ServerErrors {

    private ServerErrors() {
    }

    public static boolean isServerError(Throwable e) {
        return e instanceof KwaiException;
    }

    /** The server's code and message of a server error (see isServerError). */
    public static ServerError toServerError(Throwable e) {
        KwaiException error = (KwaiException) e;
        return new ServerError(error.mErrorCode, error.mErrorMessage);
    }

    public static final class ServerError {
        public final int errorCode;
        public final String errorMessage;

        public ServerError(int errorCode, String errorMessage) {
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }
    }
}
