/*
 * Holds the fly-wheel settings and two lazily built shared values: the operator table with the
 * bridge operator, and the sampled logging decision. enabled is fixed when the class loads: in
 * debug builds the local key can force it on, otherwise the remote switch decides, defaulting to
 * true.
 */
package app.flywheel.bridge;

import com.kwai.sdk.switchconfig.SwitchConfig;

import com.google.common.base.Suppliers;
import com.google.common.base.Supplier;

import expr.OperatorTable;

import appenv.AppEnv;

import message2.Message2;

import settings.TimingRecord;

public class FlyWheelConfig {

    /**
     * memoize makes the provider run once; later get calls return the same table.
     */
    public static final Supplier<OperatorTable> flyWheelProvider = Suppliers.memoize(FlyWheelConfigProvider.INSTANCE);

    public static final Supplier<Boolean> loggerProvider = Suppliers.memoize(FlyWheelLoggerRatioProvider.INSTANCE);

    public static boolean enabled;

    static {
        if (AppEnv.get().isDebug() && TimingRecord.getBoolean("key_enable_fly_wheel", false)) {
            enabled = true;
        } else {
            enabled = SwitchConfig.getInstance().getBooleanValue("isRunPostLifeCycle", true);
        }
    }

    /** How a bus message is written to the fly-wheel log: its name, stickiness and parameters. */
    public static String toString(Message2 message) {
        return "message " + message.getName() + (message.isPersistent() ? " (sticky)" : "") + ": " + message.getParams();
    }
}
