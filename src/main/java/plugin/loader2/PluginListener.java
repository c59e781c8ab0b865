/*
 * Receives plugin output: a deprecated name-value event, a result map of string pairs, or a
 * failure result code.
 */
package plugin.loader2;

import java.util.HashMap;

public interface PluginListener {
    @Deprecated
    void onEvent(String eventName, String eventValue);

    void onResult(HashMap<String, String> params);

    void onFailed(int resultCode);
}
