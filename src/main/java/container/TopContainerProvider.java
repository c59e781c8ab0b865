package container;

import android.app.Activity;
import android.view.ViewGroup;

import com.kwai.framework.activitycontext.ActivityContext;

/** The container above everything else: the decor view of the activity in front; null without one. */
public final class TopContainerProvider {
    private TopContainerProvider() {
    }

    public static ViewGroup getTopContainer() {
        Activity activity = ActivityContext.getInstance().getCurrentActivity();
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return (ViewGroup) activity.getWindow().getDecorView();
    }
}
