/*
 * Five static entry points that differ only in the action name they pass to start. start loads
 * PostEditPlugin through PostManager with LoadPolicy.DIALOG. Once the plugin is loaded, start
 * passes it the activity, action, params and callback, with an EndCallback wrapping the same
 * callback as the error consumer.
 */
package app.post.bridge;

import android.app.Activity;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import app.misc2.PostManager;
import bridgeapi.AtlasEditParams;
import bridgeapi.DraftEditParams;
import bridgeapi.EditDraftPhotoParams;
import bridgeapi.EditSmartAlbumParams;
import bridgeapi.LaunchMediaParams;
import com.velbeno.gifshow.util.LoadPolicy;
import postplugin.PostEditPlugin;

/**
 * The editing flows a page opens: each loads the post plugin's editor (with the loading dialog) and
 * runs its action; a load failure answers error -1.
 */
final class RuntimeConfig {
    private RuntimeConfig() {
    }

    static void editDraftPhoto(Activity activity, EditDraftPhotoParams params, BridgeCallback<Serializable> callback) {
        start(activity, "editDraftPhoto", params, callback);
    }

    static void editAtlas(Activity activity, AtlasEditParams params, BridgeCallback<Serializable> callback) {
        start(activity, "editAtlas", params, callback);
    }

    static void editDraft(Activity activity, DraftEditParams params, BridgeCallback<Serializable> callback) {
        start(activity, "editDraft", params, callback);
    }

    static void launchMediaScene(Activity activity, LaunchMediaParams params, BridgeCallback<Serializable> callback) {
        start(activity, "launchMediaScene", params, callback);
    }

    static void editSmartAlbum(Activity activity, EditSmartAlbumParams params, BridgeCallback<Serializable> callback) {
        start(activity, "editSmartAlbum", params, callback);
    }

    /**
     * The callback is handed on to the plugin, so this class answers no success itself. The action
     * string is how the plugin's start learns which entry point was used, since params travels
     * only as an Object.
     */
    static void start(Activity activity, String action, Object params, BridgeCallback<Serializable> callback) {
        PostManager.loadPost(PostEditPlugin.class, LoadPolicy.DIALOG)
                .subscribe(plugin -> plugin.start(activity, action, params, callback),
                        new EndCallback<>(callback));
    }
}
