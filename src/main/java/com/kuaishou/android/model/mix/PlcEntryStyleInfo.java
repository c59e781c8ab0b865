package com.kuaishou.android.model.mix;

import java.io.Serializable;

/** How a commerce entry is shown: its business type. */
public class PlcEntryStyleInfo implements Serializable {

    public int mBizType;
    public EventTrackData mEventTrackData;

    /** The kind of page the entry opens. */
    public static class PageType implements Serializable {
    }

    /** A tag shown on the entry. */
    public static class TagPackage implements Serializable {
    }

    /** Tracking data of the entry's events. */
    public static class EventTrackData implements Serializable {
        public AdEventTrackData mAdEventTrackData;
    }

    /** Tracking data of an ad entry: when its track info is reported. */
    public static class AdEventTrackData implements Serializable {
        public long mReportTrackInfoTime;
    }
}
