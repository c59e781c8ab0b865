package d50;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.kwai.component.homepage_interface.uxmonitor.AnswerType;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * UX monitor session per page: remembers for each activity what answered the user's latest
 * input. A view context is resolved to its activity, so all views of a page share one session.
 */
public final class AnswerSession {
    private static final Map<Activity, AnswerType> SESSIONS = new WeakHashMap<>();

    private AnswerSession() {
    }

    public static void set(Context context, AnswerType type) {
        Activity activity = findActivity(context);
        if (activity == null || type == null) {
            return;
        }
        synchronized (SESSIONS) {
            SESSIONS.put(activity, type);
        }
    }

    /** The answer type last set for the page of this context, or null. */
    public static AnswerType get(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return null;
        }
        synchronized (SESSIONS) {
            return SESSIONS.get(activity);
        }
    }

    public static void clear(Context context) {
        Activity activity = findActivity(context);
        if (activity != null) {
            synchronized (SESSIONS) {
                SESSIONS.remove(activity);
            }
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
