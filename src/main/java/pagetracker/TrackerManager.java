/*
 * Fans each page stage out to a fixed list of thirteen tracker singletons, calling them one after
 * another in list order on the caller's thread. Stages reach it either through the public methods,
 * which other code calls for fragments, dialogs, popups and custom pages, or through
 * activityCallbacks, which turns Android activity lifecycle calls into the same methods. The
 * trackers are shared singletons, so any state they keep spans every page that passes through
 * here. The init and onApplicationPostCreate methods reach only the trackers that are also of type
 * Tracker. Every other method reaches every tracker.
 */
package pagetracker;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.performance.fluency.page.monitor.tracker.DialogTracker;
import com.kwai.performance.fluency.page.monitor.tracker.PageJumpOutTracker;
import com.kwai.performance.fluency.page.monitor.tracker.FailRateTracker;
import com.kwai.performance.fluency.page.monitor.tracker.HybridPageTracker;
import com.kwai.performance.fluency.page.monitor.tracker.ManualTracker;
import com.kwai.performance.fluency.page.monitor.tracker.PopupTracker;
import com.kwai.performance.fluency.page.monitor.tracker.StageEventTracker;
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker;
import com.kwai.performance.fluency.page.monitor.tracker.dialog.H5DialogHandler;
import com.kwai.performance.fluency.page.monitor.tracker.dialog.KrnDialogHandler;
import com.kwai.performance.fluency.page.monitor.tracker.view.CustomPageHandler;
import com.kwai.performance.fluency.page.monitor.tracker.handler.ListenerHandler;
import com.kwai.performance.fluency.page.monitor.tracker.handler.PageCodeFilter;
import com.kwai.performance.fluency.page.monitor.tracker.handler.StartCountHandler;

import java.util.Arrays;
import java.util.List;

import pagemonitor.MonitorConfig;

import com.kwai.performance.fluency.startup.monitor.StartupMonitor;

/**
 * Passes each stage of a page to the page monitor's trackers, in order: the stage recorder first,
 * then the start counter, the page-code filter, the listener handler and the dialog tracker.
 */
public final class TrackerManager {
    /**
     * Single shared instance; the private constructor stops others being made.
     */
    public static final TrackerManager INSTANCE = new TrackerManager();

    /**
     * A fixed-size list whose order is the dispatch order, so an earlier tracker sees each stage
     * before the later ones; a tracker left out of this list hears nothing from this class.
     */
    private final List<Tracker2> trackers = Arrays.asList(StageEventTracker.INSTANCE,
            StartCountHandler.INSTANCE, PageCodeFilter.INSTANCE, ListenerHandler.INSTANCE,
            DialogTracker.INSTANCE, H5DialogHandler.INSTANCE, KrnDialogHandler.INSTANCE,
            CustomPageHandler.INSTANCE, PageJumpOutTracker.INSTANCE, PopupTracker.INSTANCE, ManualTracker.INSTANCE,
            FailRateTracker.INSTANCE, HybridPageTracker.INSTANCE);

    /** The activities' stages, as the page monitor follows them. */
    public final Application.ActivityLifecycleCallbacks activityCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Android calls this only from API 29 on, before the activity's own onCreate, so onInit
        // reaches trackers ahead of onCreate there; on older versions activities get no onInit
        // from these callbacks.
        @Override
        public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
            onInit(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            onCreate(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            onStart(activity);
        }

        // Resume is passed on before first-frame tracking starts, so every tracker has seen the
        // resume by the time any of them is asked to watch for the first frame.
        @Override
        public void onActivityResumed(Activity activity) {
            onResume(activity);
            trackFirstFrameOnActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            onPause(activity);
        }

        // Stop and state saving are not passed on, so trackers hear no stop stage for activities.
        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            onDestroy(activity);
        }
    };

    private TrackerManager() {
    }

    /**
     * Only trackers that are also Tracker get the common and monitor configs; the rest are skipped
     * without error.
     */
    public void init(StartupMonitor.CommonConfig commonConfig, MonitorConfig config) {
        for (Tracker2 tracker : trackers) {
            if (tracker instanceof Tracker) {
                ((Tracker) tracker).init(commonConfig, config);
            }
        }
    }

    /**
     * The same Tracker filter as init applies here.
     */
    public void onApplicationPostCreate() {
        for (Tracker2 tracker : trackers) {
            if (tracker instanceof Tracker) {
                ((Tracker) tracker).onApplicationPostCreate();
            }
        }
    }

    /**
     * Forwards without checking anything itself; whether an existing name is kept is left to each
     * tracker.
     */
    public void registerPageInfoIfNull(Object page, String pageName) {
        for (Tracker2 tracker : trackers) {
            tracker.registerPageInfoIfNull(page, pageName);
        }
    }

    public void registerPageInfo(Object page, String pageName) {
        for (Tracker2 tracker : trackers) {
            tracker.registerPageInfo(page, pageName);
        }
    }

    /**
     * Like every loop here, a tracker that throws ends the loop, so the trackers after it in the
     * list miss this stage.
     */
    public void onInit(Object page) {
        for (Tracker2 tracker : trackers) {
            tracker.onInit(page);
        }
    }

    public void onCreate(Object page) {
        for (Tracker2 tracker : trackers) {
            tracker.onCreate(page);
        }
    }

    public void onStart(Object page) {
        for (Tracker2 tracker : trackers) {
            tracker.onStart(page);
        }
    }

    public void onResume(Object page) {
        for (Tracker2 tracker : trackers) {
            tracker.onResume(page);
        }
    }

    public void onPause(Object page) {
        for (Tracker2 tracker : trackers) {
            tracker.onPause(page);
        }
    }

    public void onDestroy(Object page) {
        for (Tracker2 tracker : trackers) {
            tracker.onDestroy(page);
        }
    }

    public void firstFrameDraw(Object page) {
        for (Tracker2 tracker : trackers) {
            tracker.firstFrameDraw(page);
        }
    }

    public void onFinishDraw(Object page) {
        for (Tracker2 tracker : trackers) {
            tracker.onFinishDraw(page);
        }
    }

    /**
     * Tracker2 gives onCancel and onFail empty default bodies, so only trackers that override them
     * act on these two calls.
     */
    public void onCancel(Object page, String reason) {
        for (Tracker2 tracker : trackers) {
            tracker.onCancel(page, reason);
        }
    }

    public void onFail(String pageKey, String reason) {
        for (Tracker2 tracker : trackers) {
            tracker.onFail(pageKey, reason);
        }
    }

    /**
     * Also reached from activityCallbacks on each resume, so it can run more than once for the
     * same activity.
     */
    public void trackFirstFrameOnActivity(Activity activity) {
        for (Tracker2 tracker : trackers) {
            tracker.trackFirstFrameOnActivity(activity);
        }
    }

    public void onViewCreated(Object page) {
        for (Tracker2 tracker : trackers) {
            tracker.onViewCreated(page);
        }
    }

    public void onPageRequestEnd(Object page) {
        for (Tracker2 tracker : trackers) {
            tracker.onPageRequestEnd(page);
        }
    }

    /**
     * Fragments, dialogs and popups do not go through activityCallbacks, so their first-frame
     * tracking starts only when other code calls these methods.
     */
    public void trackFirstFrameOnFragment(Fragment fragment) {
        for (Tracker2 tracker : trackers) {
            tracker.trackFirstFrameOnFragment(fragment);
        }
    }

    public void trackFirstFrameOnDialog(Dialog dialog) {
        for (Tracker2 tracker : trackers) {
            tracker.trackFirstFrameOnDialog(dialog);
        }
    }

    public void trackFirstFrameOnPopup(Popup popup) {
        for (Tracker2 tracker : trackers) {
            tracker.trackFirstFrameOnPopup(popup);
        }
    }
}
