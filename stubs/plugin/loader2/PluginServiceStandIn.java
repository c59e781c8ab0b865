package plugin.loader2;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the antispam plugin's service (face verification with the camera, a plugin, not in the tree) behind
 * PluginService (plugin id -1094585357): nothing is supported, so a face verification, editor, media picker or
 * plugin install fails with ERROR_UNSUPPORTED; a preload does nothing.
 */
public class PluginServiceStandIn implements PluginService {
    public static final int ERROR_UNSUPPORTED = -1;

    @Override
    public void preload() {
    }

    @Override
    public void loadPlugin(Activity activity, String method, PluginListener listener) {
        listener.onFailed(ERROR_UNSUPPORTED);
    }

    @Override
    public void openEditor(Activity activity, editor.EditorParams params, PluginListener listener) {
        listener.onFailed(ERROR_UNSUPPORTED);
    }

    @Override
    public boolean isSupported(Context context) {
        return false;
    }

    @Override
    public void installPlugin(Activity activity, String pluginId, boolean asyncChecking, PluginCallback callback) {
        callback.onError(ERROR_UNSUPPORTED, "not supported");
    }

    @Override
    public void openMediaPicker(Activity activity, picker.MediaPicker.Options params, PluginCallback callback) {
        callback.onError(ERROR_UNSUPPORTED, "not supported");
    }
}
