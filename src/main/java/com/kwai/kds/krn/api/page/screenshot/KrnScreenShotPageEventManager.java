package com.kwai.kds.krn.api.page.screenshot;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

import app.screenshot.RemoveObserverTask;

/** Ties a page's screenshot handling to the life of its activity and its observer. */
public class KrnScreenShotPageEventManager {

    public ComponentActivity activity;
    public LifecycleObserver observer = (LifecycleEventObserver) (source, event) -> { };

    /** Stops following the activity. */
    public void release() {
        if (activity != null) {
            new RemoveObserverTask(this).run();
        }
    }
}
