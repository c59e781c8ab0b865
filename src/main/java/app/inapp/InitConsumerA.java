/*
 * On each in-push update event, asks the init module to recompute its in-push state.
 */
package app.inapp;

import com.kwai.inapp.InAppInitModule;

import app.inpush.event.InPushUpdateEvent;

public final class InitConsumerA implements io.reactivex.functions.Consumer {

    public final InAppInitModule module;

    public InitConsumerA(InAppInitModule inAppInitModule) {
        this.module = inAppInitModule;
    }

    @Override
    public final void accept(Object o) {
        // The cast throws ClassCastException if any other event type arrives.
        InPushUpdateEvent event = (InPushUpdateEvent) o;
        int state = InAppInitModule.initState;
        this.module.updateInPushState();
    }
}
