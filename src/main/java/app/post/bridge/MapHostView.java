package app.post.bridge;

import app.bridge3.BridgeCallback;
import io.reactivex.functions.Consumer;
import yearalbum.YearAlbumPlugin;

/** Once the year album plugin is loaded, has it preload its resources and answer the page. */
class MapHostView<T> implements Consumer<YearAlbumPlugin> {
    private final BridgeCallback<T> mCallback;

    MapHostView(BridgeCallback<T> callback) {
        mCallback = callback;
    }

    @Override
    public void accept(YearAlbumPlugin plugin) {
        plugin.preload(mCallback);
    }
}
