/*
 * Receives a request's outcomes: a fix, a failure, or a provider status change.
 */
package location;

public interface LocationCallback {
    void onLocateSuccess(PluginLoaderContext event);

    void onLocateFailed(int errorCode, String errorInfo, String locationDetail);

    void onLocateStatusUpdate(String providerName, int status, String message);
}
