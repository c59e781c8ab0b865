package dialog;

import android.app.Activity;
import android.view.ViewGroup;

import com.kwai.framework.activitycontext.ActivityContext;

/** Where dialogs that must stay on top are put: the content frame of the top activity. */
public final class DialogUtils {

    private DialogUtils() {
    }

    /** The top activity's content frame; null when no activity is shown. */
    public static ViewGroup getTopContainer() {
        Activity top = ActivityContext.getInstance().getTopActivity();
        return top == null ? null : (ViewGroup) top.findViewById(android.R.id.content);
    }
}
