/*
 * Flattens one PhotoAdvertisement.AdData into an Android Parcel and rebuilds it, using the
 * org.parceler runtime for identity tracking. The static write and read methods walk the fields in
 * one fixed order. Nested objects go to their own $$Parcelable helpers, and all of those calls
 * share one IdentityCollection. Each object gets a numeric id the first time it is written, and a
 * repeated reference is stored as that id alone. On the way back, read resolves such ids to the
 * instance already built. The byte layout is nothing more than this sequence of writes, so read
 * must consume exactly the same values, with the same widths, in the same order.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.kuaishou.android.model.mix.VideoQualityInfo;
import com.kuaishou.android.model.mix.VideoQualityInfo$$Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.parceler.ParcelerRuntimeException;

import exposure.LocalAdExposure;
import org.parceler.MapsUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Wraps a single AdData so it can travel wherever Android expects a Parcelable. The actual work
 * sits in the static write and read methods, which take an identity collection as a parameter so
 * they can join a traversal that is already under way.
 */
public class PhotoAdvertisement$AdData$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.AdData> {

    /**
     * The instance that writeToParcel serializes and getParcel hands back. In the shown code it is
     * set only by the constructor, but it is public and can be reassigned from outside.
     */
    public PhotoAdvertisement.AdData adData$$0;

    /**
     * Android rebuilds a Parcelable through a static field named CREATOR. Without it, unparcelling
     * this wrapper fails at runtime.
     */
    public static final Creator<PhotoAdvertisement$AdData$$Parcelable> CREATOR =
            new Creator<PhotoAdvertisement$AdData$$Parcelable>() {
        @Override
        public PhotoAdvertisement$AdData$$Parcelable[] newArray(int size) {
            // The array elements start out null, and Android fills them as it reads.
            return new PhotoAdvertisement$AdData$$Parcelable[size];
        }

        @Override
        public PhotoAdvertisement$AdData$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with an empty IdentityCollection. Ids read from the
            // stream therefore only mean something within this one parcel, which matches
            // writeToParcel starting fresh as well.
            return new PhotoAdvertisement$AdData$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public PhotoAdvertisement$AdData$$Parcelable(PhotoAdvertisement.AdData adData) {
        // Stores the reference without copying it, so later changes to that AdData are visible
        // when it is written.
        adData$$0 = adData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Starts a new identity collection on every call, so the ids written here count from the
        // collection's beginning. This lines up with createFromParcel, which reads back with a
        // fresh collection too.
        write(adData$$0, parcel, i, new IdentityCollection());
    }

    /**
     * The order and width of every write below define the wire format. Adding, removing or
     * reordering a field here without making the identical change in read makes every later value
     * read from the wrong bytes.
     */
    public static void write(PhotoAdvertisement.AdData adData, Parcel parcel, int i, IdentityCollection parcelIdentityMap) {
        // A result of -1 means this AdData has not been written yet in the current traversal.
        int id = parcelIdentityMap.getKey(adData);
        if (id != -1) {
            // The object was already written earlier in this parcel, so only its id goes out. When
            // read meets an id it already holds, it returns the earlier instance instead of
            // building a second one.
            parcel.writeInt(id);
            return;
        }
        // put assigns the next id and registers the object before any of its fields are written,
        // so a nested reference back to it becomes a bare id. The id is the first int of the
        // record, and read picks it up as the identity.
        parcel.writeInt(parcelIdentityMap.put(adData));
        // Passing the same parcelIdentityMap down lets the nested helper take part in the same id
        // scheme as this object.
        PhotoAdvertisement$HalfLandingPageInfo$$Parcelable.write(adData.mHalfLandingPageInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$VelmeTroInfo$$Parcelable.write(adData.mVelmeTroInfo, parcel, i, parcelIdentityMap);
        // Plain ints go out as single values. Read must call readInt at exactly this position.
        parcel.writeInt(adData.mUseTrackType);
        PhotoAdvertisement$H5ControlInfo$$Parcelable.write(adData.mH5ControlInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$LandingPageInfo$$Parcelable.write(adData.mLandingPageInfo, parcel, i, parcelIdentityMap);
        parcel.writeString(adData.mH5Data);
        // A null list becomes size -1, while an empty list writes 0. Read turns a negative size
        // into null and a 0 into an empty list, so null and empty survive the round trip as
        // different values.
        if (adData.mPlayedTotalReportTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(adData.mPlayedTotalReportTime.size());
            for (Integer num : adData.mPlayedTotalReportTime) {
                // Each element carries its own marker, -1 for null and 1 for present, with the
                // value following only when present. For example, [5, null] is written as 2, 1, 5,
                // -1, and read gives back [5, null].
                if (num == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(num.intValue());
                }
            }
        }
        PhotoAdvertisement$PlayPauseInfo$$Parcelable.write(adData.mPlayPauseInfo, parcel, i, parcelIdentityMap);
        BrokenFrameInfo$$Parcelable.write(adData.mBrokenFrameInfo, parcel, i, parcelIdentityMap);
        // These elements get no null marker here. Each one, null or not, is handed straight to the
        // ItemClickItem helper, so how a null element is encoded is decided by that helper.
        if (adData.mItemClickItemList == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(adData.mItemClickItemList.size());
            for (PhotoAdvertisement.ItemClickItem itemClickItem : adData.mItemClickItemList) {
                PhotoAdvertisement$ItemClickItem$$Parcelable.write(itemClickItem, parcel, i, parcelIdentityMap);
            }
        }
        PhotoAdvertisement$RequestEApiInfo$$Parcelable.write(adData.mRequestEApiInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$InteractionInfo$$Parcelable.write(adData.mInteractionInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable.write(adData.mAdCacheInfo, parcel, i, parcelIdentityMap);
        parcel.writeString(adData.mLiveStreamId);
        // Booleans travel as ints, 1 for true and 0 for false.
        parcel.writeInt(adData.mDeepLinkFinishWebView ? 1 : 0);
        // A map is written as its size, or -1 for null, followed by alternating key and value
        // strings. The pairs come out in entrySet iteration order, which read does not depend on
        // because it refills a HashMap.
        if (adData.mRateInfo == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(adData.mRateInfo.size());
            for (Map.Entry<String, String> entry : adData.mRateInfo.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        }
        PhotoAdvertisement$TvcInfo$$Parcelable.write(adData.mTvcInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$JumpLiveInfo$$Parcelable.write(adData.mJumpLiveInfo, parcel, i, parcelIdentityMap);
        // This value goes through Java serialization rather than a Parcelable helper. Any object
        // reachable from it must be Serializable when this runs, or the write fails.
        parcel.writeSerializable(adData.mShareInfo);
        PhotoAdvertisement$TopTagInfo$$Parcelable.write(adData.mTopTagInfo, parcel, i, parcelIdentityMap);
        parcel.writeInt(adData.mIsOrderedApp ? 1 : 0);
        if (adData.mLocalAdExposedMap == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(adData.mLocalAdExposedMap.size());
            // Keys are written as strings and each LocalAdExposure value through Java
            // serialization, one key–value pair after another.
            for (Map.Entry<String, LocalAdExposure> entry2 : adData.mLocalAdExposedMap.entrySet()) {
                parcel.writeString(entry2.getKey());
                parcel.writeSerializable(entry2.getValue());
            }
        }
        PhotoAdvertisement$InstreamAdBarInfo$$Parcelable.write(adData.mInstreamAdBarInfo, parcel, i, parcelIdentityMap);
        if (adData.mPlayedReportTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(adData.mPlayedReportTime.size());
            for (Integer num2 : adData.mPlayedReportTime) {
                if (num2 == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(num2.intValue());
                }
            }
        }
        parcel.writeInt(adData.mIsNegativeFilter ? 1 : 0);
        parcel.writeInt(adData.mNewUserAgentStyle);
        PhotoAdvertisement$FakeCommentInfo$$Parcelable.write(adData.mFakeCommentInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$TopActionbarInfo$$Parcelable.write(adData.mTopActionbarInfo, parcel, i, parcelIdentityMap);
        parcel.writeInt(adData.mEnableVpnInterception);
        parcel.writeString(adData.mLiveRouterScheme);
        // Same per-element marker scheme as the Integer lists, but each present element takes an
        // 8-byte double. For [0.5], the output is 1, 1, 0.5.
        if (adData.mPlayedReportRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(adData.mPlayedReportRate.size());
            for (Double d : adData.mPlayedReportRate) {
                if (d == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeDouble(d.doubleValue());
                }
            }
        }
        PhotoAdvertisement$ConvertInfo$$Parcelable.write(adData.mConvertInfo, parcel, i, parcelIdentityMap);
        AnimationVideoInfo$$Parcelable.write(adData.mAnimationVideoInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$CoronaBrandInfo$$Parcelable.write(adData.mCoronaBrandInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable.write(adData.mJointInstreamAdBarInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$CoverPlayEndInfo$$Parcelable.write(adData.mCoverPlayEndInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$NovelCardInfo$$Parcelable.write(adData.mNovelBannerInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$CaptionAdvertisementInfo$$Parcelable.write(adData.mCaptionAdvertisementInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$ItemClickUrlGroup$$Parcelable.write(adData.mItemClickUrls, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$PendantInfo$$Parcelable.write(adData.mPendantInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$SearchBigvLive$$Parcelable.write(adData.mSearchBigvLive, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$DanmakuInfo$$Parcelable.write(adData.mDanmakuInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$AdBottomBanner$$Parcelable.write(adData.mAdBottomBannerInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$ActionbarInfo$$Parcelable.write(adData.mActionbarInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$AdRerankInfo$$Parcelable.write(adData.mRerankInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$AdSurveyInfo$$Parcelable.write(adData.mAdSurveyInfo, parcel, i, parcelIdentityMap);
        // Written as an int and read back with readInt in the same position.
        parcel.writeInt(adData.mAdPageButtonControl);
        parcel.writeInt(adData.mForbidAutoOpenApp ? 1 : 0);
        parcel.writeInt(adData.mCreateByDefault ? 1 : 0);
        PhotoAdvertisement$CoverActionBarInfo$$Parcelable.write(adData.mCoverActionbarInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable.write(adData.mProfileBottomBannerInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable.write(adData.mWebViewNavigationBarInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$PlayEndInfo$$Parcelable.write(adData.mPlayEndInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$CommentEmojiInfo$$Parcelable.write(adData.mCommentEmojiInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$PopPlayInfo$$Parcelable.write(adData.mPopPlayInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$AdWeakData$$Parcelable.write(adData.mAdWeakData, parcel, i, parcelIdentityMap);
        SplashInfo$$Parcelable.write(adData.mSplashInfo, parcel, i, parcelIdentityMap);
        parcel.writeString(adData.mAdExposedInfo);
        PhotoAdvertisement$WidgetInfo$$Parcelable.write(adData.mWidgetInfo, parcel, i, parcelIdentityMap);
        parcel.writeSerializable(adData.mLiveAdRerankContext);
        parcel.writeInt(adData.mShouldReplaceIpdx ? 1 : 0);
        PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable.write(adData.mProfileSectionBannerInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$CoverMediaInfo$$Parcelable.write(adData.mCoverMediaInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable.write(adData.mSearchSuspendedBallInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$HalfPageBannerInfo$$Parcelable.write(adData.mHalfPageBannerInfo, parcel, i, parcelIdentityMap);
        parcel.writeInt(adData.mDisableDSPSoftErrorMonitor ? 1 : 0);
        // A 4-byte float, matched by readFloat in read. Reading it with any other width would
        // shift every value after it.
        parcel.writeFloat(adData.mAppScore);
        PhotoAdvertisement$AdWebCardInfo$$Parcelable.write(adData.mAdWebCardInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$PrivacyOption$$Parcelable.write(adData.mPrivacyOption, parcel, i, parcelIdentityMap);
        parcel.writeInt(adData.mEnableLeftSlideOpenLive ? 1 : 0);
        PhotoAdvertisement$VideoClipInfo$$Parcelable.write(adData.mVideoClipInfo, parcel, i, parcelIdentityMap);
        if (adData.mVideoQUalityInfoList == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(adData.mVideoQUalityInfoList.size());
            for (VideoQualityInfo videoQualityInfo : adData.mVideoQUalityInfoList) {
                VideoQualityInfo$$Parcelable.write(videoQualityInfo, parcel, i, parcelIdentityMap);
            }
        }
        parcel.writeInt(adData.mEnableAppDownloadPause ? 1 : 0);
        if (adData.mTkTemplateData == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(adData.mTkTemplateData.size());
            for (PhotoAdvertisement.TkTemplateData tkTemplateData : adData.mTkTemplateData) {
                PhotoAdvertisement$TkTemplateData$$Parcelable.write(tkTemplateData, parcel, i, parcelIdentityMap);
            }
        }
        PhotoAdvertisement$SearchBrandInfo$$Parcelable.write(adData.mSearchBrandInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$CommentActionBarInfo$$Parcelable.write(adData.mCommentActionBarInfo, parcel, i, parcelIdentityMap);
        parcel.writeString(adData.mMarketUri);
        // Written as an int and read back with readInt in the same position.
        parcel.writeInt(adData.mDisplayInTopPageNum);
        PhotoAdvertisement$AppDetailInfo$$Parcelable.write(adData.mAppDetailInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$AppLinkToastInfo$$Parcelable.write(adData.mAppLinkToastInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$PopARInfo$$Parcelable.write(adData.mPopARInfo, parcel, i, parcelIdentityMap);
        parcel.writeInt(adData.mPutType);
        PhotoAdvertisement$NegativeMenuInfo$$Parcelable.write(adData.mNegativeMenuInfo, parcel, i, parcelIdentityMap);
        // An 8-byte long, matched by readLong in read. Reading it as an int would leave four bytes
        // behind and misalign everything after it.
        parcel.writeLong(adData.mPosId);
        parcel.writeSerializable(adData.mTkTemplateInfo);
        parcel.writeString(adData.mSearchRecommendReason);
        PhotoAdvertisement$AdApkMd5Info$$Parcelable.write(adData.mAdApkMd5Info, parcel, i, parcelIdentityMap);
        SideWindowInfo$$Parcelable.write(adData.mSideWindowInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$CouponInfo$$Parcelable.write(adData.mCouponInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$InspireAdInfo$$Parcelable.write(adData.mInspireAdInfo, parcel, i, parcelIdentityMap);
        parcel.writeInt(adData.mAdCoverPageButtonControl);
        PhotoAdvertisement$AdCardTemplateInfo$$Parcelable.write(adData.mAdCardTemplateInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$AdVerifiedDetail$$Parcelable.write(adData.mAdVerifiedDetail, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$MixBarInfo$$Parcelable.write(adData.mMixBarInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$ExtraDisplayInfo$$Parcelable.write(adData.mExtraDisplayInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable.write(adData.mProfileDetailBannerInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$CoverStickerInfo$$Parcelable.write(adData.mCoverStickerInfo, parcel, i, parcelIdentityMap);
        parcel.writeString(adData.mH5Url);
        parcel.writeInt(adData.mShowLiveIcon ? 1 : 0);
        // Written as an int and read back with readInt in the same position.
        parcel.writeInt(adData.mWebViewType);
        PhotoAdvertisement$SearchExtraInfo$$Parcelable.write(adData.mSearchExtraInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$TryGameInfo$$Parcelable.write(adData.mTryGameInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$CommentTopBarInfo$$Parcelable.write(adData.mCommentTopBarInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$MerchandiseInfo$$Parcelable.write(adData.mMerchandiseInfo, parcel, i, parcelIdentityMap);
        PhotoAdvertisement$ExitDialogInfo$$Parcelable.write(adData.mExitDialogInfo, parcel, i, parcelIdentityMap);
        // This is the last value of the record. A field added after it has to be added after the
        // final readString in read too.
        parcel.writeString(adData.mIpAddress);
    }

    /**
     * Mirrors write one step at a time. It returns either a previously built instance, when the
     * leading int is a known id, or a new AdData filled from the following bytes.
     */
    public static PhotoAdvertisement.AdData read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        // These locals hold each collection while it is being filled, and only afterwards is it
        // assigned to the object. Each one ends up either null or fully populated.
        ArrayList<Integer> playedTotalReportTime;
        ArrayList<PhotoAdvertisement.ItemClickItem> itemClickItemList;
        HashMap<String, String> rateInfo;
        HashMap<String, LocalAdExposure> localAdExposedMap;
        ArrayList<Integer> playedReportTime;
        ArrayList<Double> playedReportRate;
        ArrayList<VideoQualityInfo> videoQualityInfoList;
        ArrayList<PhotoAdvertisement.TkTemplateData> tkTemplateData;
        // The leading int is the id that write assigned or repeated.
        int identity = parcel.readInt();
        // A known id means this same object appeared earlier in the parcel, so no further bytes
        // belong to it here.
        if (parcelIdentityMap.containsKey(identity)) {
            // The id has been reserved but no instance has been stored for it yet. Continuing
            // would recurse forever, so the read is aborted with a ParcelerRuntimeException.
            if (parcelIdentityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Returns the shared instance. If this is a back-reference from inside the object's
            // own fields, that instance may still be partly filled.
            return (PhotoAdvertisement.AdData) parcelIdentityMap.get(identity);
        }
        // An id is reserved and the new AdData is stored under it before any field is read. A
        // nested value that refers back to this object then resolves to this instance instead of
        // starting another copy.
        int reserveId = parcelIdentityMap.reserve();
        PhotoAdvertisement.AdData adData = new PhotoAdvertisement.AdData();
        parcelIdentityMap.put(reserveId, adData);
        // From here on, every read consumes exactly what the matching line in write produced, in
        // the same order.
        adData.mHalfLandingPageInfo = PhotoAdvertisement$HalfLandingPageInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mVelmeTroInfo = PhotoAdvertisement$VelmeTroInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mUseTrackType = parcel.readInt();
        adData.mH5ControlInfo = PhotoAdvertisement$H5ControlInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mLandingPageInfo = PhotoAdvertisement$LandingPageInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mH5Data = parcel.readString();
        int playedTotalReportTimeSize = parcel.readInt();
        // A negative size is the null marker written by write, so the field is set to null and no
        // element bytes are read.
        if (playedTotalReportTimeSize < 0) {
            playedTotalReportTime = null;
        } else {
            playedTotalReportTime = new ArrayList<>(playedTotalReportTimeSize);
            for (int i = 0; i < playedTotalReportTimeSize; i++) {
                // Reads the element marker first. Only a non-negative marker is followed by the
                // value, so a null element uses up one int and a present one uses two.
                if (parcel.readInt() < 0) {
                    playedTotalReportTime.add(null);
                } else {
                    playedTotalReportTime.add(Integer.valueOf(parcel.readInt()));
                }
            }
        }
        adData.mPlayedTotalReportTime = playedTotalReportTime;
        adData.mPlayPauseInfo = PhotoAdvertisement$PlayPauseInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mBrokenFrameInfo = BrokenFrameInfo$$Parcelable.read(parcel, parcelIdentityMap);
        int itemClickItemListSize = parcel.readInt();
        if (itemClickItemListSize < 0) {
            itemClickItemList = null;
        } else {
            itemClickItemList = new ArrayList<>(itemClickItemListSize);
            for (int i = 0; i < itemClickItemListSize; i++) {
                itemClickItemList.add(PhotoAdvertisement$ItemClickItem$$Parcelable.read(parcel, parcelIdentityMap));
            }
        }
        adData.mItemClickItemList = itemClickItemList;
        adData.mRequestEApiInfo = PhotoAdvertisement$RequestEApiInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mInteractionInfo = PhotoAdvertisement$InteractionInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mAdCacheInfo = PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mLiveStreamId = parcel.readString();
        // Only exactly 1 gives true, so any other stored int reads as false.
        adData.mDeepLinkFinishWebView = parcel.readInt() == 1;
        int rateInfoSize = parcel.readInt();
        // A negative count restores a null map, and no key or value strings are read.
        if (rateInfoSize < 0) {
            rateInfo = null;
        } else {
            // MapsUtil.initialHashMapCapacity sizes the HashMap up front from the entry count. If the
            // stream held a repeated key, put keeps the last value and the map ends up smaller
            // than the written size.
            rateInfo = new HashMap<>(MapsUtil.initialHashMapCapacity(rateInfoSize));
            for (int i = 0; i < rateInfoSize; i++) {
                rateInfo.put(parcel.readString(), parcel.readString());
            }
        }
        adData.mRateInfo = rateInfo;
        adData.mTvcInfo = PhotoAdvertisement$TvcInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mJumpLiveInfo = PhotoAdvertisement$JumpLiveInfo$$Parcelable.read(parcel, parcelIdentityMap);
        // Java deserialization is followed by a cast. A stream holding a different type at this
        // position throws ClassCastException.
        adData.mShareInfo = (PhotoAdvertisement.ShareInfo) parcel.readSerializable();
        adData.mTopTagInfo = PhotoAdvertisement$TopTagInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mIsOrderedApp = parcel.readInt() == 1;
        // The map built below goes through InjectionUtil.setField by name, so renaming the
        // mLocalAdExposedMap field breaks this at runtime, not at compile time.
        int localAdExposedMapSize = parcel.readInt();
        if (localAdExposedMapSize < 0) {
            localAdExposedMap = null;
        } else {
            localAdExposedMap = new HashMap<>(MapsUtil.initialHashMapCapacity(localAdExposedMapSize));
            for (int i = 0; i < localAdExposedMapSize; i++) {
                localAdExposedMap.put(parcel.readString(), (LocalAdExposure) parcel.readSerializable());
            }
        }
        // mLocalAdExposedMap is assigned through reflection
        org.parceler.InjectionUtil.setField(PhotoAdvertisement.AdData.class, adData, "mLocalAdExposedMap", localAdExposedMap);
        adData.mInstreamAdBarInfo = PhotoAdvertisement$InstreamAdBarInfo$$Parcelable.read(parcel, parcelIdentityMap);
        int playedReportTimeSize = parcel.readInt();
        if (playedReportTimeSize < 0) {
            playedReportTime = null;
        } else {
            playedReportTime = new ArrayList<>(playedReportTimeSize);
            for (int i = 0; i < playedReportTimeSize; i++) {
                if (parcel.readInt() < 0) {
                    playedReportTime.add(null);
                } else {
                    playedReportTime.add(Integer.valueOf(parcel.readInt()));
                }
            }
        }
        adData.mPlayedReportTime = playedReportTime;
        adData.mIsNegativeFilter = parcel.readInt() == 1;
        adData.mNewUserAgentStyle = parcel.readInt();
        adData.mFakeCommentInfo = PhotoAdvertisement$FakeCommentInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mTopActionbarInfo = PhotoAdvertisement$TopActionbarInfo$$Parcelable.read(parcel, parcelIdentityMap);
        // This one is a plain int, not a boolean, matching the writeInt of the same field in
        // write.
        adData.mEnableVpnInterception = parcel.readInt();
        adData.mLiveRouterScheme = parcel.readString();
        int playedReportRateSize = parcel.readInt();
        if (playedReportRateSize < 0) {
            playedReportRate = null;
        } else {
            playedReportRate = new ArrayList<>(playedReportRateSize);
            for (int i = 0; i < playedReportRateSize; i++) {
                // A negative marker means null. Otherwise the next 8 bytes are read as a double.
                if (parcel.readInt() < 0) {
                    playedReportRate.add(null);
                } else {
                    playedReportRate.add(Double.valueOf(parcel.readDouble()));
                }
            }
        }
        adData.mPlayedReportRate = playedReportRate;
        adData.mConvertInfo = PhotoAdvertisement$ConvertInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mAnimationVideoInfo = AnimationVideoInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mCoronaBrandInfo = PhotoAdvertisement$CoronaBrandInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mJointInstreamAdBarInfo = PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mCoverPlayEndInfo = PhotoAdvertisement$CoverPlayEndInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mNovelBannerInfo = PhotoAdvertisement$NovelCardInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mCaptionAdvertisementInfo = PhotoAdvertisement$CaptionAdvertisementInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mItemClickUrls = PhotoAdvertisement$ItemClickUrlGroup$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mPendantInfo = PhotoAdvertisement$PendantInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mSearchBigvLive = PhotoAdvertisement$SearchBigvLive$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mDanmakuInfo = PhotoAdvertisement$DanmakuInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mAdBottomBannerInfo = PhotoAdvertisement$AdBottomBanner$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mActionbarInfo = PhotoAdvertisement$ActionbarInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mRerankInfo = PhotoAdvertisement$AdRerankInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mAdSurveyInfo = PhotoAdvertisement$AdSurveyInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mAdPageButtonControl = parcel.readInt();
        adData.mForbidAutoOpenApp = parcel.readInt() == 1;
        adData.mCreateByDefault = parcel.readInt() == 1;
        adData.mCoverActionbarInfo = PhotoAdvertisement$CoverActionBarInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mProfileBottomBannerInfo = PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mWebViewNavigationBarInfo = PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mPlayEndInfo = PhotoAdvertisement$PlayEndInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mCommentEmojiInfo = PhotoAdvertisement$CommentEmojiInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mPopPlayInfo = PhotoAdvertisement$PopPlayInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mAdWeakData = PhotoAdvertisement$AdWeakData$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mSplashInfo = SplashInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mAdExposedInfo = parcel.readString();
        adData.mWidgetInfo = PhotoAdvertisement$WidgetInfo$$Parcelable.read(parcel, parcelIdentityMap);
        // The deserialized object is cast to a raw HashMap, so its key and value types are not
        // checked here.
        adData.mLiveAdRerankContext = (HashMap) parcel.readSerializable();
        adData.mShouldReplaceIpdx = parcel.readInt() == 1;
        adData.mProfileSectionBannerInfo = PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mCoverMediaInfo = PhotoAdvertisement$CoverMediaInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mSearchSuspendedBallInfo = PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mHalfPageBannerInfo = PhotoAdvertisement$HalfPageBannerInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mDisableDSPSoftErrorMonitor = parcel.readInt() == 1;
        adData.mAppScore = parcel.readFloat();
        adData.mAdWebCardInfo = PhotoAdvertisement$AdWebCardInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mPrivacyOption = PhotoAdvertisement$PrivacyOption$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mEnableLeftSlideOpenLive = parcel.readInt() == 1;
        adData.mVideoClipInfo = PhotoAdvertisement$VideoClipInfo$$Parcelable.read(parcel, parcelIdentityMap);
        int videoQualityInfoListSize = parcel.readInt();
        // A negative size restores null. Otherwise each element is rebuilt by the VideoQualityInfo
        // helper using the same identity collection.
        if (videoQualityInfoListSize < 0) {
            videoQualityInfoList = null;
        } else {
            videoQualityInfoList = new ArrayList<>(videoQualityInfoListSize);
            for (int i = 0; i < videoQualityInfoListSize; i++) {
                videoQualityInfoList.add(VideoQualityInfo$$Parcelable.read(parcel, parcelIdentityMap));
            }
        }
        adData.mVideoQUalityInfoList = videoQualityInfoList;
        adData.mEnableAppDownloadPause = parcel.readInt() == 1;
        int tkTemplateDataSize = parcel.readInt();
        // A negative size restores null. Otherwise each element is rebuilt by the TkTemplateData
        // helper.
        if (tkTemplateDataSize < 0) {
            tkTemplateData = null;
        } else {
            tkTemplateData = new ArrayList<>(tkTemplateDataSize);
            for (int i = 0; i < tkTemplateDataSize; i++) {
                tkTemplateData.add(PhotoAdvertisement$TkTemplateData$$Parcelable.read(parcel, parcelIdentityMap));
            }
        }
        adData.mTkTemplateData = tkTemplateData;
        adData.mSearchBrandInfo = PhotoAdvertisement$SearchBrandInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mCommentActionBarInfo = PhotoAdvertisement$CommentActionBarInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mMarketUri = parcel.readString();
        adData.mDisplayInTopPageNum = parcel.readInt();
        adData.mAppDetailInfo = PhotoAdvertisement$AppDetailInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mAppLinkToastInfo = PhotoAdvertisement$AppLinkToastInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mPopARInfo = PhotoAdvertisement$PopARInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mPutType = parcel.readInt();
        adData.mNegativeMenuInfo = PhotoAdvertisement$NegativeMenuInfo$$Parcelable.read(parcel, parcelIdentityMap);
        // Must stay readLong to match the writeLong of mPosId.
        adData.mPosId = parcel.readLong();
        adData.mTkTemplateInfo = (PhotoAdvertisement.TkTemplateInfo) parcel.readSerializable();
        adData.mSearchRecommendReason = parcel.readString();
        adData.mAdApkMd5Info = PhotoAdvertisement$AdApkMd5Info$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mSideWindowInfo = SideWindowInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mCouponInfo = PhotoAdvertisement$CouponInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mInspireAdInfo = PhotoAdvertisement$InspireAdInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mAdCoverPageButtonControl = parcel.readInt();
        adData.mAdCardTemplateInfo = PhotoAdvertisement$AdCardTemplateInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mAdVerifiedDetail = PhotoAdvertisement$AdVerifiedDetail$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mMixBarInfo = PhotoAdvertisement$MixBarInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mExtraDisplayInfo = PhotoAdvertisement$ExtraDisplayInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mProfileDetailBannerInfo = PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mCoverStickerInfo = PhotoAdvertisement$CoverStickerInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mH5Url = parcel.readString();
        adData.mShowLiveIcon = parcel.readInt() == 1;
        adData.mWebViewType = parcel.readInt();
        adData.mSearchExtraInfo = PhotoAdvertisement$SearchExtraInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mTryGameInfo = PhotoAdvertisement$TryGameInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mCommentTopBarInfo = PhotoAdvertisement$CommentTopBarInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mMerchandiseInfo = PhotoAdvertisement$MerchandiseInfo$$Parcelable.read(parcel, parcelIdentityMap);
        adData.mExitDialogInfo = PhotoAdvertisement$ExitDialogInfo$$Parcelable.read(parcel, parcelIdentityMap);
        // This is the final field. Any bytes after it belong to whatever the caller reads next.
        adData.mIpAddress = parcel.readString();
        // The finished object is also recorded under the id read at the start. Later
        // back-references to that id in the same parcel then return this instance.
        parcelIdentityMap.put(identity, adData);
        return adData;
    }

    @Override
    public int describeContents() {
        // A result of 0 tells Android this parcel holds no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public PhotoAdvertisement.AdData getParcel() {
        // Satisfies ParcelWrapper by handing back the wrapped AdData as stored, without a copy.
        return this.adData$$0;
    }
}
