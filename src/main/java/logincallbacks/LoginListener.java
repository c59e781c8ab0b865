package logincallbacks;

/** Told how a login started for a caller ended. */
public interface LoginListener {
    void onSuccess(Object result);

    void onFailure(int code, String message);
}
