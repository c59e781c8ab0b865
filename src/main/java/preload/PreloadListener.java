package preload;

/**
 * Receives the outcome of a request sent through a RequestSpec.
 */
public interface PreloadListener {
    void onSuccess(PreloadResult result);

    /** errorInfo is null when the server answered with a status other than 200. */
    void onError(ErrorInfo errorInfo);
}
