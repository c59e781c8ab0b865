package a01;

import com.kwai.framework.network.sntp.SntpTimeProvider;

import service.ServiceLocator;

/** Server time: the SNTP-synced clock, or the device clock before the first sync. */
public final class Clock {

    private Clock() {
    }

    public static long getServerTime() {
        Long serverTime = ((SntpTimeProvider) ServiceLocator.get(991918916)).getServerTime();
        return serverTime != null ? serverTime : System.currentTimeMillis();
    }
}
