package emotion.util;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import activityresult.ActivityResultListener;

/**
 * Keeps an activity's pending result request (its code and listener) and the listeners that hear
 * every result.
 */
public final class ActivityResultDelegate {

    public final FragmentActivity activity;
    public final List<ActivityResultListener> listeners = new ArrayList<>();
    public int requestCode;
    public ActivityResultListener pendingListener;

    public ActivityResultDelegate(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Starts intent for a result that goes to listener. */
    public void startForResult(Intent intent, int requestCode, ActivityResultListener listener) {
        this.requestCode = requestCode;
        this.pendingListener = listener;
        activity.startActivityForResult(intent, requestCode);
    }
}
