package elements;

/** What a device-level policy knows of the device: its performance level. */
public class DeviceInfo {
    private final int deviceLevel;

    public DeviceInfo(int deviceLevel) {
        this.deviceLevel = deviceLevel;
    }

    public int getDeviceLevel() {
        return deviceLevel;
    }
}
