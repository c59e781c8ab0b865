package app.address;

/** The address of the IM master session server, as the long link last reported it (null before). */
public final class MasterAddressHolder {
    public static volatile String masterSessionServerAddress;

    private MasterAddressHolder() {
    }
}
