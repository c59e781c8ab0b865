package com.kwai.feature.api.social.message.imshare.model;

import java.io.Serializable;

/** The content shared to an IM conversation. */
public class ShareIMInfo implements Serializable {
    /** Whether a call (RTC) runs in the conversation. */
    public boolean mIsRtcRunning;
    /** Where the cached recommendation came from, and the kind of conversation shared to. */
    public int mLlsIdCacheFrom;
    public int shareToType;
}
