package com.zalnedex.core.component;

import android.view.View;

/**
 * A component of a script-rendered page: it makes its view, may have views made ahead on a
 * worker thread, and is destroyed with its page.
 */
public abstract class EventData {

    public boolean destroyed;

    public abstract View prepareViewInstance();

    public boolean supportAsyncPrepareView() {
        return false;
    }

    public boolean isDestroy() {
        return destroyed;
    }
}
