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

    /** The app an entry downloads: its package, apk url, action label, title and icon, and per download state the title and icon to show (keyed by state, "1" downloadable ... "5" installed). */
    public static class DownloadInfo implements Serializable {
        @com.google.gson.annotations.SerializedName("packageName")
        public String mPackageName;
        @com.google.gson.annotations.SerializedName("downloadUrl")
        public String mDownloadUrl;
        @com.google.gson.annotations.SerializedName("actionLabel")
        public String mActionLabel;
        @com.google.gson.annotations.SerializedName("title")
        public String mTitle;
        @com.google.gson.annotations.SerializedName("actionIconUrl")
        public String mActionIconUrl;
        @com.google.gson.annotations.SerializedName("downloadInfoMap")
        public java.util.Map<String, DownloadStyleInfo> mDownloadInfoMap;

        public String getPackageName() {
            return mPackageName;
        }

        public String getDownloadUrl() {
            return mDownloadUrl;
        }

        public String getActionLabel() {
            return mActionLabel;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getActionIconUrl() {
            return mActionIconUrl;
        }

        public java.util.Map<String, DownloadStyleInfo> getDownloadInfoMap() {
            return mDownloadInfoMap;
        }
    }

    /** The title and icon an entry shows in one download state. */
    public static class DownloadStyleInfo implements Serializable {
        @com.google.gson.annotations.SerializedName("downloadTitle")
        public String mDownloadTitle;
        @com.google.gson.annotations.SerializedName("downloadIcon")
        public String mDownloadIcon;
    }

    /** The strong style item of a plc entry style info. */
    public static class StrongStyleItem implements Serializable {
    }

    /** The ad data of a plc entry style info. */
    public static class AdData implements Serializable {
    }

    /** The track info of a plc entry style info. */
    public static class TrackInfo implements Serializable {
    }

    /** The track of a plc entry style info. */
    public static class Track implements Serializable {
    }

    /** The action info of a plc entry style info. */
    public static class ActionInfo implements Serializable {
    }

    /** The tkbundle info of a plc entry style info. */
    public static class TKBundleInfo implements Serializable {
    }

    /** The weak style info of a plc entry style info. */
    public static class WeakStyleInfo implements Serializable {
    }

    /** The comment style info of a plc entry style info. */
    public static class CommentStyleInfo implements Serializable {
    }

    /** The cover style info of a plc entry style info. */
    public static class CoverStyleInfo implements Serializable {
    }

    /** The long video style info of a plc entry style info. */
    public static class LongVideoStyleInfo implements Serializable {
    }

    /** The strong style info of a plc entry style info. */
    public static class StrongStyleInfo implements Serializable {
    }

    /** The style info of a plc entry style info. */
    public static class StyleInfo implements Serializable {
    }

    /** The biz data of a plc entry style info. */
    public static class BizData implements Serializable {
    }
}
