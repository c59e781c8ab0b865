/*
 * Callback that PageJumpOutTracker.report hands to ViewTraverser: it copies a CalculateEvent's
 * valid-content flag and calculate info into the captured JumpOutEvent before that event is posted
 * for reporting.
 */
package com.kwai.performance.fluency.page.monitor.tracker;

import kotlin.Unit;

import pageevent.CalculateEvent;
import model.JumpOutEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 计算回调
 */
public final class CalculateEventCallback extends Lambda implements Function1 {
    public final JumpOutEvent jumpOutEvent;

    public CalculateEventCallback(JumpOutEvent jumpOutEvent) {
        super(1);
        this.jumpOutEvent = jumpOutEvent;
    }

    @Override
    public Object invoke(Object o) {
        invoke((CalculateEvent) o);
        return Unit.INSTANCE;
    }

    public final void invoke(CalculateEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        JumpOutEvent event = this.jumpOutEvent;
        event.pageValidContent = it.isValidContent();

        event.customParams.put("calculateInfo", it.getCalculateInfo());
    }
}
