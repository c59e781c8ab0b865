/*
 * Receives a loaded PluginService, or an integer error code on failure; FaceRecognitionLoader
 * sends 999999.
 */
package plugin.loader2;

public interface PluginLoadCallback {
    void onLoaded(PluginService plugin);
    void onFail(int errorCode);
}
