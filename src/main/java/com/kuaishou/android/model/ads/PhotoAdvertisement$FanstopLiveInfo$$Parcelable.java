/*
 * Writes a FanstopLiveInfo field by field into a Parcel and rebuilds it. Nested Track, AdData and
 * LiveAdNeoParam objects go to their own wrappers' static write and read with the same
 * IdentityCollection, so a nested object shared between fields is stored once. A Parcel carries no
 * field names, so write and read must visit fields in exactly the same order with the same
 * encodings. A new field therefore has to be added at the same position in both methods. CREATOR
 * and writeToParcel begin a fresh collection for each top-level object.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class PhotoAdvertisement$FanstopLiveInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.FanstopLiveInfo> {
    /**
     * Wrapped object that writeToParcel serializes and getParcel returns.
     */
    public PhotoAdvertisement.FanstopLiveInfo fanstopLiveInfo$$0;

    public static final Creator<PhotoAdvertisement$FanstopLiveInfo$$Parcelable>
        CREATOR = new Creator<PhotoAdvertisement$FanstopLiveInfo$$Parcelable>() {
        @Override
        public PhotoAdvertisement$FanstopLiveInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$FanstopLiveInfo$$Parcelable(
                PhotoAdvertisement$FanstopLiveInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$FanstopLiveInfo$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$FanstopLiveInfo$$Parcelable[size];
        }
    };

    public PhotoAdvertisement$FanstopLiveInfo$$Parcelable(PhotoAdvertisement.FanstopLiveInfo fanstopLiveInfo$$2) {
        fanstopLiveInfo$$0 = fanstopLiveInfo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$FanstopLiveInfo$$Parcelable.write(fanstopLiveInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.FanstopLiveInfo fanstopLiveInfo$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(fanstopLiveInfo$$1);
        // An already-recorded instance is written as its id alone, and read returns the object it
        // built earlier for that id.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(fanstopLiveInfo$$1));
            parcel.writeString(fanstopLiveInfo$$1.mRequestApiExtData);
            parcel.writeLong(fanstopLiveInfo$$1.mCreativeId);
            parcel.writeLong(fanstopLiveInfo$$1.mFansTopAwardBonusTime);
            // The boolean is stored as int 1 or 0; read treats only 1 as true.
            parcel.writeInt(fanstopLiveInfo$$1.mHadEarnFansTopCoin ? 1 : 0);
            parcel.writeString(fanstopLiveInfo$$1.mCallbackParam);
            parcel.writeString(fanstopLiveInfo$$1.mLlsid);
            parcel.writeLong(fanstopLiveInfo$$1.mPageId);
            // A length of -1 encodes a null list, unlike an empty list, which is written as 0 with
            // no elements; two tracks, for example, give 2 followed by each track's own encoding.
            if (fanstopLiveInfo$$1.mTracks == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(fanstopLiveInfo$$1.mTracks.size());
                for (PhotoAdvertisement.Track track : fanstopLiveInfo$$1.mTracks) {
                    PhotoAdvertisement$Track$$Parcelable.write(track, parcel, flags, identityMap);
                }
            }
            parcel.writeString(fanstopLiveInfo$$1.mFansTopAttributeParams);
            parcel.writeString(fanstopLiveInfo$$1.mExtData);
            parcel.writeInt(fanstopLiveInfo$$1.mTemplateType);
            PhotoAdvertisement$AdData$$Parcelable.write(fanstopLiveInfo$$1.mAdData, parcel, flags, identityMap);
            parcel.writeInt(fanstopLiveInfo$$1.mSourceType);
            parcel.writeLong(fanstopLiveInfo$$1.mSubPageId);
            parcel.writeString(fanstopLiveInfo$$1.mMerchantURLParamsStr);
            // Goes through Java serialization rather than a wrapper, so read must cast the result
            // back to AutoConversionInfo.
            parcel.writeSerializable(fanstopLiveInfo$$1.mAutoConversionInfo);
            // The enum is stored by constant name, with null meaning no group.
            parcel.writeString(fanstopLiveInfo$$1.mAdGroup == null ? null : fanstopLiveInfo$$1.mAdGroup.name());
            LiveAdNeoParam$$Parcelable.write(fanstopLiveInfo$$1.mFeedFlowAdNeoParam, parcel, flags, identityMap);
            // A nullable Long uses a marker int: -1 for null, otherwise 1 followed by the long
            // value.
            if (fanstopLiveInfo$$1.mExpireTimestamp == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(fanstopLiveInfo$$1.mExpireTimestamp);
            }
            parcel.writeString(fanstopLiveInfo$$1.mChargeInfo);
            parcel.writeLong(fanstopLiveInfo$$1.mCoverId);
            parcel.writeString(fanstopLiveInfo$$1.mPhotoPage);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PhotoAdvertisement.FanstopLiveInfo getParcel() {
        return fanstopLiveInfo$$0;
    }

    public static PhotoAdvertisement.FanstopLiveInfo read(Parcel parcel, IdentityCollection identityMap) {
        PhotoAdvertisement.FanstopLiveInfo fanstopLiveInfo$$3;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.FanstopLiveInfo) identityMap.get(identity);
        }

        // Reserve an id first so nested reads can detect a loop back to this instance
        int reservedId = identityMap.reserve();
        fanstopLiveInfo$$3 = new PhotoAdvertisement.FanstopLiveInfo();
        // The empty instance is stored under the reserved id before any nested reads begin, so the
        // Track, AdData and LiveAdNeoParam readers run while this object is already in the
        // collection.
        identityMap.put(reservedId, fanstopLiveInfo$$3);
        fanstopLiveInfo$$3.mRequestApiExtData = parcel.readString();
        fanstopLiveInfo$$3.mCreativeId = parcel.readLong();
        fanstopLiveInfo$$3.mFansTopAwardBonusTime = parcel.readLong();
        fanstopLiveInfo$$3.mHadEarnFansTopCoin = parcel.readInt() == 1;
        fanstopLiveInfo$$3.mCallbackParam = parcel.readString();
        fanstopLiveInfo$$3.mLlsid = parcel.readString();
        fanstopLiveInfo$$3.mPageId = parcel.readLong();
        // Matches the length written above: any negative count, not just -1, restores null, and
        // otherwise the list is presized to the count and filled with the shared collection.
        int trackCount = parcel.readInt();
        if (trackCount < 0) {
            fanstopLiveInfo$$3.mTracks = null;
        } else {
            ArrayList<PhotoAdvertisement.Track> arrayList = new ArrayList<>(trackCount);
            for (int i = 0; i < trackCount; i++) {
                arrayList.add(PhotoAdvertisement$Track$$Parcelable.read(parcel, identityMap));
            }
            fanstopLiveInfo$$3.mTracks = arrayList;
        }
        fanstopLiveInfo$$3.mFansTopAttributeParams = parcel.readString();
        fanstopLiveInfo$$3.mExtData = parcel.readString();
        fanstopLiveInfo$$3.mTemplateType = parcel.readInt();
        fanstopLiveInfo$$3.mAdData = PhotoAdvertisement$AdData$$Parcelable.read(parcel, identityMap);
        fanstopLiveInfo$$3.mSourceType = parcel.readInt();
        fanstopLiveInfo$$3.mSubPageId = parcel.readLong();
        fanstopLiveInfo$$3.mMerchantURLParamsStr = parcel.readString();
        // The cast throws ClassCastException if the serialized object is not an
        // AutoConversionInfo.
        fanstopLiveInfo$$3.mAutoConversionInfo = (PhotoAdvertisement.AutoConversionInfo) parcel.readSerializable();
        String name = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException for a name with no matching AdGroup
        // constant.
        fanstopLiveInfo$$3.mAdGroup = name == null ? null : Enum.valueOf(PhotoAdvertisement.AdGroup.class, name);
        fanstopLiveInfo$$3.mFeedFlowAdNeoParam = LiveAdNeoParam$$Parcelable.read(parcel, identityMap);
        int expireTimestampFlag = parcel.readInt();
        // Mirrors the marker in write: a negative flag leaves the timestamp null and reads no
        // long, which keeps the following string reads in step.
        fanstopLiveInfo$$3.mExpireTimestamp = expireTimestampFlag < 0 ? null : parcel.readLong();
        fanstopLiveInfo$$3.mChargeInfo = parcel.readString();
        fanstopLiveInfo$$3.mCoverId = parcel.readLong();
        fanstopLiveInfo$$3.mPhotoPage = parcel.readString();
        // Mapping the parcel's own id to the finished object lets later records that carry only
        // this id return the same instance.
        identityMap.put(identity, fanstopLiveInfo$$3);
        return fanstopLiveInfo$$3;
    }
}
