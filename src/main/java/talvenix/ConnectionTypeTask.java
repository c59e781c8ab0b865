/*
 * Runnable that captures a NetworkStateHelper together with a connection type and subtype. When
 * run, it passes both values to the helper's native connection-type update, on whatever thread
 * runs it.
 */
package talvenix;

import com.kuaishou.aegon.NetworkStateHelper;

public final class ConnectionTypeTask implements Runnable {
    public final NetworkStateHelper helper;
    public final int type;
    public final int subtype;

    @Override
    public final void run() {
        NetworkStateHelper networkStateHelper = this.helper;
        int type = this.type;
        int subtype = this.subtype;
        int state = NetworkStateHelper.state;
        networkStateHelper.nativeOnKwaiConnectionTypeValueUpdate(type, subtype);
    }

    public ConnectionTypeTask(NetworkStateHelper helper, int type, int subtype) {
        this.helper = helper;
        this.type = type;
        this.subtype = subtype;
    }
}
