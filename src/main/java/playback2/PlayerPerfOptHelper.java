/*
 * Dispatches typed actions to registered listeners, either at once or after a delay through an
 * Android Handler. Each postMessage first drops any pending message of the same type. A delayed
 * post becomes a Message whose what is the type and whose arg1 is the action. An immediate post
 * calls onPrimaryAction for action 1 and onSecondaryAction for action 2. The shared instance and
 * the delay read from PerfOptConfig are process-wide statics.
 */
package playback2;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.kwai.framework.player.helper.PerfOptConfig;
import com.kwai.robust.PatchProxy;

import java.util.Set;

import logging.AppLogger;
import suppliers.ObservableFactory;

public final class PlayerPerfOptHelper {

    public boolean enabled;
    /**
     * Must be set before postMessage is called, since it is used without a null check.
     */
    public Handler handler;
    public DefaultLifecycleObserver lifecycleObserver;
    /**
     * Null means no listeners: an immediate post then returns without notifying anyone.
     */
    public Set<ActionListener> listeners;

    public static PlayerPerfOptHelper instance = new PlayerPerfOptHelper();

    /**
     * Read once when the class initializes, so later values from the supplier are not picked up by
     * this field.
     */
    public static long messageDelay = ObservableFactory.of(PerfOptConfig.delaySupplier).get();

    public interface ActionListener {

        void onPrimaryAction(int type);

        void onSecondaryAction(int type);

    }

    public void postMessage(int action, int type, long delay) {
        if (PatchProxy.isSupport(PlayerPerfOptHelper.class)
                && PatchProxy.applyVoidThreeRefs(
                Integer.valueOf(action), Integer.valueOf(type), Long.valueOf(delay), this, PlayerPerfOptHelper.class, "4")) {
            return;
        }

        AppLogger.get().info("PlayerPerfOptHelper", "postMsg, action= " + action + " ,type= " + type + " ,delay= " + delay);
        this.handler.removeMessages(type);//先通过type移除不需要的message
        // Any positive delay defers the action, and the message carries both type and action for
        // the receiving handler. For example, action 2, type 7, delay 300 replaces any pending
        // type-7 message with one delivered after 300 ms.
        if (delay > 0) {
            Message msg = handler.obtainMessage();
            msg.what = type;
            msg.arg1 = action;
            handler.sendMessageDelayed(msg, delay);
            return;
        }


        if (PatchProxy.isSupport(PlayerPerfOptHelper.class)
                && PatchProxy.applyVoidTwoRefs(
                Integer.valueOf(action), Integer.valueOf(type), this, PlayerPerfOptHelper.class, "5")) {
            return;
        }
        // A zero or negative delay dispatches now; actions other than 1 and 2 do nothing.
        switch (action) {
            case 1:
                if (!PatchProxy.isSupport(PlayerPerfOptHelper.class) || !PatchProxy.applyVoidOneRefs(Integer.valueOf(type), this, PlayerPerfOptHelper.class, "2")) {
                    Set<ActionListener> set = this.listeners;
                    if (set != null) {
                        for (ActionListener listen : set) {
                            listen.onPrimaryAction(type);
                        }
                        break;
                    } else {
                        return;
                    }
                }
                break;
            case 2:
                if (!PatchProxy.isSupport(PlayerPerfOptHelper.class) || !PatchProxy.applyVoidOneRefs(Integer.valueOf(type), this, PlayerPerfOptHelper.class, "3")) {
                    Set<ActionListener> set2 = this.listeners;
                    if (set2 != null) {
                        for (ActionListener listen2 : set2) {
                            listen2.onSecondaryAction(type);
                        }
                        break;
                    } else {
                        return;
                    }
                }
                break;
            default:
        }
    }
}
