package com.kuaishou.live.common.ad.fanstop;

/** Told when the fans-top status of a live stream changes. */
public interface UpdateFansTopStatusListener {
    /** The fans-top status of a live stream. */
    enum FansTopStatus {
    }
}
