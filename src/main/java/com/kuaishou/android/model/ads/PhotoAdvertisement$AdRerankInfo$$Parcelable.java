/*
 * Carries a PhotoAdvertisement.AdRerankInfo through an Android Parcel using Parceler. The static
 * write emits an identity key, then the source type, the rank type name, the avoid map and the
 * time interval. The static read consumes them in that same order. Both share one
 * IdentityCollection per parcel, so a repeated instance is sent as its key only, while the wrapper
 * methods and CREATOR just start a fresh identity map and delegate.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;

public class PhotoAdvertisement$AdRerankInfo$$Parcelable
        implements Parcelable, ParcelWrapper<PhotoAdvertisement.AdRerankInfo> {
    public PhotoAdvertisement.AdRerankInfo adRerankInfo$$0;

    public PhotoAdvertisement$AdRerankInfo$$Parcelable(PhotoAdvertisement.AdRerankInfo adRerankInfo) {
        super();
        this.adRerankInfo$$0 = adRerankInfo;
    }

    public static final Parcelable.Creator<PhotoAdvertisement$AdRerankInfo$$Parcelable> CREATOR;

    static {
        CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdRerankInfo$$Parcelable>() {
            @Override
            public PhotoAdvertisement$AdRerankInfo$$Parcelable[] newArray(int size) {
                return new PhotoAdvertisement$AdRerankInfo$$Parcelable[size];
            }

            @Override
            public PhotoAdvertisement$AdRerankInfo$$Parcelable createFromParcel(Parcel parcel1) {
                return new PhotoAdvertisement$AdRerankInfo$$Parcelable(read(parcel1,
                        new IdentityCollection()));
            }
        };
    }

    @Override
    public PhotoAdvertisement.AdRerankInfo getParcel() {
        return this.adRerankInfo$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.adRerankInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static PhotoAdvertisement.AdRerankInfo read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // Any key already in the map marks a back-reference, and no fields follow it in the
        // parcel.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.AdRerankInfo) identityMap.get(key);
        }
        // Register the instance under a reserved key before its fields are read.
        int reservedKey = identityMap.reserve();
        PhotoAdvertisement.AdRerankInfo adRerankInfo = new PhotoAdvertisement.AdRerankInfo();
        identityMap.put(reservedKey, adRerankInfo);
        adRerankInfo.mSourceType = parcel.readString();
        String rankTypeName = parcel.readString();
        // The rank type travels by constant name; null stays null, and a name with no AdRankType
        // constant makes Enum.valueOf throw IllegalArgumentException.
        adRerankInfo.mRankType = rankTypeName == null ? null
                : Enum.valueOf(PhotoAdvertisement.AdRankType.class, rankTypeName);
        int count = parcel.readInt();
        HashMap<String, Integer> avoidMap = null;
        // A count of -1 restores a null map, and 0 an empty one.
        if (count >= 0) {
            // The count is passed through MapsUtil.initialHashMapCapacity before it is used as the initial map capacity.
            avoidMap = new HashMap<>(MapsUtil.initialHashMapCapacity(count));
            int index = 0;
            while (index < count) {
                // Each value is preceded by a presence flag; a negative flag means null.
                avoidMap.put(parcel.readString(), parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
                ++index;
            }
        }
        adRerankInfo.mAvoidMap = avoidMap;
        adRerankInfo.mTimeInterval = parcel.readLong();
        // The object is also filed under the written key, which is what later back-references in
        // this parcel carry.
        identityMap.put(key, adRerankInfo);
        return adRerankInfo;
    }

    public static void write(PhotoAdvertisement.AdRerankInfo adRerankInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(adRerankInfo);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(adRerankInfo));
            parcel.writeString(adRerankInfo.mSourceType);
            String rankTypeName = adRerankInfo.mRankType == null ? null : adRerankInfo.mRankType.name();
            parcel.writeString(rankTypeName);
            if (adRerankInfo.mAvoidMap == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(adRerankInfo.mAvoidMap.size());
                // A map {"a"=3, "b"=null} is written as 2, "a", 1, 3, "b", -1; HashMap iteration
                // order may differ between runs, but read rebuilds a map, so order does not
                // matter.
                Iterator<Map.Entry<String, Integer>> iterator = adRerankInfo.mAvoidMap.entrySet().iterator();
                while(iterator.hasNext()) {
                    Map.Entry<String, Integer> entry = iterator.next();
                    parcel.writeString(entry.getKey());
                    if (entry.getValue() == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(entry.getValue().intValue());
                    }
                }
            }
            // The time interval comes after the map, so read must finish the whole map before
            // reading this long.
            parcel.writeLong(adRerankInfo.mTimeInterval);
        }
    }
}
