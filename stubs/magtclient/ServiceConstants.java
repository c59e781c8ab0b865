package magtclient;

/** Stand-in for the MAGT client's constants (vendor SDK not served). */
public final class ServiceConstants {
    public static final String DESCRIPTOR = "com.mediatek.magt.IMagtService";
    public static final int INTERFACE_ID = 1;

    private ServiceConstants() {
    }
}
