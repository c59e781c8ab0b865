package model;

import com.google.gson.annotations.SerializedName;

/**
 * The outcome of one warmup download, kept in preferences and uploaded on the next start: state 0
 * is a completed download, state 1 a failure with its attempt count or error code.
 */
public class TaskFailureEvent {
    @SerializedName("fileId")
    public String mFileId;

    @SerializedName("resourceKey")
    public String mResourceKey;

    @SerializedName("sourceType")
    public int mSourceType;

    @SerializedName("state")
    public int mState;

    @SerializedName("count")
    public int mCount;

    public TaskFailureEvent(String fileId, String resourceKey, int sourceType, int state, int count) {
        mFileId = fileId;
        mResourceKey = resourceKey;
        mSourceType = sourceType;
        mState = state;
        mCount = count;
    }
}
