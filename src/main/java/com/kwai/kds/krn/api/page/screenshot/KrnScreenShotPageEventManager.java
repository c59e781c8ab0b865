package com.kwai.kds.krn.api.page.screenshot;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

import app.screenshot.RemoveObserverTask;

/** Ties a page's screenshot handling to the life of its activity: b is the activity, d its observer. */
public class KrnScreenShotPageEventManager {

    public ComponentActivity b;
    public LifecycleObserver d = (LifecycleEventObserver) (source, event) -> { };

    /** Stops following the activity. */
    public void a() {
        if (b != null) {
            new RemoveObserverTask(this).run();
        }
    }
}
