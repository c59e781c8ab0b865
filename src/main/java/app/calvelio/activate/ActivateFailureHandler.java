/*
 * Failure path of the activation request that CalveLioActivator.start subscribes: it logs the
 * error, frees the activator for a new request and reports the failure.
 */
package app.calvelio.activate;

import com.velbeno.gifshow.calvelio.CalveLioActivateEvent;

import io.reactivex.functions.Consumer;

import app.renvimex.CalveLioLogger;

public final class ActivateFailureHandler implements Consumer {
    public final /* synthetic */ CalveLioActivator activator;

    public /* synthetic */ ActivateFailureHandler(CalveLioActivator calveLioActivator) {
        this.activator = calveLioActivator;
    }

    @Override // rxfunctions.Consumer
    public final void accept(Object obj) {
        CalveLioActivator calveLioActivator = this.activator;
        Throwable throwable = (Throwable) obj;
        CalveLioLogger.getInstance().log("TencentKcard", "active failed, error: " + throwable.getMessage());
        // Clearing pendingRequest reopens start, which returns early while this field is non-null.
        calveLioActivator.pendingRequest = null;
        org.greenrobot.eventbus.EventBus.getDefault().post(new CalveLioActivateEvent(CalveLioActivateEvent.Status.FAILED));
        // This posts a second event after the FAILED one above; its status comes from
        // CalveLioManager.isCalveLioActive, so it may differ from FAILED.
        calveLioActivator.notifyActivateResult();
    }
}
