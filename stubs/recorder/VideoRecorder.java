package recorder;

import android.app.Activity;

import activityresult.ActivityResultListener;
import io.reactivex.Observable;
import recordtask.RecordTask;

/**
 * Stand-in for the video recorder SDK (its recording screen, loaded as a plugin; not served). There
 * is no recorder here: a recording ends at once as cancelled with no data, which the caller takes
 * for its default error.
 */
public class VideoRecorder {

    /** The recorder, once its plugin is loaded. */
    public static Observable<VideoRecorder> load() {
        return Observable.just(new VideoRecorder());
    }

    public void startRecord(Activity activity, RecordTask task, int requestCode, ActivityResultListener listener) {
        listener.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
    }
}
