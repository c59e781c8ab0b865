/*
 * Opens the media picker for exactly one image or video and turns the picker's result into the
 * page's answer. A page whose activity cannot receive results is refused before the picker opens.
 * The lambda passed to openAlbum is the only code that answers once the picker is open.
 */
package app.post.bridge;

import android.app.Activity;

import java.io.Serializable;
import java.util.ArrayList;

import activityresult.ActivityResultListener;
import albumconfig.AlbumLaunchParams;
import albumconfig.MediaFilterConfig;
import app.bridge3.BridgeCallback;
import bridgeapi.SelectMediaParams;
import mediapicker.MediaPickerRouter;
import posthelper.MixMediaHelper;

/**
 * Lets a page pick an image or a video ("video") and answers with its URI; a cancel answers code 0
 * with the page's callback name, a page that cannot take results error -1.
 */
final class SelectMediaHelper {
    static final int REQUEST_CODE = 5;

    private SelectMediaHelper() {
    }

    static void selectAndUpload(Activity activity, SelectMediaParams params, BridgeCallback<Serializable> callback) {
        // openAlbum needs an ActivityResultListener.Host to deliver the result, so any other
        // activity is answered at once.
        if (!(activity instanceof ActivityResultListener.Host)) {
            callback.onError(-1, "activity can not take results", null);
            return;
        }
        // Video is enabled only when the type equals "video" exactly; a null or any other type
        // leaves only images.
        AlbumLaunchParams launchParams = new AlbumLaunchParams.Builder()
                .setMediaConfig(new MediaFilterConfig.Builder()
                        .setCount(1)
                        .setVideoEnabled("video".equals(params.mType))
                        .build())
                .build();
        MediaPickerRouter.getInstance().openAlbum((ActivityResultListener.Host) activity, launchParams, REQUEST_CODE,
                (requestCode, resultCode, data) -> {
                    // A result other than RESULT_OK becomes an empty list, so it is answered like
                    // an empty pick.
                    ArrayList<String> uris = resultCode == Activity.RESULT_OK
                            ? MixMediaHelper.pickedUris(data, 1) : new ArrayList<>();
                    if (uris.isEmpty()) {
                        callback.onError(0, params.mCallback, null);
                    } else {
                        // Only the first URI is used, and the type is the page's own mType echoed
                        // back, which may be null.
                        callback.onSuccess(Results.of("media", uris.get(0), "type", params.mType));
                    }
                });
    }
}
