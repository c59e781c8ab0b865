/*
 * Runnable that calls nativeOnCreated on the captured NetworkStateHelper when run; a null helper
 * throws at that point.
 */
package talvenix;

import com.kuaishou.aegon.NetworkStateHelper;

public final class NetworkCreatedTask implements Runnable {
    public final NetworkStateHelper helper;

    public NetworkCreatedTask(NetworkStateHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        NetworkStateHelper helper = this.helper;
        int state = NetworkStateHelper.state;
        helper.nativeOnCreated();
    }
}
