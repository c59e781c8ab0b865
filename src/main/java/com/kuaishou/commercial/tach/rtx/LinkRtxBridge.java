package com.kuaishou.commercial.tach.rtx;

import android.app.Activity;

import com.kwai.framework.activitycontext.ActivityContext;

import event.EventWrapper;

/** The RTX runtime's "close" bridge: the script closes the page it runs in, with a reason code. */
public class LinkRtxBridge {

    public final EventWrapper event;
    public int closeReason = -1;

    public LinkRtxBridge(EventWrapper event) {
        this.event = event;
    }

    public void close(int reason) {
        closeReason = reason;
        Activity activity = ActivityContext.getInstance().getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
