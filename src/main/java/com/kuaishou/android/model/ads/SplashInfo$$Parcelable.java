/*
 * Flattens a SplashInfo into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection to track instances. The static write walks the object's fields in a fixed
 * order and hands each nested object to its own $$Parcelable helper with the same
 * IdentityCollection; read consumes exactly the same sequence. Each object gets a key the first
 * time it is written, and later references to the same instance write only that key, so the reader
 * can return the instance it already built. The format is purely positional, so write and read
 * must stay in lockstep, field for field.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.velbeno.gifshow.commercial.model.SplashBaseInfo$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Wraps one SplashInfo so it can be passed wherever a Parcelable is expected; getParcel hands back
 * the wrapped instance.
 */
public class SplashInfo$$Parcelable
    implements Parcelable, ParcelWrapper<SplashInfo>
{

    /**
     * Android uses this to unparcel. Each call starts a fresh IdentityCollection, so shared
     * references are only matched up within a single parcel.
     */
    public static final Parcelable.Creator<SplashInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$$Parcelable>() {


        @SuppressWarnings({
            "unchecked",
            "UnusedAssignment"
        })
        public SplashInfo$$Parcelable createFromParcel(Parcel parcel$$9) {
            return new SplashInfo$$Parcelable(read(parcel$$9, new IdentityCollection()));
        }

        public SplashInfo$$Parcelable[] newArray(int size) {
            return new SplashInfo$$Parcelable[size];
        }

    }
    ;
    /**
     * The wrapped model, written out by writeToParcel and returned unchanged by getParcel.
     */
    public SplashInfo splashInfo$$0;

    public SplashInfo$$Parcelable(SplashInfo splashInfo$$2) {
        splashInfo$$0 = splashInfo$$2;
    }

    @SuppressWarnings("unchecked")
    public int describeContents() {
        // No flag bits are reported, which the Parcelable contract reads as the content holding no
        // file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // Each top-level write gets a new IdentityCollection, matching the fresh one that
        // createFromParcel uses on the reading side.
        write(splashInfo$$0, out, flags, new IdentityCollection());
    }

    /**
     * Writes splashInfo$$2 at the current parcel position. It first writes an identity key, then,
     * only when the object appears for the first time, every field in the order read expects.
     * Nested helper writes share identity$$0, so an instance reachable twice in the tree is
     * serialized once.
     */
    @SuppressWarnings({
        "unchecked",
        "UnusedAssignment"
    })
    public static void write(SplashInfo splashInfo$$2, Parcel parcel$$3, int parcelableFlags$$1, IdentityCollection identity$$0) {
        // getKey returns -1 when this instance has not yet been written in this pass.
        int identity$$1 = identity$$0 .getKey(splashInfo$$2);
        if (identity$$1 != -1) {
            // The instance was already written, so only the back-reference key is emitted and no
            // fields follow; read returns the instance it registered under that key.
            parcel$$3.writeInt(identity$$1);
        } else {
            // put registers the instance and returns its new key. The key comes before the fields
            // so the reader can tie it to the object it is about to build.
            parcel$$3.writeInt(identity$$0 .put(splashInfo$$2));
            // Each nested helper writes its own key-then-fields block inline, so the nested
            // object's data sits in this same stream between the fields written before and after
            // it.
            SplashInfo$SplashActionBarInfo$$Parcelable.write(splashInfo$$2.mActionBarInfo, parcel$$3, parcelableFlags$$1, identity$$0);
            parcel$$3.writeString(splashInfo$$2.mRealtimeInfo);
            SplashInfo$SplashSkipInfo$$Parcelable.write(splashInfo$$2.mSkipInfo, parcel$$3, parcelableFlags$$1, identity$$0);
            PhotoAdvertisement$ItemClickUrl$$Parcelable.write(splashInfo$$2.mSplashClickUrlInfo, parcel$$3, parcelableFlags$$1, identity$$0);
            SplashInfo$SplashPlayableInfo$$Parcelable.write(splashInfo$$2.mPlayableInfo, parcel$$3, parcelableFlags$$1, identity$$0);
            // This nested type goes through Java serialization instead of a Parcelable helper, so
            // identity$$0 does not track it.
            parcel$$3.writeSerializable(splashInfo$$2.mInteractionInfo);
            // Arrays get a length prefix, with -1 meaning null. For example {"a","b"} is written
            // as 2, "a", "b", while an empty array writes 0 and no strings, so read can tell null
            // from empty.
            if (splashInfo$$2.mImageUrls == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(splashInfo$$2.mImageUrls.length);
                for (String item$$2 : splashInfo$$2 .mImageUrls) {
                    parcel$$3 .writeString(item$$2);
                }
            }
            FallingEggsInfo$$Parcelable.write(splashInfo$$2.mFallingEggsInfo, parcel$$3, parcelableFlags$$1, identity$$0);
            // Booleans are stored as the int 1 or 0; read treats only 1 as true.
            parcel$$3.writeInt((splashInfo$$2 .mIsRealTimePic)?1 :0);
            parcel$$3.writeInt(splashInfo$$2.mSplashAdDuration);
            parcel$$3.writeInt((splashInfo$$2 .mEnablePhotoBackupImage)?1 :0);
            parcel$$3.writeInt(splashInfo$$2.mSplashShowControl);
            parcel$$3.writeString(splashInfo$$2.mServerExpTag);
            SplashInfo$SplashLableInfo$$Parcelable.write(splashInfo$$2.mLabelInfo, parcel$$3, parcelableFlags$$1, identity$$0);
            parcel$$3.writeInt(splashInfo$$2.mMaterialHeight);
            parcel$$3.writeInt((splashInfo$$2 .mForceDownloadMaterial)?1 :0);
            parcel$$3.writeString(splashInfo$$2.mPreloadLlsid);
            parcel$$3.writeInt((splashInfo$$2 .mIsBirthday)?1 :0);
            SplashBaseInfo$$Parcelable.write(splashInfo$$2.mSplashBaseInfo, parcel$$3, parcelableFlags$$1, identity$$0);
            parcel$$3.writeInt((splashInfo$$2 .mClearMaterialAfterImpression)?1 :0);
            parcel$$3.writeInt((splashInfo$$2 .mShowAvatarIcon)?1 :0);
            SplashInfo$ClickButtonInfo$$Parcelable.write(splashInfo$$2.mClickButtonInfo, parcel$$3, parcelableFlags$$1, identity$$0);
            parcel$$3.writeInt(splashInfo$$2.mSplashAdDisplayStyle);
            parcel$$3.writeString(splashInfo$$2.mCoinToken);
            parcel$$3.writeString(splashInfo$$2.mSplashAdFeedActionBarContent);
            parcel$$3.writeInt((splashInfo$$2 .mShowInformation)?1 :0);
            parcel$$3.writeInt((splashInfo$$2 .mAudioButtonVisible)?1 :0);
            parcel$$3.writeSerializable(splashInfo$$2.mFloatingCardInfo);
            SplashInfo$SplashLocalRecordInfo$$Parcelable.write(splashInfo$$2.mLocalRecordedInfo, parcel$$3, parcelableFlags$$1, identity$$0);
            parcel$$3.writeInt((splashInfo$$2 .mforceDisplayNormalSplashForEyemax)?1 :0);
            parcel$$3.writeInt(splashInfo$$2.mPreviewMaterialType);
            parcel$$3.writeInt(splashInfo$$2.mSplashAdType);
            parcel$$3.writeSerializable(splashInfo$$2.mBubbleInfo);
            parcel$$3.writeInt((splashInfo$$2 .mIsFakeSplash)?1 :0);
            parcel$$3.writeString(splashInfo$$2.mShareSuffixDesc);
            parcel$$3.writeString(splashInfo$$2.mSplashTouchControl);
            SplashInfo$SplashPreloadInfo$$Parcelable.write(splashInfo$$2.mPreloadInfo, parcel$$3, parcelableFlags$$1, identity$$0);
            // This is the only long in the layout. read must call readLong at the same position,
            // or every later field shifts.
            parcel$$3.writeLong(splashInfo$$2.mPreviewEndTime);
            parcel$$3.writeInt(splashInfo$$2.mMaterialWidth);
            parcel$$3.writeString(splashInfo$$2.mCallBackStr);
            SplashInfo$ShadowInfo$$Parcelable.write(splashInfo$$2.mShadowInfo, parcel$$3, parcelableFlags$$1, identity$$0);
            parcel$$3.writeString(splashInfo$$2.mSharePrefixDesc);
            parcel$$3.writeInt(splashInfo$$2.mSplashMaterialDisplayType);
            SplashInfo$SplashLogoInfo$$Parcelable.write(splashInfo$$2.mSplashLogoInfo, parcel$$3, parcelableFlags$$1, identity$$0);
            parcel$$3.writeInt(splashInfo$$2.mSplashInformationType);
            parcel$$3.writeString(splashInfo$$2.mChargeInfo);
            parcel$$3.writeInt((splashInfo$$2 .mEnableStayWhenVideoFinish)?1 :0);
            parcel$$3.writeInt(splashInfo$$2.mPreloadDurMs);
            parcel$$3.writeInt(splashInfo$$2.mSplashAdMaterialType);
            SplashInfo$AnimationInfo$$Parcelable.write(splashInfo$$2.mAnimationInfo, parcel$$3, parcelableFlags$$1, identity$$0);
        }
    }

    /**
     * Rebuilds a SplashInfo from the parcel's current position and consumes exactly what write
     * produced. It returns either a new instance or the one already built under the same key in
     * identity$$1.
     */
    @SuppressWarnings("UnusedAssignment")
    public static SplashInfo read(Parcel parcel$$4, IdentityCollection identity$$1) {
        // The first int is always the identity key that write emitted.
        int id$$4 = parcel$$4 .readInt();
        // A known key means this object was already read earlier in the same parcel, so no fields
        // follow and the existing instance is reused.
        if (identity$$1 .containsKey(id$$4)) {
            // A key that is only reserved belongs to an object whose construction has not
            // finished, so reading stops with ParcelerRuntimeException instead of returning a
            // half-built instance.
            if (identity$$1 .isReserved(id$$4)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SplashInfo) identity$$1 .get(id$$4));
        }
        // A slot is reserved and the empty instance stored in it before any field is read, so
        // nested reads run while this object already has an entry.
        int id$$5 = identity$$1 .reserve();
        SplashInfo splashInfo$$1 = new SplashInfo();
        identity$$1 .put(id$$5, splashInfo$$1);
        splashInfo$$1.mActionBarInfo = SplashInfo$SplashActionBarInfo$$Parcelable.read(parcel$$4, identity$$1);
        splashInfo$$1.mRealtimeInfo = parcel$$4 .readString();
        splashInfo$$1.mSkipInfo = SplashInfo$SplashSkipInfo$$Parcelable.read(parcel$$4, identity$$1);
        splashInfo$$1.mSplashClickUrlInfo = PhotoAdvertisement$ItemClickUrl$$Parcelable.read(parcel$$4, identity$$1);
        splashInfo$$1.mPlayableInfo = SplashInfo$SplashPlayableInfo$$Parcelable.read(parcel$$4, identity$$1);
        // The cast restores the declared type; if the serialized stream holds anything else, this
        // throws ClassCastException.
        splashInfo$$1.mInteractionInfo = ((SplashInfo.InteractionInfo) parcel$$4 .readSerializable());
        int i$$2 = parcel$$4 .readInt();
        // A negative count, which is the -1 written for a null array, gives null; the loop below
        // then runs zero times because i$$3 < i$$2 fails at once.
        String[] tmpMImageUrls$$0 = (i$$2 < 0)?null : new String[i$$2];
        for (int i$$3 = 0; i$$3 < i$$2; i$$3++) {
            tmpMImageUrls$$0 [i$$3] = parcel$$4 .readString();
        }
        splashInfo$$1.mImageUrls = tmpMImageUrls$$0;
        splashInfo$$1.mFallingEggsInfo = FallingEggsInfo$$Parcelable.read(parcel$$4, identity$$1);
        // Any stored value other than 1 reads as false.
        splashInfo$$1.mIsRealTimePic = (parcel$$4 .readInt() == 1);
        splashInfo$$1.mSplashAdDuration = parcel$$4 .readInt();
        splashInfo$$1.mEnablePhotoBackupImage = (parcel$$4 .readInt() == 1);
        splashInfo$$1.mSplashShowControl = parcel$$4 .readInt();
        splashInfo$$1.mServerExpTag = parcel$$4 .readString();
        splashInfo$$1.mLabelInfo = SplashInfo$SplashLableInfo$$Parcelable.read(parcel$$4, identity$$1);
        splashInfo$$1.mMaterialHeight = parcel$$4 .readInt();
        splashInfo$$1.mForceDownloadMaterial = (parcel$$4 .readInt() == 1);
        splashInfo$$1.mPreloadLlsid = parcel$$4 .readString();
        splashInfo$$1.mIsBirthday = (parcel$$4 .readInt() == 1);
        splashInfo$$1.mSplashBaseInfo = SplashBaseInfo$$Parcelable.read(parcel$$4, identity$$1);
        splashInfo$$1.mClearMaterialAfterImpression = (parcel$$4 .readInt() == 1);
        splashInfo$$1.mShowAvatarIcon = (parcel$$4 .readInt() == 1);
        splashInfo$$1.mClickButtonInfo = SplashInfo$ClickButtonInfo$$Parcelable.read(parcel$$4, identity$$1);
        splashInfo$$1.mSplashAdDisplayStyle = parcel$$4 .readInt();
        splashInfo$$1.mCoinToken = parcel$$4 .readString();
        splashInfo$$1.mSplashAdFeedActionBarContent = parcel$$4 .readString();
        splashInfo$$1.mShowInformation = (parcel$$4 .readInt() == 1);
        splashInfo$$1.mAudioButtonVisible = (parcel$$4 .readInt() == 1);
        splashInfo$$1.mFloatingCardInfo = ((SplashInfo.FloatingCardInfo) parcel$$4 .readSerializable());
        splashInfo$$1.mLocalRecordedInfo = SplashInfo$SplashLocalRecordInfo$$Parcelable.read(parcel$$4, identity$$1);
        splashInfo$$1.mforceDisplayNormalSplashForEyemax = (parcel$$4 .readInt() == 1);
        splashInfo$$1.mPreviewMaterialType = parcel$$4 .readInt();
        splashInfo$$1.mSplashAdType = parcel$$4 .readInt();
        splashInfo$$1.mBubbleInfo = ((SplashInfo.BubbleInfo) parcel$$4 .readSerializable());
        splashInfo$$1.mIsFakeSplash = (parcel$$4 .readInt() == 1);
        splashInfo$$1.mShareSuffixDesc = parcel$$4 .readString();
        splashInfo$$1.mSplashTouchControl = parcel$$4 .readString();
        splashInfo$$1.mPreloadInfo = SplashInfo$SplashPreloadInfo$$Parcelable.read(parcel$$4, identity$$1);
        // This must stay readLong to match the writeLong in write.
        splashInfo$$1.mPreviewEndTime = parcel$$4 .readLong();
        splashInfo$$1.mMaterialWidth = parcel$$4 .readInt();
        splashInfo$$1.mCallBackStr = parcel$$4 .readString();
        splashInfo$$1.mShadowInfo = SplashInfo$ShadowInfo$$Parcelable.read(parcel$$4, identity$$1);
        splashInfo$$1.mSharePrefixDesc = parcel$$4 .readString();
        splashInfo$$1.mSplashMaterialDisplayType = parcel$$4 .readInt();
        splashInfo$$1.mSplashLogoInfo = SplashInfo$SplashLogoInfo$$Parcelable.read(parcel$$4, identity$$1);
        splashInfo$$1.mSplashInformationType = parcel$$4 .readInt();
        splashInfo$$1.mChargeInfo = parcel$$4 .readString();
        splashInfo$$1.mEnableStayWhenVideoFinish = (parcel$$4 .readInt() == 1);
        splashInfo$$1.mPreloadDurMs = parcel$$4 .readInt();
        splashInfo$$1.mSplashAdMaterialType = parcel$$4 .readInt();
        splashInfo$$1.mAnimationInfo = SplashInfo$AnimationInfo$$Parcelable.read(parcel$$4, identity$$1);
        // The finished instance is registered under the key read from the parcel, so later
        // back-references carrying that key resolve to it.
        identity$$1 .put(id$$4, splashInfo$$1);
        return splashInfo$$1;
    }

    /**
     * For a wrapper made by CREATOR, this is the instance that read rebuilt.
     */
    public SplashInfo getParcel() {
        return splashInfo$$0;
    }

}
