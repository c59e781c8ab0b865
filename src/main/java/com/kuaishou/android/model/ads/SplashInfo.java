package com.kuaishou.android.model.ads;

import com.google.gson.annotations.SerializedName;

import com.velbeno.gifshow.commercial.model.SplashBaseInfo;

import java.io.Serializable;

/**
 * The splash screen's settings as the server gives them.
 */
public class SplashInfo implements Serializable {

    /** How the splash leaves the screen. */
    public static class AnimationInfo implements Serializable {
        @SerializedName("hideAlphaAnimation")
        public boolean mHideAlphaAnimation;
    }

    /** The tilt a rotate-to-open splash asks for: degrees and direction. */
    public static class AxisDirection implements Serializable {
        @SerializedName("rotateDegree")
        public int mRotateDegree;
        @SerializedName("direction")
        public int mRotateDirection;
    }

    /** The bubble shown on the splash. */
    public static class BubbleInfo implements Serializable {
        @SerializedName("title")
        public String mTitle;
    }

    /** The action bar shown on the splash. */
    public static class SplashActionBarInfo implements Serializable {
    }

    /** The skip button of the splash. */
    public static class SplashSkipInfo implements Serializable {
    }

    /** The playable (interactive) part of the splash. */
    public static class SplashPlayableInfo implements Serializable {
    }

    /** The label shown on the splash. */
    public static class SplashLableInfo implements Serializable {
    }

    /** The click button of the splash. */
    public static class ClickButtonInfo implements Serializable {
    }

    /** What the device recorded about the splash. */
    public static class SplashLocalRecordInfo implements Serializable {
    }

    /** How the splash material is preloaded. */
    public static class SplashPreloadInfo implements Serializable {
    }

    /** The shadow drawn on the splash. */
    public static class ShadowInfo implements Serializable {
    }

    /** The logo shown on the splash. */
    public static class SplashLogoInfo implements Serializable {
    }

    /** The interaction (shake, slide, rotate) the splash asks for. */
    public static class InteractionInfo implements Serializable {
    }

    /** The floating card shown on the splash. */
    public static class FloatingCardInfo implements Serializable {
    }

    public SplashActionBarInfo mActionBarInfo;
    public String mRealtimeInfo;
    public SplashSkipInfo mSkipInfo;
    public PhotoAdvertisement.ItemClickUrl mSplashClickUrlInfo;
    public SplashPlayableInfo mPlayableInfo;
    public InteractionInfo mInteractionInfo;
    public String[] mImageUrls;
    public FallingEggsInfo mFallingEggsInfo;
    public boolean mIsRealTimePic;
    public int mSplashAdDuration;
    public boolean mEnablePhotoBackupImage;
    public int mSplashShowControl;
    public String mServerExpTag;
    public SplashLableInfo mLabelInfo;
    public int mMaterialHeight;
    public boolean mForceDownloadMaterial;
    public String mPreloadLlsid;
    public boolean mIsBirthday;
    public SplashBaseInfo mSplashBaseInfo;
    public boolean mClearMaterialAfterImpression;
    public boolean mShowAvatarIcon;
    public ClickButtonInfo mClickButtonInfo;
    public int mSplashAdDisplayStyle;
    public String mCoinToken;
    public String mSplashAdFeedActionBarContent;
    public boolean mShowInformation;
    public boolean mAudioButtonVisible;
    public FloatingCardInfo mFloatingCardInfo;
    public SplashLocalRecordInfo mLocalRecordedInfo;
    public boolean mforceDisplayNormalSplashForEyemax;
    public int mPreviewMaterialType;
    public int mSplashAdType;
    public BubbleInfo mBubbleInfo;
    public boolean mIsFakeSplash;
    public String mShareSuffixDesc;
    public String mSplashTouchControl;
    public SplashPreloadInfo mPreloadInfo;
    public long mPreviewEndTime;
    public int mMaterialWidth;
    public String mCallBackStr;
    public ShadowInfo mShadowInfo;
    public String mSharePrefixDesc;
    public int mSplashMaterialDisplayType;
    public SplashLogoInfo mSplashLogoInfo;
    public int mSplashInformationType;
    public String mChargeInfo;
    public boolean mEnableStayWhenVideoFinish;
    public int mPreloadDurMs;
    public int mSplashAdMaterialType;
    public AnimationInfo mAnimationInfo;

    /** The card info of a splash ad. */
    public static class CardInfo implements Serializable {
    }

    /** The splash button click urls of a splash ad. */
    public static class SplashButtonClickUrls implements Serializable {
    }

    /** The playable popup info of a splash ad. */
    public static class PlayablePopupInfo implements Serializable {
    }

    /** The playable line info of a splash ad. */
    public static class PlayableLineInfo implements Serializable {
    }

    /** The slide info of a splash ad. */
    public static class SlideInfo implements Serializable {
    }

    /** The rotation info of a splash ad. */
    public static class RotationInfo implements Serializable {
    }

    /** The shake info of a splash ad. */
    public static class ShakeInfo implements Serializable {
    }
}
