package app.post.bridge;

import android.app.Activity;

import app.bridge3.BridgeCallback;
import io.reactivex.functions.Consumer;
import yearalbum.YearAlbumPlugin;
import yearalbum.YearAlbumRequest;

/** Once the year album plugin is loaded, launches the year album with the page's request. */
class GroupContextWithMembers<T> implements Consumer<YearAlbumPlugin> {
    private final Activity mActivity;
    private final YearAlbumRequest mRequest;
    private final BridgeCallback<T> mCallback;

    GroupContextWithMembers(Activity activity, YearAlbumRequest request, BridgeCallback<T> callback) {
        mActivity = activity;
        mRequest = request;
        mCallback = callback;
    }

    @Override
    public void accept(YearAlbumPlugin plugin) {
        plugin.launch(mActivity, mRequest, mCallback);
    }
}
