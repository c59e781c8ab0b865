/*
 * On each state-change event, asks the init module to recompute its in-push state.
 */
package app.inapp;

import com.kwai.inapp.InAppInitModule;

import app.event.StateChangeEvent;

public final class InitConsumerB implements io.reactivex.functions.Consumer {

    public final InAppInitModule module;

    public InitConsumerB(InAppInitModule inAppInitModule) {
        this.module = inAppInitModule;
    }

    @Override
    public final void accept(Object o) {
        // The cast throws ClassCastException if any other event type arrives.
        StateChangeEvent event = (StateChangeEvent) o;
        int state = InAppInitModule.initState;
        this.module.updateInPushState();
    }
}
