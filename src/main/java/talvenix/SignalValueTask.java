/*
 * Runnable that captures a NetworkStateHelper with a signal strength and type. When run, it
 * forwards both, in that order, to the helper's native signal-value update.
 */
package talvenix;

import com.kuaishou.aegon.NetworkStateHelper;

public final class SignalValueTask implements Runnable {
    public final NetworkStateHelper helper;
    public final int strength;
    public final int type;

    @Override
    public final void run() {
        NetworkStateHelper networkStateHelper = this.helper;
        int strength = this.strength;
        int type = this.type;
        int state = NetworkStateHelper.state;
        networkStateHelper.nativeOnSignalStrengthValueUpdate(strength, type);
    }

    public SignalValueTask(NetworkStateHelper helper, int strength, int type) {
        this.helper = helper;
        this.strength = strength;
        this.type = type;
    }
}
