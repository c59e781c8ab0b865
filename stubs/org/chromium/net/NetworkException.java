// Stand-in for Cronet's NetworkException (org.chromium.net, not served by Maven Central): a request
// that failed in the network stack, with its error codes.
package org.chromium.net;

import java.io.IOException;

public abstract class NetworkException extends IOException {
    protected NetworkException(String message, Throwable cause) {
        super(message, cause);
    }

    public abstract int getErrorCode();

    public abstract int getCronetInternalErrorCode();
}
