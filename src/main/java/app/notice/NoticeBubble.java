/*
 * Gson-mapped notice bubble whose three flags stay out of serialization and are filled in by
 * afterDeserialize.
 */
package app.notice;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import serialization.PostDeserializable;

public class NoticeBubble implements Serializable, PostDeserializable {
    public static final long serialVersionUID = 8938408314487350782L;

    @SerializedName("entranceId")
    public String mEntranceId;

    @SerializedName("noticeId")
    public String mBubbleId;

    @SerializedName("noticeContent")
    public String mBubbleContent;


    /**
     * transient keeps these flags out of Java serialization, and Gson skips transient fields by
     * default, so JSON never sets them.
     */
    public transient boolean mIsIgnoreOtherTips = false;

    public transient boolean mSaveDisplayedBubble;

    public transient boolean mLogBubbleShowEvent;

    @Override
    public void afterDeserialize() {
        mSaveDisplayedBubble = true;
        mLogBubbleShowEvent = true;
    }

}
