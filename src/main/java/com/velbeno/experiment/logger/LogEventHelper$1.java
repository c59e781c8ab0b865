/*
 * Broadcast receiver gated by an EventSwitch: each broadcast received while the switch is enabled
 * is passed, with this receiver, to a FansGroupEmitHandler run through TaskExecutor.
 */
package com.velbeno.experiment.logger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import events.FansGroupEmitHandler;

/**
 * 收到广播且上报开启时, 在后台执行对应的处理任务.
 */

public class LogEventHelper$1 extends BroadcastReceiver {
    public static final int CLASS_ID = 0;

    public final EventSwitch mChecker;

    public LogEventHelper$1(EventSwitch eventSwitch) {
        this.mChecker = eventSwitch;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The switch is checked on every broadcast, so turning it off takes effect without
        // unregistering the receiver.
        if (!this.mChecker.isEnabled()) {
            return;
        }
        executor.TaskExecutor.execute(new FansGroupEmitHandler(this, intent));
    }
}
