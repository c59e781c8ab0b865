package oaid;

/**
 * The device's OAID as the device-id SDK found it ("" until a lookup succeeds).
 */
public final class OaidHelper {
    private OaidHelper() {
    }

    public static String getOaid() {
        return com.kuaishou.romid.inlet.OaidHelper.getSingletonInstance().getOaidInner();
    }
}
