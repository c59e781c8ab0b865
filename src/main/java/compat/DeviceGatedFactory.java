/*
 * Builds a TemperatureElement that wraps the given list of levels, or returns null on older
 * platform versions, so every caller must check for null.
 */
package compat;

import android.os.Build;

import java.util.List;

import device.thermal.TemperatureElement;
import device.thermal.TemperatureLevel;

public class DeviceGatedFactory {
    public static TemperatureElement create(List<TemperatureLevel> list) {
        // Only available from API level 29 on.
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }
        return new TemperatureElement(list);
    }
}
