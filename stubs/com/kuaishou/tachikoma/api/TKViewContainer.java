package com.kuaishou.tachikoma.api;

import android.content.Context;
import android.widget.FrameLayout;

import tkapi.ElveLiaApi;
import tkcallback.DownloadDispatcher2;

/**
 * Stand-in for a script view of the Tachikoma script UI engine (engine not in this build): a frame that keeps the
 * data and native invoker it is given; with no engine, scripts evaluated in it answer null.
 */
public class TKViewContainer extends FrameLayout {
    public final String name;
    public Object[] data;
    public ElveLiaApi.NativeInvoker invoker;
    public boolean closed;

    public TKViewContainer(Context context, String name) {
        super(context);
        this.name = name;
    }

    public void setData(Object... data) {
        this.data = data;
    }

    public void setIJS2NativeInvoker(ElveLiaApi.NativeInvoker invoker) {
        this.invoker = invoker;
    }

    public void close() {
        closed = true;
    }

    public Object evaluate(String script, String sourceInfo, DownloadDispatcher2 customRequireProperty) {
        return null;
    }
}
