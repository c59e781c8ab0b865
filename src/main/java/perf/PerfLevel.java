package perf;

import com.kwai.framework.perf.phonelevel.PhoneLevelService;

import monitorcore.DeviceUtil;
import service.ServiceLocator;

/** The device's performance level: 0 for a capable device, 1 for a low phone, 2 for low RAM. */
public final class PerfLevel {
    public static final PerfLevel INSTANCE = new PerfLevel();

    private PerfLevel() {
    }

    public int getLevel() {
        if (DeviceUtil.isLowEndDevice()) {
            return 2;
        }
        return ((PhoneLevelService) ServiceLocator.get(-404437045)).isLowPhone() ? 1 : 0;
    }
}
