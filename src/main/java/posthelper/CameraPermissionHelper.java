package posthelper;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import activityresult.ActivityResultListener;

/** Opens the system camera for one photo; the result (thumbnail in "data") goes to the listener. */
public class CameraPermissionHelper {
    public void takePhoto(Activity activity, int requestCode, ActivityResultListener listener) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (activity instanceof ActivityResultListener.Host) {
            ((ActivityResultListener.Host) activity).startActivityForCallback(intent, requestCode, listener);
        }
    }
}
