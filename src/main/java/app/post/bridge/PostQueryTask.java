package app.post.bridge;

import java.io.Serializable;

import app.bridge3.BridgeCallback;
import app.misc2.PostManager;
import logging.Logger;
import postplugin.PostDataPlugin;

/**
 * A creation state query posted by the bridge: answers the page with what query() gives, or with
 * error -1 and the failure's message. Queries of the post plugin's store fail when it is not loaded.
 */
abstract class PostQueryTask<T> implements Runnable {
    final BridgeCallback<T> mCallback;

    PostQueryTask(BridgeCallback<T> callback) {
        mCallback = callback;
    }

    abstract Serializable query() throws Exception;

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        Serializable result;
        try {
            result = query();
        } catch (Exception e) {
            Logger.getInstance().warn("PostBridgeModuleImpl", getClass().getSimpleName() + " failed: " + e);
            if (mCallback != null) {
                mCallback.onError(-1, String.valueOf(e.getMessage()), null);
            }
            return;
        }
        if (mCallback != null) {
            mCallback.onSuccess((T) result);
        }
    }

    /** Asks the post plugin's store; throws when the plugin is not loaded. */
    static Serializable queryPlugin(String name, Object params) throws Exception {
        PostDataPlugin plugin = PostManager.getPost(PostDataPlugin.class);
        if (plugin == null) {
            throw new IllegalStateException("post plugin unavailable");
        }
        return plugin.query(name, params);
    }
}
