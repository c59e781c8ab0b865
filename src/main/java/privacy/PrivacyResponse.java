/*
 * Holds the user's privacy settings as Gson reads them from the server's JSON. Each field takes
 * the value of the key named in its SerializedName, so a Java field can be renamed freely, but
 * changing a key string breaks parsing. Keys missing from the JSON leave their fields at false, 0
 * or null. The class and its nested NewsPrivacy are Serializable, so the whole object can be
 * carried through Java serialization.
 */
package privacy;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The user's privacy flags as the server answers them (many are deny flags). */
public class PrivacyResponse implements Serializable {
    /**
     * True marks the account as a privacy user; the deny and hide flags below are separate keys
     * and are not derived from this one.
     */
    @SerializedName("isPrivacyUser")
    public boolean isPrivacyUser;

    @SerializedName("isLocationHidden")
    public boolean isLocationHidden;

    @SerializedName("isDownloadDenied")
    public boolean isDownloadDenied;

    @SerializedName("isCommentDenied")
    public boolean isCommentDenied;

    @SerializedName("isMissUDenied")
    public boolean isMissUDenied;

    @SerializedName("isKnockUDenied")
    public boolean isKnockUDenied;

    @SerializedName("isShowIntimateRelation")
    public boolean isShowIntimateRelation;

    /**
     * From here on, many field names carry an m prefix that the JSON keys lack, and some differ
     * further, as here, where the key isNotAllowFindMeByMobile fills mIsNotAllowFindMeByMobile.
     */
    @SerializedName("isNotAllowFindMeByMobile")
    public boolean mIsNotAllowFindMeByMobile;

    @SerializedName("disablePushMyComments")
    public boolean mDisablePushMyComments;

    @SerializedName("isMessageDenied")
    public boolean isMessageDenied;

    /**
     * One of several int settings, along with messagePrivacy, fansList and
     * userOnlineStatueSetting, that hold a number rather than a flag; each is 0 when its key is
     * absent.
     */
    @SerializedName("mentionedMeWorksTabSetting")
    public int mMentionedMeWorksTabSetting;

    @SerializedName("isFrequentlyUserDenied")
    public boolean isFrequentlyUserDenied;

    @SerializedName("notRecommendToContacts")
    public boolean notRecommendToContacts;

    @SerializedName("enableRecommendToKnows")
    public boolean enableRecommendToKnows;

    @SerializedName("notRecommendToQQFriend")
    public boolean notRecommendToQQFriend;

    @SerializedName("enableWatermark")
    public boolean enableWatermark;

    @SerializedName("messagePrivacy")
    public int mMessagePrivacy;

    @SerializedName("fansList")
    public int mFansList;

    @SerializedName("shouldAutoSaveToLocal")
    public boolean mShouldAutoSaveToLocal;

    @SerializedName("shouldEnableLocalIntelligenceAlbum")
    public boolean mShouldEnableLocalIntelligenceAlbum;

    @SerializedName("disableLatestAlbumAsset")
    public boolean mDisableLatestAlbumAsset;

    @SerializedName("disableSmartAlbumTabs")
    public boolean mDisableSmartAlbumTabs;

    @SerializedName("isGiftUnfollow")
    public boolean mIsGiftUnfollow;

    @SerializedName("notShareLiveStreamFragment")
    public boolean mNotShareLiveStreamFragment;

    @SerializedName("notPublicProfileCollectTab")
    public boolean mNotPublicProfileCollectTab;

    @SerializedName("enableShowAlbumInProfile")
    public boolean mEnableShowAlbumInProfile;

    @SerializedName("userOnlineStatueSetting")
    public int mUserOnlineStatueSetting;

    @SerializedName("isPublicFollow")
    public boolean mIsPublicFollow;

    @SerializedName("isShowCloseFollow")
    public boolean mIsShowCloseFollow;

    @SerializedName("isAcquaintanceDenied")
    public boolean mIsAcquaintanceDenied;

    @SerializedName("isWifiPreUploadDeny")
    public boolean mIsWifiPreUploadDeny;

    @SerializedName("isScreenshotFeedbackDisabled")
    public boolean mIsScreenshotFeedbackDisabled;

    /**
     * enableAddWatermark is its own key, read separately from enableWatermark above, so the two
     * can differ.
     */
    @SerializedName("enableAddWatermark")
    public boolean enableAddWatermark;

    @SerializedName("isShowOnlineStatus")
    public boolean isShowOnlineStatus;

    @SerializedName("isShowNearbyOnlineStatus")
    public boolean isShowNearbyOnlineStatus;

    @SerializedName("isAllowOthersRewardMe")
    public boolean mIsAllowOthersRewardMe;

    @SerializedName("isAllowMomentCommentDeny")
    public boolean mIsAllowMomentCommentDeny;

    @SerializedName("enablePhotoViewer")
    public boolean mEnablePhotoViewer;

    @SerializedName("enableShake")
    public boolean mEnableShake;

    @SerializedName("enableShowRemoved")
    public boolean mEnableShowRemoved;

    @SerializedName("enableShowReverseRemoved")
    public boolean mEnableShowReverseRemoved;

    /**
     * Null when the server sends no newsPrivacy object, so readers must check it before using its
     * fields.
     */
    @SerializedName("newsPrivacy")
    public NewsPrivacy mNewsPrivacy;

    /** Who may see the user's news, and how many users are kept out of it. */
    public static class NewsPrivacy implements Serializable {
        @SerializedName("newsPrivacyType")
        public int mNewsPrivacyType;

        /**
         * A count read from the key bandedUserCount, spelled as it stands; it is 0 when absent.
         */
        @SerializedName("bandedUserCount")
        public int mBandedUserCount;
    }
}
