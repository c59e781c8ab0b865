package com.kwai.library.wolverine.elements.battery;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.kwai.library.wolverine.elements.temperature.battery.BatteryTemperaturePerformanceItemConfig;

import org.junit.Test;

public class BatteryPerformanceItemConfigTest {

    @Test
    public void thresholdsAreReadFromTheirConfigKeys() {
        BatteryPerformanceItemConfig battery = new Gson().fromJson("{\"lowBoundClose\":20,\"score\":3}", BatteryPerformanceItemConfig.class);
        assertEquals(20, battery.getLowBound().intValue());
        assertEquals(3, battery.getScore().intValue());

        BatteryTemperaturePerformanceItemConfig temperature = new Gson().fromJson("{\"lowBoundClose\":40,\"score\":1}",
                BatteryTemperaturePerformanceItemConfig.class);
        assertEquals(40, temperature.getLowBound().intValue());
        assertEquals(1, temperature.getScore().intValue());
    }
}
