package hdr;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** Whether this device can play HDR video, as the start-up config says ("isDeviceSupportHdrVideo"). */
public final class HdrSupport {

    private HdrSupport() {
    }

    public static boolean isDeviceSupported() {
        return SwitchConfig.get().getBooleanValue("isDeviceSupportHdrVideo", false);
    }
}
