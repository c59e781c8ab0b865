/*
 * Registers the battery-change broadcast receiver of a lazily created DeviceStatCollector when
 * run. The collector is built on the first run and then reused, and its receiverRegistered flag
 * stops a second registration. A PatchProxy.applyVoid call that returns true skips the
 * registration step.
 */
package app.evmero.report;

import android.content.Context;
import android.content.IntentFilter;

import com.kwai.kanas.helper.DeviceStatCollector;
import com.kwai.performance.component.manager.receiver.UniversalReceiver;
import com.kwai.robust.PatchProxy;

import app.evmero.config.ConfigBase;

/**
 * Runnable holding the context and config that are needed to build the collector on its first run.
 */
public final class BatteryReceiverRegistrar implements Runnable {
    public final Context context;
    public final ConfigBase config;
    private DeviceStatCollector collector;

    public BatteryReceiverRegistrar(final Context context,
                                    final ConfigBase config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public final void run() {
        // Builds the collector only once, so every later run checks the same receiverRegistered
        // flag.
        if (collector == null) {
            collector = new DeviceStatCollector(context, config);
        }
        if (!PatchProxy.applyVoid(null, collector, DeviceStatCollector.class, "5") && !collector.receiverRegistered) {
            // The receiver is registered against the application context, not the stored context,
            // and listens for the standard battery-changed broadcast action.
            UniversalReceiver.registerReceiver(collector.context.getApplicationContext(), collector.batteryReceiver,
                    new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            // Setting the flag after registering makes each later run a no-op.
            collector.receiverRegistered = true;
        }
    }
}
