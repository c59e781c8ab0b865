package com.velbeno.gifshow.autoplay.live;

import java.util.Map;

/**
 * How one live feed auto-plays and is reported: its source, business type, extra log params, and
 * whether leave/stop reports are sent.
 */
public class LiveAutoPlayParam {
    public int liveSource;
    public int bizType;
    public Map<String, String> extraParams;
    public boolean skipLeaveReport;
    public boolean isContinuousPlay;
}
