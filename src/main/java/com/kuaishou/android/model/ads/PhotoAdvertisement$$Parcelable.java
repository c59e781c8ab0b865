/*
 * Flattens a PhotoAdvertisement into an Android Parcel and rebuilds it, wrapping the instance so
 * it can be passed as a Parcelable through the Parceler library. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and hand off to the static write
 * and read methods, which walk the fields in one fixed order. read must consume values in exactly
 * the sequence write produced them, so adding, removing or reordering a field means changing both
 * methods at the same position. Nested model types go through their own wrappers' static write and
 * read, sharing the same IdentityCollection so an object reached twice in one pass is written once
 * and read back as the same instance. Nullable collections, boxed values and enums all use a
 * leading marker or null string to tell null apart from a value.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.kuaishou.android.model.merchant.MerchantEnhanceDisplay$$Parcelable;
import com.kwai.framework.model.ExtendableModelMap$$Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.parceler.ParcelerRuntimeException;

import org.parceler.MapsUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Also implements ParcelWrapper, so callers holding only the Parcelable can get the wrapped
 * advertisement back through getParcel.
 */
public class PhotoAdvertisement$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement> {
    /**
     * Android looks up this static field by name to recreate instances from a parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<PhotoAdvertisement$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$$Parcelable>() {

        @Override
        public PhotoAdvertisement$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$$Parcelable[size];
        }

        @Override
        public PhotoAdvertisement$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection here means instance sharing is only tracked within one
            // top-level unparcel, matching the fresh collection used in writeToParcel.
            return new PhotoAdvertisement$$Parcelable(PhotoAdvertisement$$Parcelable.read(parcel, new IdentityCollection()));
        }
    };
    /**
     * The wrapped advertisement; writeToParcel serializes it and getParcel returns it as is.
     */
    public PhotoAdvertisement photoAdvertisement$$0;

    public PhotoAdvertisement$$Parcelable(PhotoAdvertisement photoAdvertisement) {
        this.photoAdvertisement$$0 = photoAdvertisement;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each top-level write gets its own identity map, so ids written into this parcel start
        // from an empty collection and line up with the fresh collection that createFromParcel
        // uses.
        write(this.photoAdvertisement$$0, parcel, i, new IdentityCollection());
    }

    /**
     * The flags value i is not used by the primitive writes here; it is only passed on to the
     * nested wrapper writers together with the shared identityMap.
     */
    public static void write(PhotoAdvertisement photoAdvertisement, Parcel parcel, int i, IdentityCollection identityMap) {
        // An already written instance is stored only as its id
        int id = identityMap.getKey(photoAdvertisement);
        // A non -1 key means this exact object was already written earlier in the same pass, for
        // example when it is reachable from one of its own nested objects, so only its id is
        // emitted and read resolves it from the map.
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        // First sight of the object: put assigns it a new id, which is written ahead of the fields
        // so read can register the rebuilt instance under the same id.
        parcel.writeInt(identityMap.put(photoAdvertisement));
        parcel.writeInt(photoAdvertisement.mSubscriptType);
        parcel.writeLong(photoAdvertisement.mMissionId);
        // Lists are written as a count followed by the elements, with -1 for null; for example
        // ["a", "b"] becomes 2, "a", "b", while an empty list writes 0 and reads back as an empty
        // list rather than null.
        if (photoAdvertisement.mManuUrls == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(photoAdvertisement.mManuUrls.size());
            for (String str : photoAdvertisement.mManuUrls) {
                parcel.writeString(str);
            }
        }
        parcel.writeString(photoAdvertisement.mFansTopAttributeParams);
        parcel.writeString(photoAdvertisement.mExtData);
        // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
        parcel.writeInt(photoAdvertisement.mIsH5App ? 1 : 0);
        parcel.writeInt(photoAdvertisement.mReportClientLogType);
        parcel.writeInt(photoAdvertisement.mLiveGiftSourceType);
        parcel.writeInt(photoAdvertisement.mUsePriorityCard ? 1 : 0);
        parcel.writeInt(photoAdvertisement.mShowAdItemReported ? 1 : 0);
        parcel.writeInt(photoAdvertisement.mHasSubmitSurvey ? 1 : 0);
        // A boxed Boolean needs a presence marker: null writes -1, TRUE writes 1 then 1, FALSE
        // writes 1 then 0, so non-null values take two ints.
        if (photoAdvertisement.mHidePlayletBarSwitch == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(photoAdvertisement.mHidePlayletBarSwitch.booleanValue() ? 1 : 0);
        }
        parcel.writeString(photoAdvertisement.mTextColor);
        parcel.writeFloat(photoAdvertisement.mScale);
        parcel.writeLong(photoAdvertisement.mFansTopAwardBonusTime);
        if (photoAdvertisement.mBizSwitchInfo == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(photoAdvertisement.mBizSwitchInfo.size());
            // Each entry is its key string followed by the same -1 or 1-plus-value encoding as a
            // nullable Boolean, so a map {"x": true, "y": null} writes 2, "x", 1, 1, "y", -1.
            for (Map.Entry<String, Boolean> entry : photoAdvertisement.mBizSwitchInfo.entrySet()) {
                parcel.writeString(entry.getKey());
                if (entry.getValue() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(entry.getValue().booleanValue() ? 1 : 0);
                }
            }
        }
        parcel.writeInt(photoAdvertisement.mEnableShowFansTopFlame ? 1 : 0);
        parcel.writeString(photoAdvertisement.mSourceDescription);
        parcel.writeInt(photoAdvertisement.mShouldAlertNetMobile ? 1 : 0);
        parcel.writeString(photoAdvertisement.mTitle);
        parcel.writeString(photoAdvertisement.mReservationId);
        parcel.writeLong(photoAdvertisement.mCoverId);
        parcel.writeString(photoAdvertisement.mScheme);
        parcel.writeInt(photoAdvertisement.mFromGift ? 1 : 0);
        parcel.writeString(photoAdvertisement.mRequestApiExtData);
        parcel.writeString(photoAdvertisement.mAppIconUrl);
        parcel.writeInt(photoAdvertisement.mIsImpressionAtOutflow);
        parcel.writeInt(photoAdvertisement.mSearchKBoxAdFeedSize);
        parcel.writeInt(photoAdvertisement.mAutoIntoLiveSeconds);
        parcel.writeInt(photoAdvertisement.mAdActionType);
        parcel.writeInt(photoAdvertisement.mSourceDescriptionType);
        parcel.writeInt(photoAdvertisement.mDisplayType);
        // Enums are stored by constant name, with a null string for a null field; renaming a
        // constant breaks reading parcels written with the old name.
        parcel.writeString(photoAdvertisement.mLabelStyle == null ? null : photoAdvertisement.mLabelStyle.name());
        parcel.writeInt(photoAdvertisement.mDownloadType);
        parcel.writeString(photoAdvertisement.mImageUrl);
        parcel.writeLong(photoAdvertisement.mCreativeId);
        parcel.writeInt(photoAdvertisement.mHideLabel ? 1 : 0);
        parcel.writeInt(photoAdvertisement.mEnableRetainTopAd ? 1 : 0);
        if (photoAdvertisement.mCaptionUrls == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(photoAdvertisement.mCaptionUrls.size());
            // Elements are written through the element type's own wrapper with the shared
            // identityMap, so an element that was already written elsewhere in this pass is
            // emitted as just its id.
            for (PhotoAdvertisement.UrlMapping urlMapping : photoAdvertisement.mCaptionUrls) {
                PhotoAdvertisement$UrlMapping$$Parcelable.write(urlMapping, parcel, i, identityMap);
            }
        }
        parcel.writeString(photoAdvertisement.mRecommendReason);
        parcel.writeInt(photoAdvertisement.mSupConversionType);
        parcel.writeString(photoAdvertisement.mItemTitle);
        parcel.writeInt(photoAdvertisement.mAdQueueType);
        parcel.writeInt(photoAdvertisement.mIsFromSearchAd ? 1 : 0);
        // Single nested objects are passed straight to their wrapper's write, which receives the
        // field value even when it is null.
        PhotoAdvertisement$PlayEndInfo$$Parcelable.write(photoAdvertisement.mPlayEndInfo, parcel, i, identityMap);
        // This field goes through Java serialization instead of field-by-field writing, so its
        // class must implement Serializable and read must cast it back.
        parcel.writeSerializable(photoAdvertisement.mAutoConversionInfo);
        parcel.writeString(photoAdvertisement.mPackageName);
        parcel.writeString(photoAdvertisement.mAdLabelDescription);
        parcel.writeInt(photoAdvertisement.mReservationType);
        parcel.writeString(photoAdvertisement.mReplacedAdMessage);
        // A boxed Long uses the same marker as a boxed Boolean: -1 for null, otherwise 1 followed
        // by the long value.
        if (photoAdvertisement.mExpireTimestamp == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(photoAdvertisement.mExpireTimestamp.longValue());
        }
        parcel.writeString(photoAdvertisement.mChargeInfo);
        parcel.writeString(photoAdvertisement.mAdSubType);
        parcel.writeInt(photoAdvertisement.mAdTypeForGap);
        PhotoAdvertisement$FanstopLiveInfo$$Parcelable.write(photoAdvertisement.mAdLiveForFansTop, parcel, i, identityMap);
        parcel.writeInt(photoAdvertisement.mLiveAdSourceType);
        parcel.writeString(photoAdvertisement.mLlsid);
        if (photoAdvertisement.mTracks == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(photoAdvertisement.mTracks.size());
            for (PhotoAdvertisement.Track track : photoAdvertisement.mTracks) {
                PhotoAdvertisement$Track$$Parcelable.write(track, parcel, i, identityMap);
            }
        }
        parcel.writeInt(photoAdvertisement.mTemplateType);
        if (photoAdvertisement.mCaptionHints == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(photoAdvertisement.mCaptionHints.size());
            for (PhotoAdvertisement.HintMapping hintMapping : photoAdvertisement.mCaptionHints) {
                PhotoAdvertisement$HintMapping$$Parcelable.write(hintMapping, parcel, i, identityMap);
            }
        }
        parcel.writeInt(photoAdvertisement.mDisableFansTopDetailIconClick ? 1 : 0);
        parcel.writeLong(photoAdvertisement.mReservationExpireTimestamp);
        parcel.writeInt(photoAdvertisement.mConversionType);
        parcel.writeDouble(photoAdvertisement.mAppScore);
        parcel.writeInt(photoAdvertisement.mIsSearchKBoxAd ? 1 : 0);
        parcel.writeInt(photoAdvertisement.mHasDebugInfoReported ? 1 : 0);
        // The extra map is delegated to its own wrapper, using the same identityMap as the other
        // nested writes.
        ExtendableModelMap$$Parcelable.write(photoAdvertisement.mExtraMap, parcel, i, identityMap);
        parcel.writeInt(photoAdvertisement.mShowReported ? 1 : 0);
        parcel.writeLong(photoAdvertisement.mTaskId);
        PhotoAdvertisement$AdData$$Parcelable.write(photoAdvertisement.mAdData, parcel, i, identityMap);
        parcel.writeInt(photoAdvertisement.mSourceType);
        parcel.writeString(photoAdvertisement.mFansTopDetailPageFlameType == null ? null : photoAdvertisement.mFansTopDetailPageFlameType.name());
        parcel.writeInt(photoAdvertisement.mPreload ? 1 : 0);
        parcel.writeLong(photoAdvertisement.mPageId);
        parcel.writeString(photoAdvertisement.mSimpleLiveAdInfo);
        parcel.writeString(photoAdvertisement.mApkFileName);
        parcel.writeString(photoAdvertisement.mBackgroundColor);
        parcel.writeInt(photoAdvertisement.mSearchKBoxAdIndex);
        parcel.writeString(photoAdvertisement.mMerchantURLParamsStr);
        parcel.writeInt(photoAdvertisement.mIsNewStyle ? 1 : 0);
        parcel.writeString(photoAdvertisement.mFansTopFeedFlameType == null ? null : photoAdvertisement.mFansTopFeedFlameType.name());
        parcel.writeLong(photoAdvertisement.mVideoPlayStartTimeMS);
        parcel.writeLong(photoAdvertisement.mCommonSwitchBit);
        parcel.writeInt(photoAdvertisement.mHasAdGapReported ? 1 : 0);
        parcel.writeString(photoAdvertisement.mSubscriptDescription);
        parcel.writeString(photoAdvertisement.mAppName);
        parcel.writeString(photoAdvertisement.mClickNumber);
        parcel.writeString(photoAdvertisement.mPhotoPage);
        parcel.writeString(photoAdvertisement.mCallbackParam);
        MerchantEnhanceDisplay$$Parcelable.write(photoAdvertisement.mMerchantEnhanceDisplay, parcel, i, identityMap);
        parcel.writeInt(photoAdvertisement.mIsAttachBySearchClick ? 1 : 0);
        PhotoAdvertisement$Styles$$Parcelable.write(photoAdvertisement.mStyles, parcel, i, identityMap);
        parcel.writeInt(photoAdvertisement.mAdPhotoCommentSource);
        parcel.writeString(photoAdvertisement.mFansTopDetailPageFlameDesc);
        parcel.writeString(photoAdvertisement.mUrl);
        parcel.writeString(photoAdvertisement.mAdInstanceId);
        parcel.writeSerializable(photoAdvertisement.mBaseInfo);
        parcel.writeLong(photoAdvertisement.mSubPageId);
        parcel.writeString(photoAdvertisement.mItemDesc);
        parcel.writeInt(photoAdvertisement.mAwardType);
        parcel.writeString(photoAdvertisement.mAdGroup != null ? photoAdvertisement.mAdGroup.name() : null);
        parcel.writeLong(photoAdvertisement.mOrderId);
        // The cover is the last value written; read finishes with the matching read of the same
        // field, and any new field must be added at the same position in both methods.
        PhotoAdvertisement$AdCover$$Parcelable.write(photoAdvertisement.mAdCover, parcel, i, identityMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PhotoAdvertisement getParcel() {
        return this.photoAdvertisement$$0;
    }

    /**
     * Reads the leading id first: a known id returns the instance already rebuilt in this pass,
     * otherwise a new advertisement is built field by field in write's order.
     */
    public static PhotoAdvertisement read(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        // The id matches one seen earlier in this parcel, which happens when write emitted only an
        // id for an object it had already written.
        if (identityMap.containsKey(readInt)) {
            // An id that is still only reserved has no finished instance behind it, so the read
            // cannot return a usable object and stops with a ParcelerRuntimeException.
            if (identityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement) identityMap.get(readInt);
        }
        // Register the instance before reading its fields so nested references can resolve it
        int reserveId = identityMap.reserve();
        // The no-argument constructor is used and every field is then assigned directly, so
        // PhotoAdvertisement must keep an accessible no-arg constructor and non-final fields.
        PhotoAdvertisement photoAdvertisement = new PhotoAdvertisement();
        identityMap.put(reserveId, photoAdvertisement);
        photoAdvertisement.mSubscriptType = parcel.readInt();
        photoAdvertisement.mMissionId = parcel.readLong();
        int readInt2 = parcel.readInt();
        ArrayList<String> manuUrls;
        // A negative count is the -1 null marker from write; zero or more builds a list sized to
        // the count and reads that many strings.
        if (readInt2 < 0) {
            manuUrls = null;
        } else {
            manuUrls = new ArrayList<>(readInt2);
            for (int i = 0; i < readInt2; i++) {
                manuUrls.add(parcel.readString());
            }
        }
        photoAdvertisement.mManuUrls = manuUrls;
        photoAdvertisement.mFansTopAttributeParams = parcel.readString();
        photoAdvertisement.mExtData = parcel.readString();
        // Any stored value other than 1 reads as false, matching write's 1 and 0 encoding.
        photoAdvertisement.mIsH5App = parcel.readInt() == 1;
        photoAdvertisement.mReportClientLogType = parcel.readInt();
        photoAdvertisement.mLiveGiftSourceType = parcel.readInt();
        photoAdvertisement.mUsePriorityCard = parcel.readInt() == 1;
        photoAdvertisement.mShowAdItemReported = parcel.readInt() == 1;
        photoAdvertisement.mHasSubmitSurvey = parcel.readInt() == 1;
        // The condition is evaluated before the inner read, so the first int is the presence
        // marker and the second int is read only when the marker is not negative; for a written 1,
        // 0 this yields FALSE.
        photoAdvertisement.mHidePlayletBarSwitch = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
        photoAdvertisement.mTextColor = parcel.readString();
        photoAdvertisement.mScale = parcel.readFloat();
        photoAdvertisement.mFansTopAwardBonusTime = parcel.readLong();
        int readInt3 = parcel.readInt();
        HashMap<String, Boolean> bizSwitchInfo;
        if (readInt3 < 0) {
            bizSwitchInfo = null;
        } else {
            // MapsUtil picks a HashMap capacity from the entry count so the map can hold all
            // readInt3 entries it is about to receive.
            bizSwitchInfo = new HashMap<>(MapsUtil.initialHashMapCapacity(readInt3));
            for (int i2 = 0; i2 < readInt3; i2++) {
                // Java evaluates the put arguments left to right, so the key string is read before
                // its Boolean marker and value, matching the order of the entry writes.
                bizSwitchInfo.put(parcel.readString(), parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1));
            }
        }
        photoAdvertisement.mBizSwitchInfo = bizSwitchInfo;
        photoAdvertisement.mEnableShowFansTopFlame = parcel.readInt() == 1;
        photoAdvertisement.mSourceDescription = parcel.readString();
        photoAdvertisement.mShouldAlertNetMobile = parcel.readInt() == 1;
        photoAdvertisement.mTitle = parcel.readString();
        photoAdvertisement.mReservationId = parcel.readString();
        photoAdvertisement.mCoverId = parcel.readLong();
        photoAdvertisement.mScheme = parcel.readString();
        photoAdvertisement.mFromGift = parcel.readInt() == 1;
        photoAdvertisement.mRequestApiExtData = parcel.readString();
        photoAdvertisement.mAppIconUrl = parcel.readString();
        photoAdvertisement.mIsImpressionAtOutflow = parcel.readInt();
        photoAdvertisement.mSearchKBoxAdFeedSize = parcel.readInt();
        photoAdvertisement.mAutoIntoLiveSeconds = parcel.readInt();
        photoAdvertisement.mAdActionType = parcel.readInt();
        photoAdvertisement.mSourceDescriptionType = parcel.readInt();
        photoAdvertisement.mDisplayType = parcel.readInt();
        String readString3 = parcel.readString();
        // Enum.valueOf turns the stored name back into the constant and throws
        // IllegalArgumentException if no constant has that name.
        photoAdvertisement.mLabelStyle = readString3 == null ? null : Enum.valueOf(PhotoAdvertisement.AdLabelType.class, readString3);
        photoAdvertisement.mDownloadType = parcel.readInt();
        photoAdvertisement.mImageUrl = parcel.readString();
        photoAdvertisement.mCreativeId = parcel.readLong();
        photoAdvertisement.mHideLabel = parcel.readInt() == 1;
        photoAdvertisement.mEnableRetainTopAd = parcel.readInt() == 1;
        int readInt4 = parcel.readInt();
        ArrayList<PhotoAdvertisement.UrlMapping> arrayList;
        if (readInt4 < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<>(readInt4);
            for (int i3 = 0; i3 < readInt4; i3++) {
                arrayList.add(PhotoAdvertisement$UrlMapping$$Parcelable.read(parcel, identityMap));
            }
        }
        photoAdvertisement.mCaptionUrls = arrayList;
        photoAdvertisement.mRecommendReason = parcel.readString();
        photoAdvertisement.mSupConversionType = parcel.readInt();
        photoAdvertisement.mItemTitle = parcel.readString();
        photoAdvertisement.mAdQueueType = parcel.readInt();
        photoAdvertisement.mIsFromSearchAd = parcel.readInt() == 1;
        // The nested wrapper's read handles its own id and null encoding and resolves shared
        // instances from the same identityMap.
        photoAdvertisement.mPlayEndInfo = PhotoAdvertisement$PlayEndInfo$$Parcelable.read(parcel, identityMap);
        // The cast assumes the serialized object is an AutoConversionInfo, since write stored that
        // field at this position.
        photoAdvertisement.mAutoConversionInfo = (PhotoAdvertisement.AutoConversionInfo) parcel.readSerializable();
        photoAdvertisement.mPackageName = parcel.readString();
        photoAdvertisement.mAdLabelDescription = parcel.readString();
        photoAdvertisement.mReservationType = parcel.readInt();
        photoAdvertisement.mReplacedAdMessage = parcel.readString();
        // The marker int is read first; only when it is not negative is the following long read
        // and boxed.
        photoAdvertisement.mExpireTimestamp = parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong());
        photoAdvertisement.mChargeInfo = parcel.readString();
        photoAdvertisement.mAdSubType = parcel.readString();
        photoAdvertisement.mAdTypeForGap = parcel.readInt();
        photoAdvertisement.mAdLiveForFansTop = PhotoAdvertisement$FanstopLiveInfo$$Parcelable.read(parcel, identityMap);
        photoAdvertisement.mLiveAdSourceType = parcel.readInt();
        photoAdvertisement.mLlsid = parcel.readString();
        int readInt5 = parcel.readInt();
        // A negative count yields a null list and the loop is skipped, so a null field written as
        // -1 reads back as null.
        ArrayList<PhotoAdvertisement.Track> arrayList3 = readInt5 < 0 ? null : new ArrayList<>(readInt5);
        if (arrayList3 != null) {
            for (int i4 = 0; i4 < readInt5; i4++) {
                arrayList3.add(PhotoAdvertisement$Track$$Parcelable.read(parcel, identityMap));
            }
        }
        photoAdvertisement.mTracks = arrayList3;
        photoAdvertisement.mTemplateType = parcel.readInt();
        int readInt6 = parcel.readInt();
        ArrayList<PhotoAdvertisement.HintMapping> arrayList4 = readInt6 < 0 ? null : new ArrayList<>(readInt6);
        if (arrayList4 != null) {
            for (int i5 = 0; i5 < readInt6; i5++) {
                arrayList4.add(PhotoAdvertisement$HintMapping$$Parcelable.read(parcel, identityMap));
            }
        }
        photoAdvertisement.mCaptionHints = arrayList4;
        photoAdvertisement.mDisableFansTopDetailIconClick = parcel.readInt() == 1;
        photoAdvertisement.mReservationExpireTimestamp = parcel.readLong();
        photoAdvertisement.mConversionType = parcel.readInt();
        photoAdvertisement.mAppScore = parcel.readDouble();
        photoAdvertisement.mIsSearchKBoxAd = parcel.readInt() == 1;
        photoAdvertisement.mHasDebugInfoReported = parcel.readInt() == 1;
        photoAdvertisement.mExtraMap = ExtendableModelMap$$Parcelable.read(parcel, identityMap);
        photoAdvertisement.mShowReported = parcel.readInt() == 1;
        photoAdvertisement.mTaskId = parcel.readLong();
        photoAdvertisement.mAdData = PhotoAdvertisement$AdData$$Parcelable.read(parcel, identityMap);
        photoAdvertisement.mSourceType = parcel.readInt();
        String readString4 = parcel.readString();
        photoAdvertisement.mFansTopDetailPageFlameType = readString4 == null ? null : Enum.valueOf(PhotoAdvertisement.FansTopDetailPageFlameType.class, readString4);
        photoAdvertisement.mPreload = parcel.readInt() == 1;
        photoAdvertisement.mPageId = parcel.readLong();
        photoAdvertisement.mSimpleLiveAdInfo = parcel.readString();
        photoAdvertisement.mApkFileName = parcel.readString();
        photoAdvertisement.mBackgroundColor = parcel.readString();
        photoAdvertisement.mSearchKBoxAdIndex = parcel.readInt();
        photoAdvertisement.mMerchantURLParamsStr = parcel.readString();
        photoAdvertisement.mIsNewStyle = parcel.readInt() == 1;
        String readString5 = parcel.readString();
        photoAdvertisement.mFansTopFeedFlameType = readString5 == null ? null : Enum.valueOf(PhotoAdvertisement.FansTopFeedFlameType.class, readString5);
        photoAdvertisement.mVideoPlayStartTimeMS = parcel.readLong();
        photoAdvertisement.mCommonSwitchBit = parcel.readLong();
        photoAdvertisement.mHasAdGapReported = parcel.readInt() == 1;
        photoAdvertisement.mSubscriptDescription = parcel.readString();
        photoAdvertisement.mAppName = parcel.readString();
        photoAdvertisement.mClickNumber = parcel.readString();
        photoAdvertisement.mPhotoPage = parcel.readString();
        photoAdvertisement.mCallbackParam = parcel.readString();
        photoAdvertisement.mMerchantEnhanceDisplay = MerchantEnhanceDisplay$$Parcelable.read(parcel, identityMap);
        photoAdvertisement.mIsAttachBySearchClick = parcel.readInt() == 1;
        photoAdvertisement.mStyles = PhotoAdvertisement$Styles$$Parcelable.read(parcel, identityMap);
        photoAdvertisement.mAdPhotoCommentSource = parcel.readInt();
        photoAdvertisement.mFansTopDetailPageFlameDesc = parcel.readString();
        photoAdvertisement.mUrl = parcel.readString();
        photoAdvertisement.mAdInstanceId = parcel.readString();
        // The raw HashMap cast takes whatever map was serialized at this position for mBaseInfo.
        photoAdvertisement.mBaseInfo = (HashMap) parcel.readSerializable();
        photoAdvertisement.mSubPageId = parcel.readLong();
        photoAdvertisement.mItemDesc = parcel.readString();
        photoAdvertisement.mAwardType = parcel.readInt();
        String readString6 = parcel.readString();
        // Same name-based enum decoding as the other enum fields, with a null string mapping to a
        // null field.
        photoAdvertisement.mAdGroup = readString6 != null ? Enum.valueOf(PhotoAdvertisement.AdGroup.class, readString6) : null;
        photoAdvertisement.mOrderId = parcel.readLong();
        photoAdvertisement.mAdCover = PhotoAdvertisement$AdCover$$Parcelable.read(parcel, identityMap);
        // The finished advertisement is registered under the id read at the start of the method,
        // so later references to that id in this parcel return this same instance.
        identityMap.put(readInt, photoAdvertisement);
        return photoAdvertisement;
    }
}
