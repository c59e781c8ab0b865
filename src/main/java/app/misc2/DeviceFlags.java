package app.misc2;

/** Facts about the device screen that layout code reads. */
public final class DeviceFlags {
    /** Whether the screen has a notch (display cutout); set by whoever measures the window. */
    public static boolean notchEnabled;

    private DeviceFlags() {
    }
}
