/*
 * Runs on the client's own thread. Codes 0 and 1 relay foreground changes to the observer in obj,
 * with arg1 as the flag. Codes 2 and 3 register or unregister the owning client on the default
 * EventBus, checking first so that repeats are harmless.
 */
package app.im.message;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import lifecycle.ForegroundObserver;

import org.greenrobot.eventbus.EventBus;

public class SignalHandler extends Handler {
    public final SignalClient owner;

    @Override
    public void handleMessage(Message msg) {
        // Any other what value is ignored.
        switch (msg.what) {
            case 0:
                ((ForegroundObserver) msg.obj).onForeground(msg.arg1 == 1);
                break;
            case 1:
                ((ForegroundObserver) msg.obj).onBackground(msg.arg1 == 1);
                break;
            case 2:
                if (!EventBus.getDefault().isRegistered(owner)) {
                    EventBus.getDefault().register(owner);
                }
                break;
            case 3:
                if (EventBus.getDefault().isRegistered(owner)) {
                    EventBus.getDefault().unregister(owner);
                }
                break;
        }
    }

    public SignalHandler(SignalClient owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }
}
