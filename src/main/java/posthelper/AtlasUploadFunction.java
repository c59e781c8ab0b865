/*
 * Last step of an atlas post: it looks up the atlas publisher on every apply instead of at
 * construction. The Observable it returns is the plugin's own.
 */
package posthelper;

import android.app.Activity;

import app.misc2.PostManager;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import postplugin.AtlasPostPlugin;

/** Hands an atlas request to the post plugin's atlas publisher; fails when the plugin is not there. */
public class AtlasUploadFunction implements Function<AtlasMapFunction.AtlasRequest, ObservableSource<String>> {
    /**
     * The plugin gets this activity; the request's own activity field is not read here.
     */
    private final Activity mActivity;

    public AtlasUploadFunction(Activity activity) {
        mActivity = activity;
    }

    @Override
    public ObservableSource<String> apply(AtlasMapFunction.AtlasRequest request) {
        AtlasPostPlugin plugin = PostManager.getPost(AtlasPostPlugin.class);
        if (plugin == null) {
            // A missing plugin becomes an error in the stream rather than an exception thrown from
            // apply.
            return Observable.error(new IllegalStateException("atlas post plugin unavailable"));
        }
        return plugin.postAtlas(mActivity, request.images, request.caption);
    }
}
