/*
 * Read-only view of the user's login, age, region, id and session token.
 */
package app.popup3;

public interface AccountState {
    boolean isLoggedIn();

    boolean isAdult();

    boolean isOverseas();

    String getUserId();

    String getSessionToken();
}
