/*
 * Carries everything takePhoto needs, so the camera opens only once the Permission arrives from
 * the permission request.
 */
package posthelper;

import android.app.Activity;

import activityresult.ActivityResultListener;
import io.reactivex.functions.Consumer;
import permission.model.Permission;

/** Takes the photo once the camera permission is granted; a refusal does nothing. */
public class CameraPermissionConsumer implements Consumer<Permission> {
    private final CameraPermissionHelper mHelper;
    private final Activity mActivity;
    private final int mRequestCode;
    private final ActivityResultListener mListener;

    public CameraPermissionConsumer(CameraPermissionHelper helper, Activity activity, int requestCode,
            ActivityResultListener listener) {
        mHelper = helper;
        mActivity = activity;
        mRequestCode = requestCode;
        mListener = listener;
    }

    @Override
    public void accept(Permission permission) {
        // On refusal the listener is never called, so code waiting on it gets no answer.
        if (permission.granted) {
            // takePhoto also does nothing when the activity is not an ActivityResultListener.Host.
            mHelper.takePhoto(mActivity, mRequestCode, mListener);
        }
    }
}
