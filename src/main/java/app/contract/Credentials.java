/*
 * Contract for reading and replacing a token, and for reading a user id.
 */
package app.contract;

public interface Credentials {
    String getToken();

    void setToken(String token);

    String getUserId();
}
