package com.kwai.framework.plugin;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.kwai.framework.init.InitModule;
import com.kwai.framework.init.InitScheduler;
import com.kwai.framework.plugin.ui.page.PluginInstallerPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import appenv.AppEnv;
import feature.FeatureManager;
import featuresource.FeatureSource;
import loadingdialog.DownloadDispatcher2;

/**
 * Starts the plugin framework: loads the stored plugin configs, declares the features (the
 * activities each feature split brings) and the install page, then loads the config switches and
 * runs the async init off the main thread. The init lock is held until the async init is done.
 */
public class PluginFrameworkInitModule extends InitModule {
    @Override
    public void execute() {
        // A second start in the same process (as in tests) leaves the lock to the init still running.
        if (!PluginManager.initLock.isLocked()) {
            PluginManager.initLock.lock();
        }
        PluginManager.INSTANCE.loadConfig();
        FeatureManager.init(new FeatureSource(new FeatureSource.Config(featureActivities(AppEnv.getAppContext()))));
        DownloadDispatcher2.init(new PluginInstallerPage());
        InitScheduler.schedule(PluginConfigLoadTask.INSTANCE);
        InitScheduler.schedule(new PluginAsyncInitTask(System.currentTimeMillis()));
    }

    /** The activities of the app's feature splits, by split name. */
    private static Map<String, List<String>> featureActivities(Context context) {
        Map<String, List<String>> activities = new HashMap<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            for (ActivityInfo activity : info.activities != null ? info.activities : new ActivityInfo[0]) {
                if (activity.splitName != null) {
                    activities.computeIfAbsent(activity.splitName, split -> new ArrayList<>()).add(activity.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
        }
        return activities;
    }
}
