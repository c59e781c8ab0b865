/*
 * The plugin API that FaceRecognitionLoader hands out. It offers a preload, a support check
 * against a Context, and Activity-based calls that load a named method, open an editor, install a
 * plugin or open a media picker. loadPlugin and openEditor report through PluginListener;
 * installPlugin and openMediaPicker report through PluginCallback.
 */
package plugin.loader2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import plugin.Plugin;

public interface PluginService extends Plugin {

    void preload();

    void loadPlugin(
            @NonNull Activity activity,
            @NonNull String method,
            PluginListener listener
    );

    void openEditor(
            @NonNull Activity activity,
            @NonNull editor.EditorParams params,
            PluginListener listener
    );

    boolean isSupported(@NonNull Context context);

    void installPlugin(
            @NonNull Activity activity,
            @NonNull String pluginId,
            boolean asyncChecking,
            PluginCallback callback
    );

    void openMediaPicker(
            @NonNull Activity activity,
            @NonNull picker.MediaPicker.Options params,
            PluginCallback callback
    );
}
