package com.velbeno.gifshow.model;

import java.io.Serializable;
import java.util.HashMap;

/** A magic emoji; MagicFace is one of its faces (effects). */
public class MagicEmoji implements Serializable {

    public static class MagicFace extends SimpleMagicFace {
        public String mGroupId;
        public int mResourceType;
        public String mImage;
        public CDNUrl[] mImages;
        public String mResource;
        public CDNUrl[] mResources;
        public String mActivityId;
        public int mColumnIndex;
        public int mRowIndex;
        public String mRequestId;
        public String mTag;
        public String mMagicUserInfo;
        public IconTipMsg mMagicFaceIconTipMsg;
        public WishMagicInfo mWishMagicInfo;
        public ActivityCount mActivityCount;
        public VoteConfig mVoteConfig;
        /** The face's slider settings by slider type; null when it has none. */
        public HashMap<SeekBarType, SeekBarConfig> mSeekBarConfigs;

        public String getActivityId() {
            return mActivityId;
        }

        public HashMap<SeekBarType, SeekBarConfig> getSeekBarConfigs() {
            return mSeekBarConfigs;
        }
    }

    /** The tip shown on a face's icon, with the strategy that chose it. */
    public static class IconTipMsg implements Serializable {
        public int mStrategyId;
    }

    /** How often a face was used in an activity: the counted object and its count. */
    public static class ActivityCount implements Serializable {
        public CountInfo mCountInfo;

        public CountInfo getCountInfo() {
            return mCountInfo;
        }
    }

    public static class CountInfo implements Serializable {
        public String objectID;
        public long countor;
    }

    /** A vote a face asks: the question, its options and where they sit. */
    public static class VoteConfig implements Serializable {
        public boolean mIsAdded;
        public String mQuestion;
        public String[] mOptions;
        public float[] mPosition;
    }

    /** The kinds of slider a face offers. */
    public enum SeekBarType {
        LOOKUP, BEAUTY, MAKEUP, BODY
    }

    /** One slider of a face: its type, value and whether its range is shown. */
    public static class SeekBarConfig implements Serializable {
        public SeekBarType mType;
        public double mValue;
        public boolean mShownRange;

        public SeekBarType getType() {
            return mType;
        }

        public double getValue() {
            return mValue;
        }

        public boolean isShownRange() {
            return mShownRange;
        }
    }
}
