package wolverine;

import elements.DeviceInfo;

/** Gives the device's info and scores it against a config. */
public interface ElementPolicy<Config> {

    DeviceInfo getDeviceInfo();

    int evaluate(DeviceInfo device, Config config);
}
