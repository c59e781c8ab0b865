package anrconfig;

import config.MonitorConfig;

/** ANR monitor settings: the sampler settings plus the check-time thread's tick. */
public class AnrConfig extends MonitorConfig {
    /** Tick length of the check-time thread, in ms. */
    public long checkTimeInterval = 1000;
}
