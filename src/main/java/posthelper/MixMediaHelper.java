package posthelper;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.io.Serializable;
import java.util.ArrayList;

import activityresult.ActivityResultListener;
import app.bridge3.BridgeCallback;
import bridgeapi.MixMediaParams;

/**
 * Lets a page pick images and videos together: opens the system picker for both, and answers the
 * page with the picked items' URIs (error 0 with the page's callback name on cancel).
 */
public final class MixMediaHelper {
    public static final MixMediaHelper INSTANCE = new MixMediaHelper();
    static final int REQUEST_CODE = 7;

    public void selectMixMediasAndUpload(Activity activity, MixMediaParams params, BridgeCallback<Object> callback) {
        if (!(activity instanceof ActivityResultListener.Host)) {
            callback.onError(-1, "activity can not take results", null);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, params.mCount > 1);
        ((ActivityResultListener.Host) activity).startActivityForCallback(intent, REQUEST_CODE,
                (requestCode, resultCode, data) -> {
                    ArrayList<String> uris = pickedUris(data, params.mCount);
                    if (resultCode != Activity.RESULT_OK || uris.isEmpty()) {
                        callback.onError(0, params.mCallback, null);
                    } else {
                        callback.onSuccess((Serializable) uris);
                    }
                });
    }

    /** The URIs of a picker result (several in its clip data, else its data), at most max (max > 0). */
    public static ArrayList<String> pickedUris(Intent data, int max) {
        ArrayList<String> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri.toString());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData().toString());
        }
        while (max > 0 && uris.size() > max) {
            uris.remove(uris.size() - 1);
        }
        return uris;
    }
}
