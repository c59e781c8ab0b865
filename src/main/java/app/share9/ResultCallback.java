/*
 * Receives either a serializable success result or an error code with message.
 */
package app.share9;

import java.io.Serializable;

public interface ResultCallback {

    void onSuccess(Serializable result);

    void onError(int resultCode, String msg);
}
