package pagetracker;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.kwai.library.widget.popup.common.Popup;

import pageevent.CalculateEvent;

/**
 * A page monitor tracker: told of each stage of a monitored page (activity, fragment, dialog or
 * popup) by TrackerManager.
 */
public interface Tracker2 {
    void registerPageInfoIfNull(Object page, String pageName);

    void registerPageInfo(Object page, String pageName);

    void onViewCreated(Object page);

    void onCreate(Object page);

    void onInit(Object page);

    void onStart(Object page);

    void onResume(Object page);

    void onFinishDraw(Object page);

    void onPause(Object page);

    void onDestroy(Object page);

    void firstFrameDraw(Object page);

    /** True when the tracker takes over the end of the page's request. */
    default boolean interceptPageRequestEnd(String pageKey, String url) {
        return DefaultImpls.interceptPageRequestEnd(this, pageKey, url);
    }

    default void onCalculateEvent(String pageKey, CalculateEvent calculateEvent) {
        DefaultImpls.onCalculateEvent(this, pageKey, calculateEvent);
    }

    default void onCancel(Object page, String reason) {
        DefaultImpls.onCancel(this, page, reason);
    }

    void onPageRequestStart(Object page);

    void onPageRequestEnd(Object page);

    void trackFirstFrameOnActivity(Activity activity);

    void trackFirstFrameOnFragment(Fragment fragment);

    void trackFirstFrameOnDialog(Dialog dialog);

    void trackFirstFrameOnPopup(Popup popup);

    void trackOnPageUnSelect(Fragment fragment);

    void trackOnPageSelect(Fragment fragment);

    void trackOnPageSelect(Fragment fragment, boolean reselect);

    void trackDoInitAfterViewCreated(Fragment fragment, boolean visible, boolean reselect);

    default void onFail(String pageKey, String reason) {
        DefaultImpls.onFail(this, pageKey, reason);
    }

    /** What a tracker that does not handle these calls does: nothing, and no interception. */
    class DefaultImpls {
        public static boolean interceptPageRequestEnd(Tracker2 tracker, String pageKey, String url) {
            return false;
        }

        public static void onCalculateEvent(Tracker2 tracker, String pageKey, CalculateEvent calculateEvent) {
        }

        public static void onCancel(Tracker2 tracker, Object page, String reason) {
        }

        public static void onFail(Tracker2 tracker, String pageKey, String reason) {
        }
    }

    /** The same defaults, under the name some trackers call them by. */
    final class TrackerDefaults extends DefaultImpls {
        private TrackerDefaults() {
        }
    }
}
