package location;

import android.app.Activity;

import app.misc2.PostItem;

/** The post plugin's location picker; the picked location (JSON) or null on cancel goes to listener. */
public interface LocationPlugin extends PostItem {
    void selectLocation(Activity activity, LocationListener listener);

    interface LocationListener {
        void onResult(String locationJson);
    }
}
