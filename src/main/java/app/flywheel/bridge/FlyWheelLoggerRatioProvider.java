/*
 * Decides by random sampling whether fly-wheel logs are reported, and logs the rate, the draw and
 * the outcome.
 */
package app.flywheel.bridge;

import logging.AppLogger;

import com.kwai.sdk.switchconfig.SwitchConfig;

import com.google.common.base.Supplier;

public final class FlyWheelLoggerRatioProvider implements Supplier {

    public static final FlyWheelLoggerRatioProvider INSTANCE = new FlyWheelLoggerRatioProvider();

    @Override
    public final Object get() {
        long rate = SwitchConfig.getInstance().getLongValue("FlyWheelLoggerRatioInt", 0L);
        // Draws an integer in 1..100, so the rate acts as a percentage: 0 never reports, 30
        // reports on draws 1 to 30, and 100 or more always reports.
        int randomValue = (int) (Math.random() * 100 + 1);
        boolean result = randomValue <= rate;
        AppLogger.getInstance().info("FlyWheel", "flywheel logger, ratio: " + rate + " randomValue: " + randomValue + " isReportFlyWheelLogger: " + result);
        return result;
    }
}
