package magtsupport;

import com.mediatek.magt.MAGTServiceAPI;

/** Whether the chip vendor's game performance (MAGT) service can be used on this device. */
public final class MagtHelper {
    private static final MagtHelper INSTANCE = new MagtHelper();

    private MagtHelper() {
    }

    public static MagtHelper getInstance() {
        return INSTANCE;
    }

    public boolean isSupported() {
        try {
            return MAGTServiceAPI.isServiceConnected();
        } catch (Throwable t) {
            return false;
        }
    }
}
