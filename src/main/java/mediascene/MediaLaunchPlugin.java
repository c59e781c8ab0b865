package mediascene;

import android.app.Activity;

import app.misc2.PostItem;
import app.bridge3.BridgeCallback;

/** The post plugin's media scene launcher (camera, album, editor by scene). */
public interface MediaLaunchPlugin extends PostItem {
    void launch(Activity activity, LaunchRequest request, BridgeCallback<?> callback);
}
