package activityresult;

import android.content.Intent;

/** Receives the result of an activity started for a result. */
public interface ActivityResultListener {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /** An activity that starts others and hands their result to the given listener. */
    interface Host {
        void startActivityForCallback(Intent intent, int requestCode, ActivityResultListener listener);
    }
}
