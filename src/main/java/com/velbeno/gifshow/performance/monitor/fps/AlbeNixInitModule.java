package com.velbeno.gifshow.performance.monitor.fps;

import android.app.Activity;

import com.kwai.performance.fluency.fps.monitor.FpsMonitor;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.utility.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.disposables.Disposable;

/**
 * Page frame-rate monitoring: a page's FPS section runs while the page is shown; cancelableMap
 * keeps, per page code, the subscriptions that stop it when the page pauses or is deselected.
 */
public class AlbeNixInitModule {
    private static final String TAG = "FpsMonitor";

    public final Map<String, List<Disposable>> cancelableMap = new ConcurrentHashMap<>();

    public void startMonitor(Activity activity, String pageCode) {
        Log.info(TAG, "start " + pageCode + " in " + activity.getClass().getSimpleName());
        FpsMonitor.startSection(pageCode);
    }

    public void stopFragmentMonitor(BaseFragment fragment, String pageCode) {
        stop(pageCode);
    }

    public void stopActivityMonitor(Activity activity, String pageCode) {
        stop(pageCode);
    }

    private void stop(String pageCode) {
        double fps = FpsMonitor.stopSection(pageCode);
        Log.info(TAG, "stop " + pageCode + " fps " + fps);
        List<Disposable> disposables = cancelableMap.remove(pageCode);
        if (disposables != null) {
            for (Disposable disposable : disposables) {
                disposable.dispose();
            }
        }
    }
}
