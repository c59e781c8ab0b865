package photoutil;

import android.text.TextUtils;
import android.util.Log;

import com.velbeno.gifshow.entity.QPhoto;

/** Checks photos before a request is made for them, logging the ones that cannot be asked about. */
public final class ErrorLogger {
    private static final String TAG = "PhotoError";

    private ErrorLogger() {
    }

    /** A missing photo, or one without an id, is invalid. */
    public static boolean isInvalid(QPhoto photo) {
        if (photo == null || TextUtils.isEmpty(photo.getPhotoId())) {
            Log.w(TAG, "invalid photo: " + photo);
            return true;
        }
        return false;
    }
}
