/*
 * Defines the fixed set of share panel entries as static instances, each pairing an upper-case id
 * with a camel-case actionUrl string. Instances act as values: equals, hashCode and toString use
 * only these two strings. Two separately built elements with the same pair are therefore
 * interchangeable as map keys or set members. The nested Companion exposes two of the constants
 * through getters reached via COMPANION.
 */
package app.share7;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 分享面板element列表
 */
public final class ShareElement {
    /**
     * Returns the second constructor argument, e.g. "copyLink" for COPY_LINK.
     */
    public final String getActionUrl() {
        return this.actionUrl;
    }

    /**
     * Returns the first constructor argument. It matches the constant's field name for every
     * constant except PHOTO_DISLIKE_DUP.
     */
    public final String getId() {
        return this.id;
    }

    /**
     * Both strings are non-null after construction because the constructor checks them.
     */
    public final String id;
    public final String actionUrl;

    /**
     * Most actionUrl values are the id in camel case. PLAYER_HOLDER ("placeholder") and
     * PLAYER_PORTRAIT_VIEW_LATER ("viewLater") break that pattern, so look values up rather than
     * derive them.
     */
    public static final ShareElement IM = new ShareElement("IM", "im");

    public static final ShareElement PLAYER_HOLDER = new ShareElement("PLAYER_HOLDER", "placeholder");

    public static final ShareElement COPY_LINK = new ShareElement("COPY_LINK", "copyLink");

    public static final ShareElement FACE_TO_FACE_QRCODE = new ShareElement("FACE_TO_FACE_QRCODE", "faceToFaceQRCode");

    public static final ShareElement MOMENT = new ShareElement("MOMENT", "moment");

    public static final ShareElement PHOTO_SAME_FRAME = new ShareElement("PHOTO_SAME_FRAME", "photoSameFrame");

    public static final ShareElement PHOTO_FOLLOW_SHOOT = new ShareElement("PHOTO_FOLLOW_SHOOT", "photoFollowShoot");

    public static final ShareElement PHOTO_CHORUS = new ShareElement("PHOTO_CHORUS", "photoChorus");

    public static final ShareElement VIDEO_RECREATION = new ShareElement("VIDEO_RECREATION", "videoReCreation");

    /**
     * Enabled and disabled variants are separate constants, e.g. DOWNLOAD and DOWNLOAD_DISABLE,
     * each with its own actionUrl.
     */
    public static final ShareElement VIDEO_DISABLE_RECREATION = new ShareElement("VIDEO_DISABLE_RECREATION", "videoDisableReCreation");

    public static final ShareElement DOWNLOAD = new ShareElement("DOWNLOAD", "download");

    public static final ShareElement DOWNLOAD_DISABLE = new ShareElement("DOWNLOAD_DISABLE", "downloadDisable");

    public static final ShareElement PHOTO_SET_QUALITY = new ShareElement("PHOTO_SET_QUALITY", "photoSetQuality");

    public static final ShareElement PHOTO_REWARDV2 = new ShareElement("PHOTO_REWARDV2", "photoRewardv2");

    /**
     * THANOS_PHOTO_ALLOW_REWARD_OPEN and THANOS_PHOTO_ALLOW_REWARD_CLOSE differ only in the
     * Open/Close suffix of both strings.
     */
    public static final ShareElement THANOS_PHOTO_ALLOW_REWARD_OPEN = new ShareElement("THANOS_PHOTO_ALLOW_REWARD_OPEN", "thanosPhotoAllowRewardOpen");

    public static final ShareElement THANOS_PHOTO_ALLOW_REWARD_CLOSE = new ShareElement("THANOS_PHOTO_ALLOW_REWARD_CLOSE", "thanosPhotoAllowRewardClose");

    public static final ShareElement WALL_PAPER_ENTRANCE = new ShareElement("WALL_PAPER_ENTRANCE", "wallPaperEntrance");

    public static final ShareElement FANS_TOP = new ShareElement("FANS_TOP", "fansTop");

    public static final ShareElement PHOTO_COLLECT = new ShareElement("PHOTO_COLLECT", "photoCollect");

    public static final ShareElement PHOTO_COLLECTED = new ShareElement("PHOTO_COLLECTED", "photoCollected");

    public static final ShareElement FANS_TOP_OTHER = new ShareElement("FANS_TOP_OTHER", "fansTopOther");

    public static final ShareElement PHOTO_MUSIC = new ShareElement("PHOTO_MUSIC", "photoMusic");

    public static final ShareElement PHOTO_QUESTION = new ShareElement("PHOTO_QUESTION", "photoQuestion");

    public static final ShareElement AUTHOR_UNFOLLOW = new ShareElement("AUTHOR_UNFOLLOW", "authorUnfollow");

    public static final ShareElement PHOTO_INFORM = new ShareElement("PHOTO_INFORM", "photoInform");

    public static final ShareElement PHOTO_DISLIKE = new ShareElement("PHOTO_DISLIKE", "photoDislike");

    public static final ShareElement AUTHOR_BLACK = new ShareElement("AUTHOR_BLACK", "authorBlack");

    public static final ShareElement PLAY_FEEDBACK = new ShareElement("PLAY_FEEDBACK", "playFeedback");

    public static final ShareElement LIVE_REPORT = new ShareElement("LIVE_REPORT", "liveReport");

    public static final ShareElement LIVE_PROMOTION = new ShareElement("LIVE_PROMOTION", "livePromotion");

    public static final ShareElement LIVE_STREAM_FRAGMENT = new ShareElement("LIVE_STREAM_FRAGMENT", "liveStreamFragment");

    public static final ShareElement LIVE_SHARE_FOLLOWER = new ShareElement("LIVE_SHARE_FOLLOWER", "liveShareFollower");

    /**
     * 分享历史记录
     */
    public static final ShareElement SHARE_HISTORY = new ShareElement("SHARE_HISTORY", "shareHistory");

    /**
     * This holds the same id and actionUrl as PHOTO_DISLIKE. The two are distinct instances but
     * compare equal and hash alike, so a set keeps only one of them.
     */
    public static final ShareElement PHOTO_DISLIKE_DUP = new ShareElement("PHOTO_DISLIKE", "photoDislike");

    /**
     * 编辑作品
     */
    public static final ShareElement EDIT_PHOTO = new ShareElement("EDIT_PHOTO", "editPhoto");

    /**
     * 变为公开作品
     */
    public static final ShareElement CHANGE_TO_PUBLIC = new ShareElement("CHANGE_TO_PUBLIC", "changeToPublic");

    /**
     * 变为私密作品
     */
    public static final ShareElement CHANGE_TO_PRIVATE = new ShareElement("CHANGE_TO_PRIVATE", "changeToPrivate");

    /**
     * 删除作品
     */
    public static final ShareElement DELETE_PHOTO = new ShareElement("DELETE_PHOTO", "deletePhoto");

    /**
     * 上传质量反馈
     */
    public static final ShareElement QUALITY_FEEDBACK = new ShareElement("QUALITY_FEEDBACK", "qualityFeedback");

    /**
     * 允许下载
     */
    public static final ShareElement ALLOW_DOWNLOAD = new ShareElement("ALLOW_DOWNLOAD", "allowDownload");

    /**
     * 禁止下载
     */
    public static final ShareElement DENY_DOWNLOAD = new ShareElement("DENY_DOWNLOAD", "denyDownload");

    /**
     * 置顶作品
     */
    public static final ShareElement PHOTO_SET_TOP = new ShareElement("PHOTO_SET_TOP", "photoSetTop");

    /**
     * 取消作品置顶
     */
    public static final ShareElement PHOTO_CANCEL_TOP = new ShareElement("PHOTO_CANCEL_TOP", "photoCancelTop");

    /**
     * 仅朋友可评论
     */
    public static final ShareElement COMMENT_ALLOW_FRIEND = new ShareElement("COMMENT_ALLOW_FRIEND", "commentAllowFriend");

    /**
     * 所有人可评论
     */
    public static final ShareElement COMMENT_ALLOW_ANYONE = new ShareElement("COMMENT_ALLOW_ANYONE", "commentAllowAnyone");

    /**
     * 从朋友tab移除
     */
    public static final ShareElement FRIENDS_TAB_REMOVE = new ShareElement("FRIENDS_TAB_REMOVE", "friendsTabRemove");

    /**
     * 详情稍后再看按钮
     */
    public static final ShareElement PLAYER_PORTRAIT_VIEW_LATER = new ShareElement("PLAYER_PORTRAIT_VIEW_LATER", "viewLater");
    /**
     * The single instance through which the getEditPhoto and getPlayerHolder getters are reached.
     */
    public static final Companion COMPANION = new Companion(null);

    /**
     * Intrinsics throws when either argument is null, so no instance ever holds a null string.
     */
    public ShareElement(String id, String actionUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(actionUrl, "actionUrl");
        this.id = id;
        this.actionUrl = actionUrl;
    }

    public boolean equals(Object obj) {
        // When the patch hook gives a result, that result decides equality outright.
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, ShareElement.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // The same reference returns true at once; otherwise both strings must match. Example: new
        // ShareElement("IM", "im") equals IM.
        if (this != obj) {
            if (!(obj instanceof ShareElement)) {
                return false;
            }
            ShareElement shareElement = (ShareElement) obj;
            if (!Intrinsics.areEqual(this.id, shareElement.id) || !Intrinsics.areEqual(this.actionUrl, shareElement.actionUrl)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        Object apply = PatchProxy.apply(null, this, ShareElement.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        String id = this.id;
        int actionUrlHash = 0;
        // The hash is the id hash times 31 plus the actionUrl hash. The null branches cannot be
        // taken given the constructor checks, so equal elements always hash alike.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String actionUrl = this.actionUrl;
        if (actionUrl != null) {
            actionUrlHash = actionUrl.hashCode();
        }
        return hashCode + actionUrlHash;
    }

    public String toString() {
        Object apply = PatchProxy.apply(null, this, ShareElement.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Example output: ShareElement(id=IM, actionUrl=im).
        return "ShareElement(id=" + this.id + ", actionUrl=" + this.actionUrl + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the shared EDIT_PHOTO instance on every call.
         */
        public final ShareElement getEditPhoto() {
            return ShareElement.EDIT_PHOTO;
        }

        public final ShareElement getPlayerHolder() {
            return ShareElement.PLAYER_HOLDER;
        }

        /**
         * The marker argument is ignored; this constructor only forwards to the no-arg one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
