/*
 * Rx consumer that copies the privacy flags and settings from a PrivacyResponse onto the current
 * user in one chained edit that starts with startEdit and ends with commitChanges.
 */
package com.velbeno.login.util;

import com.kwai.framework.model.user.QCurrentUser;
import io.reactivex.functions.Consumer;
import privacy.PrivacyResponse;

public final class PrivacySettingsApplier implements Consumer {
    public static final PrivacySettingsApplier INSTANCE = new PrivacySettingsApplier();

    @Override
    public final void accept(Object obj) {
        PrivacyResponse privacyResponse = (PrivacyResponse) obj;
        // Some fields are negated because the response states what is denied and the setter states
        // what is allowed. For example, isDownloadDenied true gives setAllowSave(false), and the
        // same holds for comment, missU, knockU, message and frequent users. All other fields pass
        // through unchanged. mNewsPrivacy is dereferenced for two values, so if it is null the
        // chain throws before commitChanges runs and no edit is committed.
        QCurrentUser.ME.startEdit().setPrivateUser(privacyResponse.isPrivacyUser).setPrivateLocation(privacyResponse.isLocationHidden).setAllowSave(!privacyResponse.isDownloadDenied).setAllowComment(!privacyResponse.isCommentDenied).setAllowMissU(!privacyResponse.isMissUDenied).setAllowKnockU(!privacyResponse.isKnockUDenied).setShowIntimateRelation(privacyResponse.isShowIntimateRelation).setAllowFindByMobilee(privacyResponse.mIsNotAllowFindMeByMobile).setAllowPushMyCommentsToOther(privacyResponse.mDisablePushMyComments).setAllowMsg(!privacyResponse.isMessageDenied).setMentionedMeWorksSetting(privacyResponse.mMentionedMeWorksTabSetting).setAllowFrequentUsers(!privacyResponse.isFrequentlyUserDenied).setNotRecommendToContacts(privacyResponse.notRecommendToContacts).setRecommendToOthers(privacyResponse.enableRecommendToKnows).setNotRecommendToQQFriend(privacyResponse.notRecommendToQQFriend).setWatermarkEnable(privacyResponse.enableWatermark).setMessagePrivacy(privacyResponse.mMessagePrivacy).setFollowListVisibilityOption(privacyResponse.mFansList).setAutoSaveToLocal(privacyResponse.mShouldAutoSaveToLocal).setEnableLocalIntelligenceAlbum(privacyResponse.mShouldEnableLocalIntelligenceAlbum).setDisableLatestAlbumAsset(privacyResponse.mDisableLatestAlbumAsset).setDisableSmartAlbumTabs(privacyResponse.mDisableSmartAlbumTabs).setGiftUnfollow(privacyResponse.mIsGiftUnfollow).setNotShareLiveStreamSegment(privacyResponse.mNotShareLiveStreamFragment).setNotPublicProfileCollect(privacyResponse.mNotPublicProfileCollectTab).setEnableShowAlbumInProfile(privacyResponse.mEnableShowAlbumInProfile).setPrivateNews(privacyResponse.mNewsPrivacy.mNewsPrivacyType).setPrivateNewsBlackCount(privacyResponse.mNewsPrivacy.mBandedUserCount).setOnlineStatusSetting(privacyResponse.mUserOnlineStatueSetting).setPublicFollow(privacyResponse.mIsPublicFollow).setCloseSameFollow(privacyResponse.mIsShowCloseFollow).setCloseAcquaintanceContact(privacyResponse.mIsAcquaintanceDenied).setWifiPreUploadDeny(privacyResponse.mIsWifiPreUploadDeny).setDisableScreenshotFeedback(privacyResponse.mIsScreenshotFeedbackDisabled).setEnableAddWatermark(privacyResponse.enableAddWatermark).setOnlineStatus(privacyResponse.isShowOnlineStatus).setNearbyOnlineStatus(privacyResponse.isShowNearbyOnlineStatus).setAllowOthersRewardMe(privacyResponse.mIsAllowOthersRewardMe).setAllowCommentMoment(privacyResponse.mIsAllowMomentCommentDeny).setEnablePhotoGuest(privacyResponse.mEnablePhotoViewer).setShakeFriendEnable(privacyResponse.mEnableShake).setEnableShowRemoved(privacyResponse.mEnableShowRemoved).setEnableShowReverseRemoved(privacyResponse.mEnableShowReverseRemoved).commitChanges();
    }
}
