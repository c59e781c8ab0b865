/*
 * Runnable that tells the captured NetworkStateHelper, through its native callback, that signal
 * strength changed; it carries no value itself.
 */
package talvenix;

import com.kuaishou.aegon.NetworkStateHelper;

public final class SignalChangedTask implements Runnable {
    public final NetworkStateHelper helper;

    public SignalChangedTask(NetworkStateHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        NetworkStateHelper networkStateHelper = this.helper;
        int state = NetworkStateHelper.state;
        networkStateHelper.nativeOnSignalStrengthChanged();
    }
}
