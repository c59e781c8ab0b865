package yearalbum;

import android.app.Activity;

import app.bridge3.BridgeCallback;
import app.misc2.PostItem;

/** The post plugin's year album: preload and clear its resources, launch it. */
public interface YearAlbumPlugin extends PostItem {
    void preload(BridgeCallback<?> callback);

    void clear();

    void launch(Activity activity, YearAlbumRequest request, BridgeCallback<?> callback);
}
