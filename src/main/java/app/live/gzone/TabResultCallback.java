/*
 * Callback that receives a single boolean result.
 */
package app.live.gzone;

public interface TabResultCallback {
    void onResult(boolean result);
}
