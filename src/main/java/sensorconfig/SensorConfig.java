package sensorconfig;

import com.google.gson.reflect.TypeToken;
import com.kwai.sdk.switchconfig.SwitchConfig;

import java.util.Collections;
import java.util.List;

/** The device sensor switches of the switch config, read each time they are asked. */
public final class SensorConfig {
    private static final SensorConfig INSTANCE = new SensorConfig();

    private final Switch lightSensorSwitch = new Switch("enableLightSensor");
    private final Timer lightSensorTimer = new Timer("lightSensorWhiteList");

    private SensorConfig() {
    }

    public static SensorConfig get() {
        return INSTANCE;
    }

    public Switch getLightSensorSwitch() {
        return lightSensorSwitch;
    }

    public Timer getLightSensorTimer() {
        return lightSensorTimer;
    }

    /** A sensor on or off (off unless the switch config turns it on). */
    public static final class Switch {
        private final String key;

        Switch(String key) {
            this.key = key;
        }

        public boolean isEnabled() {
            return SwitchConfig.getInstance().getBooleanValue(key, false);
        }
    }

    /** The pages (activity class names) a sensor runs on. */
    public static final class Timer {
        private final String key;

        Timer(String key) {
            this.key = key;
        }

        public List<String> getWhite() {
            List<String> white = SwitchConfig.getInstance().getValue(key, new TypeToken<List<String>>() { }.getType(),
                    Collections.<String>emptyList());
            return white != null ? white : Collections.<String>emptyList();
        }
    }
}
