package carrier;

import com.kuaishou.gifshow.network.freetraffic.model.DeviceState;

import com.velbeno.gifshow.calvelio.CalveLioActivateEvent;
import com.velbeno.gifshow.calvelio.CalveLioManager;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Told by each card activator when its run ends (service 1774085285): keeps the finished card
 * types and posts the outcome, SUCCESS when the manager holds an activated device state.
 */
public class ActivationCallback {

    public final Set<Integer> finishedTypes = new HashSet<>();

    public synchronized void onActivated(int cardType) {
        finishedTypes.add(cardType);
        EventBus.getDefault().post(new CalveLioActivateEvent(CalveLioManager.getInstance().isCalveLioActive()
                ? CalveLioActivateEvent.Status.SUCCESS : CalveLioActivateEvent.Status.FAILED));
    }

    /** An activator whose answer granted free data marks the device activated (in the device state held). */
    public synchronized void setActivated(boolean activated) {
        DeviceState state = new DeviceState();
        state.activated = activated;
        CalveLioManager.getInstance().updateDeviceStat(state);
    }
}
