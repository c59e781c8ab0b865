/*
 * Holds the Listener that receives register and unregister reports, plus a map from each activity
 * to a list of toggle-and-callback pairs; ActivityCallback reads the listener field to dispatch
 * its reports.
 */
package app.activity.callback2;

import android.app.Activity;

import androidx.collection.ArrayMap;

import java.util.List;

import androidx.annotation.NonNull;
import popup.state.ObservableToggle;

public class ActivityCallbackRegistry {
    public final Listener listener;
    public final ArrayMap<Activity,List<CallbackHolder>> activityCallbacks = new ArrayMap<>();

    public ActivityCallbackRegistry(@NonNull Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onRegister(Activity activity,ObservableToggle request);
        void onUnregister(Activity activity,ObservableToggle request);
    }

    /**
     * Pairs a toggle with the listener attached to it.
     */
    public static class CallbackHolder {
        public ObservableToggle request;
        public ObservableToggle.ToggleListener callback;
    }
}
