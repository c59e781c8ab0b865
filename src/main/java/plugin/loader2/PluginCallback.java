/*
 * Reports the outcome of a plugin operation: onSuccess with no data, or onError with an integer
 * code and a message.
 */
package plugin.loader2;

public interface PluginCallback {
    void onSuccess();
    void onError(int errorCode, String message);
}
