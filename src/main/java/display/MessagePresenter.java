package display;

import android.app.Activity;

/** Shows a message to the user over an activity, when enabled. */
public interface MessagePresenter {
    boolean isEnabled();

    void showMessage(Activity activity, String msg);
}
