package logincallback;

/** Hears whether a login flow ended with the user logged in. */
public interface ResultCallback {
    void onResult(boolean success);
}
