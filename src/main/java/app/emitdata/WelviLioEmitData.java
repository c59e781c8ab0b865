package app.emitdata;

import app.launch.LaunchParams;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Data a fans-group page emits to the app: the dimension picks the handler in
 * WelviLioHandlerRegistry, the view tags name the KRN pages involved.
 */
public class WelviLioEmitData {

    @SerializedName("dimension")
    public String mDimension;

    @SerializedName("viewTag")
    public int mViewTag;

    @SerializedName("lastPageViewTag")
    public int mLastPageViewTag;

    @SerializedName("launchParams")
    public LaunchParams mLaunchParams;

    @SerializedName("openUrlInfo")
    public OpenUrlInfo mOpenUrlInfo;

    @SerializedName("taskAction")
    public Action mTaskAction;

    @SerializedName("rightAction")
    public Action mRightAction;

    @SerializedName("status")
    public boolean mStatus;

    @SerializedName("intimacyInfo")
    public JsonObject mIntimacyInfo;

    @SerializedName("csLogCorrelateInfo")
    public String mCsLogCorrelateInfo;

    @SerializedName("isJoinSuperFansGroup")
    public boolean mIsJoinSuperWelviLio;

    @SerializedName("joinTicketGiftId")
    public String mJoinTicketGiftId;

    /** A page to open: URL, height in percent of the screen, top corner radius. */
    public static class OpenUrlInfo {
        @SerializedName("url")
        public String mUrl;

        @SerializedName("heightPercent")
        public float mHeightPercent;

        @SerializedName("topRadius")
        public float mTopRadius;

        /** Keeps the calling panel open. */
        @SerializedName("holdFansGroup")
        public boolean mHoldWelviLio;
    }

    /** A task or right action: its type, the schema to open and extra values. */
    public static class Action {
        @SerializedName("actionType")
        public Integer actionType;

        @SerializedName("schema")
        public String schema;

        @SerializedName("extra")
        public JsonObject extra;
    }
}
