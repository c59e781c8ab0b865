/*
 * Holds a fixed set of bridge method names in one static HashSet, beside a singleton INSTANCE that
 * has no state of its own. The set's type matches the HashSet<String> parameter of
 * LiveJsChannel.injectMethods.
 */
package live.jsbridge;

import java.util.HashSet;

import kotlin.collections.SetsKt;

public final class LiveJsAllowedMethods {
    /**
     * The class declares no instance members, so INSTANCE carries nothing; the set is read through
     * the class itself.
     */
    public static final LiveJsAllowedMethods INSTANCE = new LiveJsAllowedMethods();
    /**
     * Built once when the class loads. Lookups are exact and case-sensitive, so getLiveRoomInfo
     * matches but getliveroominfo does not. The list holds 56 distinct names; a repeated entry
     * would collapse into one, so adding a name twice changes nothing.
     */
    public static final HashSet<String> allowedMethods = SetsKt.hashSetOf(new String[]{
            "getLiveRoomInfo",
            "dispatchLiveRouter",
            "notifySendGiftSuccess",
            "notifySendGiftSuccessV2",
            "injectCache",
            "provideCache",
            "provideTreasureBoxParams",
            "openLiveProfileCard",
            "openCustomH5",
            "openNonImmersiveH5",
            "queryFollowStatus",
            "syncWealthGradeStatus",
            "mockSelfSendGiftEffect",
            "mockEffectInfo",
            "openLiveGiftPanel",
            "sendGiftToGuest",
            "openCart",
            "notifyAddFansPriceChanged",
            "liveRouter",
            "toast",
            "closePage",
            "logger",
            "liveMerchantBridgeCommand",
            "enableDismissTouchOutside",
            "notifyFlowDiversionSettingCompletion",
            "flowDiversionPayDescriptionConfirmInvite",
            "startSpecificLineMatch",
            "acceptLineInvitation",
            "rejectLineInvitation",
            "suspendLineInvitation",
            "openLiveSydabexFloatWindow",
            "startTimeLimitedGiftTask",
            "tryToCompleteTimeLimitedGiftTask",
            "getLiveSceneInfo",
            "navigateToH5",
            "fetchResourcePath",
            "sendGiftToAnchor",
            "quitLive",
            "followUser",
            "recruitNotifyJobApplySuccess",
            "providePhoneInfo",
            "sendTextComment",
            "queryWalletBalance",
            "joinWelviLio",
            "batchQueryFollowStatus",
            "batchFetchResourcePath",
            "changeLivePushNotificationServiceStatus",
            "recruitEnableRecruiting",
            "recruitDisableBriefPageShow",
            "screenShot",
            "debugLog",
            "getServerTime",
            "updateBarrage",
            "addBarrage",
            "getWebViewDisplayMode",
            "changeWebViewDisplayMode"
    });

}
