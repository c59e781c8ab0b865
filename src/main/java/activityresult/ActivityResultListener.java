package activityresult;

import android.content.Intent;

/**
 * Hears the result of an activity started for a result.
 */
public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
