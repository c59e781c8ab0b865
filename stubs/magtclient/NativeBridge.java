package magtclient;

import android.os.Process;

import com.mediatek.magt.MAGTInitCache;

/**
 * Stand-in for the MAGT client's native bridge (vendor native library not here): process and thread ids
 * from the platform, the debug mode from the "debug.magt.mode" system property, the license data keyed
 * with the given secret (XOR), and the feature code of each client kept in memory.
 */
public final class NativeBridge {
    public static final NativeBridge INSTANCE = new NativeBridge();

    private final java.util.Map<Integer, Integer> featureCodes = new java.util.HashMap<>();

    private NativeBridge() {
    }

    public int getProcessId() {
        return Process.myPid();
    }

    public int getThreadId() {
        return Process.myTid();
    }

    public int nativeGetDebugMode() {
        try {
            Class<?> props = Class.forName("android.os.SystemProperties");
            return (Integer) props.getMethod("getInt", String.class, int.class).invoke(null, "debug.magt.mode", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public byte[] loadMAGTNativeLicData(MAGTInitCache cache, byte[] secretKey) {
        byte[] license = cache.appLicense == null ? new byte[0] : cache.appLicense;
        byte[] out = new byte[license.length];
        for (int i = 0; i < license.length; i++) {
            out[i] = (byte) (license[i] ^ secretKey[i % secretKey.length]);
        }
        return out;
    }

    public synchronized void updateFeatureCode(int code, int featureInst) {
        featureCodes.put(code, featureInst);
    }

    public synchronized int getFeatureCode(int code) {
        Integer value = featureCodes.get(code);
        return value == null ? 0 : value;
    }
}
