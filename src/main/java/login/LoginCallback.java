/*
 * Receives messages and an AntispamResponse result from a login step.
 */
package login;

import response.AntispamResponse;

public interface LoginCallback {
    void onMessage(String message);

    void onResult(AntispamResponse response);
}
