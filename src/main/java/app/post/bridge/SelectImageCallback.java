package app.post.bridge;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import activityresult.ActivityResultListener;
import app.bridge3.BridgeCallback;
import bridgeapi.ImageSelectParams;
import posthelper.MixMediaHelper;

/**
 * The result of an image pick (album) or a photo taken (camera): answers the page with the picked
 * images (URIs; a camera photo saved as a file in the cache); a cancel or an empty pick answers code
 * 0 with the page's callback name.
 */
class SelectImageCallback implements ActivityResultListener {
    private final ImageSelectParams mParams;
    private final Activity mActivity;
    private final BridgeCallback<Object> mCallback;

    SelectImageCallback(ImageSelectParams params, Activity activity, BridgeCallback<Object> callback) {
        mParams = params;
        mActivity = activity;
        mCallback = callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<String> images = resultCode == Activity.RESULT_OK
                ? MixMediaHelper.pickedUris(data, mParams.mCount) : new ArrayList<>();
        if (images.isEmpty() && resultCode == Activity.RESULT_OK && data != null
                && data.getParcelableExtra("data") instanceof Bitmap) {
            String saved = saveCameraPhoto((Bitmap) data.getParcelableExtra("data"));
            if (saved != null) {
                images.add(saved);
            }
        }
        if (images.isEmpty()) {
            mCallback.onError(0, mParams.mCallback, null);
        } else {
            mCallback.onSuccess(Results.of("images", images));
        }
    }

    private String saveCameraPhoto(Bitmap bitmap) {
        File file = new File(mActivity.getCacheDir(), "select_image_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
