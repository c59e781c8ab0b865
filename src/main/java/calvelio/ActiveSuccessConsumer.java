/*
 * Success handler at the end of the activation chain. Under the activator's lock it clears the
 * subscription. When the reply carries a device state, it applies that state to CalveLioManager
 * and logs the manager's info. It then reports the activation to the ActivationCallback service.
 */
package calvelio;

import network.freetraffic.DeviceStatePayload;

import carrier.ActivationCallback;

import com.velbeno.gifshow.calvelio.CalveLioManager;

import io.reactivex.functions.Consumer;

import service.ServiceLocator;

import app.renvimex.CalveLioLogger;

public final class ActiveSuccessConsumer implements Consumer {
    public final BdCardActivator activator;

    public ActiveSuccessConsumer(BdCardActivator activator) { this.activator = activator; }

    @Override
    public final void accept(Object object) {
        BdCardActivator activator = this.activator;
        DeviceStatePayload payload = (DeviceStatePayload) object;
        // The handle is cleared first, so a later start call can run again even if a step below
        // throws.
        synchronized (activator) {
            activator.subscription = null;
        }
        if (payload.mDeviceStat != null) {
            CalveLioManager.getInstance().updateDeviceStat(payload.mDeviceStat);
            CalveLioLogger.getInstance().log("BdCard", "bdCard update calveLio info: " + ((CalveLioManager) ServiceLocator.getService(-1592356291)).getInfo());
        }

        // After this log line, onActivated gets 2, the same value that BdCardActivator.getCardType
        // returns.
        CalveLioLogger.getInstance().log("BdCard", "bdCard active finished");
        ((ActivationCallback) ServiceLocator.getService(1774085285)).onActivated(2);
    }

}
