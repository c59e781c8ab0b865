package app.flywheel.bridge;

import com.kwai.sdk.switchconfig.SwitchConfig;

import supplier.ObservableFactory;
import supplier.ObservableValue;

import expr.OperatorTable;

import appenv.AppEnv;

import timing.TimingRecord;

public class FlyWheelConfig {

    /**
     * Wraps the provider so the table is built through the observable factory.
     */
    public static final ObservableValue<OperatorTable> flyWheelProvider = ObservableFactory.create(FlyWheelConfigProvider.INSTANCE);

    public static final ObservableValue<Boolean> loggerProvider = ObservableFactory.create(FlyWheelLoggerRatioProvider.INSTANCE);

    /**
     * Decided once at class load; later config changes are not picked up.
     */
    public static boolean enabled;

    static {
        // Debug builds can force-enable through a local timing flag.
        if (AppEnv.get().isDebug() && TimingRecord.getBoolean("key_enable_fly_wheel", false)) {
            enabled = true;
        } else {
            // Otherwise follows the remote switch, on by default.
            enabled = SwitchConfig.getInstance().getBooleanValue("isRunPostLifeCycle", true);
        }
    }
}
