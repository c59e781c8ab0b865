package stat.evmero;

import com.kuaishou.protobuf.log.stat.nano.ClientStat;
import com.kwai.kanas.KanasLogger;
import com.kwai.kanas.helper.DeviceStatHelper;

import java.util.Objects;

public final class DeviceStatTask implements Runnable {
    public final DeviceStatHelper.StatReceiver receiver;

    @Override
    public final void run() {
        DeviceStatHelper.StatReceiver receiver = this.receiver;
        // Read but not used.
        int registerCount = DeviceStatHelper.StatReceiver.registerCount;
        Objects.requireNonNull(receiver);
        ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
        statPackage.deviceStatEvent = receiver.outer.buildDeviceStatEvent();
        KanasLogger.get().addStatPackage(statPackage);
    }

    public DeviceStatTask(DeviceStatHelper.StatReceiver receiver) {
        this.receiver = receiver;
    }
}
