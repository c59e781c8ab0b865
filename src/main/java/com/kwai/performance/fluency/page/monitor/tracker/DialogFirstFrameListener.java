/*
 * One-shot listener that DialogTracker attaches to a FirstFrameView inside a dialog's decor view:
 * on the first frame it tells StageEventTracker the dialog has drawn, then removes the probe view
 * so no further frames are reported.
 */
package com.kwai.performance.fluency.page.monitor.tracker;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;

import pageevent.PageEvent;

import firstframe.FirstFrameView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 弹窗第一帧监听器（一次性，收到第一帧事件后即失效）
 */
public final class DialogFirstFrameListener extends Lambda implements Function1 {
    /**
     * The decor view the probe was added to; invoke casts it to ViewGroup, which DialogTracker
     * checks before creating this listener.
     */
    public final View root;
    public final FirstFrameView view;
    public final PageEvent event;
    public final Dialog dialog;

    public DialogFirstFrameListener(View root, FirstFrameView view, PageEvent event, Dialog dialog) {
        super(1);
        this.root = root;
        this.view = view;
        this.event = event;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Reports first, then detaches the probe from the decor view; the removal is what makes
        // the listener fire only once.
        StageEventTracker.INSTANCE.onFirstFrameDraw(this.dialog);
        ((ViewGroup) this.root).removeView(this.view);
    }
}
