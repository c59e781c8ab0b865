package postplugin;

import android.app.Activity;

import app.bridge3.BridgeCallback;
import app.misc2.PostItem;
import bridgeapi.CertVideoParams;
import jsbridge.LiveUserParams;

/** The post plugin's certification video capture and upload, and live user verification. */
public interface CertVideoPlugin extends PostItem {
    void uploadCertVideo(Activity activity, CertVideoParams params, BridgeCallback<Object> callback);

    void verifyLiveUser(Activity activity, LiveUserParams params, String callback, int requestCode,
            BridgeCallback<Object> dismissCallback);
}
