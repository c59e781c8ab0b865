package com.kwai.inapp;

import com.kwai.framework.init.InitModule;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.gifshow.util.rx.RxBus;

import app.event.StateChangeEvent;
import app.inapp.HideAllConsumer;
import app.inapp.InitConsumerA;
import app.inapp.InitConsumerB;
import app.inpush.event.HideAllInPushEvent;
import app.inpush.event.InPushUpdateEvent;

/**
 * Sets up in-app notices: whether in-push notices may show, worked out again when the in-push
 * settings or the app's state change and turned off when all are to be hidden; initState is 0
 * before, 1 while and 2 after the set-up.
 */
public class InAppInitModule extends InitModule {
    public static volatile int initState;
    public volatile boolean inPushEnabled;

    @Override
    public void execute() {
        initState = 1;
        RxBus.INSTANCE.toObservable(HideAllInPushEvent.class).subscribe(new HideAllConsumer(this));
        RxBus.INSTANCE.toObservable(InPushUpdateEvent.class).subscribe(new InitConsumerA(this));
        RxBus.INSTANCE.toObservable(StateChangeEvent.class).subscribe(new InitConsumerB(this));
        updateInPushState();
        initState = 2;
    }

    public void updateInPushState() {
        inPushEnabled = SwitchConfig.getInstance().getBooleanValue("enableInPush", true);
    }
}
