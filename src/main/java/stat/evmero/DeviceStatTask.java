/*
 * Runnable that builds a device stat event from the receiver's outer collector, wraps it in a new
 * stat package and hands it to the Kanas logger.
 */
package stat.evmero;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.kanas.Kanas;
import com.kwai.kanas.helper.DeviceStatCollector;

import java.util.Objects;

public final class DeviceStatTask implements Runnable {
    public final DeviceStatCollector.StatReceiver receiver;

    @Override
    public final void run() {
        DeviceStatCollector.StatReceiver receiver = this.receiver;
        int registerCount = DeviceStatCollector.StatReceiver.registerCount;
        // A null receiver fails here with NullPointerException, before any package is created.
        Objects.requireNonNull(receiver);
        ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
        statPackage.deviceStatEvent = receiver.outer.buildDeviceStatEvent();
        Kanas.get().addStatPackage(statPackage);
    }

    public DeviceStatTask(DeviceStatCollector.StatReceiver receiver) {
        this.receiver = receiver;
    }
}
