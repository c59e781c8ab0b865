package apierror;

import android.util.Log;

import com.kuaishou.llcrm.R;
import toast.impl.ToastPopup;

/**
 * Reports an API call that failed without a usable server message: logs the API and the error
 * kind, and shows the given text to the user.
 */
public final class ApiErrorReporter {
    private static final String TAG = "ApiErrorReporter";

    private final String apiName;

    public ApiErrorReporter(String apiName) {
        this.apiName = apiName;
    }

    public void report(int messageResId, String errorKind) {
        Log.w(TAG, apiName + " failed: " + errorKind);
        ToastPopup.makeText(R.style.style_toast_text, messageResId);
    }
}
