/*
 * Handles a hide-all in-push event by switching off the module's in-push flag and resetting the
 * shared InPushManager, so that no notice is showing and the animation flag is false.
 */
package app.inapp;

import com.kwai.inapp.InAppInitModule;

import java.util.Objects;

import app.inpush.InPushManager;
import app.inpush.event.HideAllInPushEvent;
import app.inpush.log.InPushLogger;

public final class HideAllConsumer implements io.reactivex.functions.Consumer {

    public final InAppInitModule module;

    public HideAllConsumer(InAppInitModule inAppInitModule) {
        this.module = inAppInitModule;
    }

    @Override
    public final void accept(Object o) {
        // The cast throws ClassCastException if the stream delivers any other event type.
        HideAllInPushEvent event = (HideAllInPushEvent) o;
        this.module.inPushEnabled = false;
        InPushManager manager = InPushManager.getInstance();
        // If getInstance returns null, this throws after the module flag has already been cleared.
        Objects.requireNonNull(manager);
        InPushLogger.log("hideAllInPush: showAnimation false");
        manager.showingNotice = null;
        manager.showAnimation.set(false);
    }
}
