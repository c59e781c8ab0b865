package postplugin;

import android.app.Activity;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import app.misc2.PostItem;

/**
 * The post plugin's editing flows opened from pages (edit draft/atlas/photo/smart album, media scene,
 * album video upload, resume upload, re-edit): runs action with the page's params and answers callback.
 */
public interface PostEditPlugin extends PostItem {
    void start(Activity activity, String action, Object params, BridgeCallback<Serializable> callback);
}
