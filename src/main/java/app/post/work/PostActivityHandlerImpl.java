package app.post.work;

import com.velbeno.gifshow.activity.GifshowActivity;

import callback.EndCallback;
import plugin.PluginManager;

/**
 * The plugin registered under PostActivityHandler's key (-2044143849): opens the post-work flow
 * through the post-work plugin (-1079301847) when the activity may post, then tells the caller
 * the open has ended.
 */
public final class PostActivityHandlerImpl implements PostActivityHandler {

    private static PostWorkController postWork() {
        return PluginManager.get(-1079301847);
    }

    @Override
    public void openPostWork(GifshowActivity activity, EndCallback.Callback callback) {
        PostWorkController controller = postWork();
        if (controller.canPostInContext(activity)) {
            controller.startPostActivity(activity, 0L, 0);
        }
        if (callback != null) {
            callback.onEnd();
        }
    }

    @Override
    public boolean isPostAllowed() {
        return postWork().isPostEnabled();
    }
}
