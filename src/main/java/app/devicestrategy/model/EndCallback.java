package app.devicestrategy.model;

/** The device level that a strategy input read: 0 for a low-end phone, 1 for any other. */
public class EndCallback {
    private final int deviceLevel;

    public EndCallback(int deviceLevel) {
        this.deviceLevel = deviceLevel;
    }

    public int getDeviceLevel() {
        return deviceLevel;
    }
}
