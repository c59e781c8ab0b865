package com.kuaishou.android.model.mix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A comment on a photo. */
public class QComment implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("comment_id")
    public String mId;

    /** The root comment a reply belongs to; null for a root comment. */
    @SerializedName("root_comment_id")
    public String mRootCommentId;

    /** The root comment a reply is shown under (set when its page is attached). */
    public transient QComment mParent;

    /** The replies attached under this root comment; null until one is. */
    public SubCommentInfo mSubComment;

    /** Position of the root comment in the whole list, counted across pages. */
    public transient int mRootCommentPosition;

    /** The row type this comment is shown with in a comment list (see app.comment.list.DefaultViewFactory): a main comment row unless set otherwise. */
    public transient int mType = 1;

    @SerializedName("content")
    public String mComment;

    /** A "god" comment: picked as one of the photo's best. */
    @SerializedName("godComment")
    public boolean mIsGodComment;

    @SerializedName("highQualityComment")
    public boolean mIsHighQualityComment;

    /** The comment's author. */
    @SerializedName("user")
    public com.kwai.framework.model.user.User mUser;

    /** Whether the current user liked or disliked the comment. */
    @SerializedName("liked")
    public boolean mLiked;

    @SerializedName("disliked")
    public boolean mDisliked;

    @SerializedName("likedCount")
    public long mLikedCount;

    /** Creation time, in milliseconds. */
    @SerializedName("time")
    public long mCreated;

    /** The user a reply answers; empty for a root comment. */
    @SerializedName("replyTo")
    public String mReplyToUserId;

    @SerializedName("replyToUserName")
    public String mReplyToUserName;

    /** The emotion picture sent as (or with) the comment; empty for text only. */
    @SerializedName("emotionUrl")
    public String mEmotionUrl;

    /** Pinned to the top of the list by the photo's author. */
    @SerializedName("isTop")
    public boolean mIsTop;

    /** Send state of a comment the user just posted: STATUS_SENT, STATUS_SENDING or STATUS_FAILED. */
    public transient int mStatus;

    public static final int STATUS_SENT = 0;
    public static final int STATUS_SENDING = 1;
    public static final int STATUS_FAILED = 2;

    /** List-side state of the comment (not sent by the server). */
    public transient Entity mEntity;

    @SerializedName("subCommentCount")
    public int mSubCommentCount;

    @SerializedName("hot")
    public boolean mIsHot;

    @SerializedName("avatarPendantShow")
    public boolean mAvatarPendantShow;

    /** The dialogue (conversation) id the comment belongs to; empty without one. */
    @SerializedName("conversation")
    public String mConversation;

    @SerializedName("labels")
    public java.util.List<Label> mLabels;

    @SerializedName("commentBottomTags")
    public java.util.List<BottomTag> mCommentBottomTags;

    @SerializedName("cashTags")
    public java.util.Map<String, CashTag> mCashTags;

    @SerializedName("attachmentList")
    public java.util.List<ah.CommentAttachment> attachmentList;

    /** Shown when its list first showed, without scrolling to it. */
    public transient boolean mIsShowedByDefault;

    /** Visible time summed so far, and the elapsedRealtime its current visible span began (0 when not visible). */
    public transient long mShowedTimeMs;
    public transient long mLastVisibleTimeStamp;

    /** A label shown beside the commenter's name. */
    public static class Label implements Serializable {
        @SerializedName("labelType")
        public int mLabelType;

        @SerializedName("labelName")
        public String mLabelName;
    }

    /** A tag shown under the comment; its extra is logged. */
    public static class BottomTag implements Serializable {
        @SerializedName("extra")
        public String mExtra;
    }

    public String getId() {
        return mId;
    }

    /** A reply: it names a root comment other than itself. */
    public boolean isSub() {
        return mRootCommentId != null && !mRootCommentId.isEmpty() && !mRootCommentId.equals(mId);
    }

    public com.kwai.framework.model.user.User getUser() {
        return mUser;
    }

    public Entity getEntity() {
        if (mEntity == null) {
            mEntity = new Entity();
        }
        return mEntity;
    }

    /** How the list shows the comment: text opened in full, full-width divider, last of the hot block. */
    public static class Entity implements Serializable {
        public boolean mIsOpen;
        public boolean mIsShowFullDivider;
        public boolean mIsLastHotComment;
        public boolean mIsSinkedComment;
    }

    /** One comment is one id: the same comment loaded twice (a hot page and a list page) is equal. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof QComment && mId != null && mId.equals(((QComment) o).mId);
    }

    @Override
    public int hashCode() {
        return mId != null ? mId.hashCode() : System.identityHashCode(this);
    }

    /** The comment marquee tag of a qcomment. */
    public static class CommentMarqueeTag implements Serializable {
    }

    /** The comment bottom tag of a qcomment. */
    public static class CommentBottomTag implements Serializable {
    }

    /** The label extra welvi lio of a qcomment. */
    public static class LabelExtraWelviLio implements Serializable {
    }

    /** The label extra of a qcomment. */
    public static class LabelExtra implements Serializable {
    }
}
