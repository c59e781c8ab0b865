package callback;

/**
 * Outcome of a login step: loaded with its result, failed, a server error code to judge, or the
 * user id when verification ended logged out (onLog) or was not confirmed (onStatus).
 */
public interface LoadCallback {
    void onLoaded(Object result);

    void onFailure(Throwable throwable);

    void onProgress(int errorCode);

    void onLog(String userId);

    void onStatus(String userId);
}
