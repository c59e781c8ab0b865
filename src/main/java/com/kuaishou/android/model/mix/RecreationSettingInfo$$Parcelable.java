/*
 * Copies a RecreationSettingInfo to and from an Android Parcel. It uses the same identity scheme
 * as the other parcel wrappers here: the first int is a key, either a back-reference or the start
 * of a full record. The HotAreaInfo list and then the flag are written in that order and read back
 * in that order. The list elements use Java serialization instead of a Parcelable writer.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class RecreationSettingInfo$$Parcelable implements Parcelable, ParcelWrapper<RecreationSettingInfo> {

    public RecreationSettingInfo recreationSettingInfo$$0;

    public static final Parcelable.Creator<RecreationSettingInfo$$Parcelable> CREATOR = new Parcelable.Creator<RecreationSettingInfo$$Parcelable>() {

        @Override
        public RecreationSettingInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new RecreationSettingInfo$$Parcelable(RecreationSettingInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public RecreationSettingInfo$$Parcelable[] newArray(int size) {
            return new RecreationSettingInfo$$Parcelable[size];
        }

    };

    public RecreationSettingInfo$$Parcelable(RecreationSettingInfo recreationSettingInfo) {
        recreationSettingInfo$$0 = recreationSettingInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(recreationSettingInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(RecreationSettingInfo recreationSettingInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(recreationSettingInfo);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(recreationSettingInfo);
            parcel.writeInt(identity);
            if (recreationSettingInfo.mHotAreaInfos == null) {
                // -1 stands for a null list; an empty list writes 0 and no elements.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(recreationSettingInfo.mHotAreaInfos.size());
                for (HotAreaInfo hotAreaInfo : recreationSettingInfo.mHotAreaInfos) {
                    // Elements bypass identityMap, so each readSerializable call builds a new
                    // object, and one HotAreaInfo placed twice in the list comes back as two
                    // separate objects.
                    parcel.writeSerializable(hotAreaInfo);
                }
            }
            // The boolean is stored as 1 or 0; read treats only 1 as true.
            parcel.writeInt(recreationSettingInfo.mIsRecreationPhoto ? 1 : 0);
        }
    }

    public static RecreationSettingInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RecreationSettingInfo) identityMap.get(identity);
        }
        // The instance is registered before the list is read so the map already holds it while the
        // rest of the record is consumed.
        int id = identityMap.reserve();
        RecreationSettingInfo recreationSettingInfo = new RecreationSettingInfo();
        identityMap.put(id, recreationSettingInfo);
        ArrayList<HotAreaInfo> hotAreaInfoList = null;
        int hotAreaInfoCount = parcel.readInt();
        if (hotAreaInfoCount >= 0) {
            hotAreaInfoList = new ArrayList<HotAreaInfo>(hotAreaInfoCount);
            for (int i = 0; i < hotAreaInfoCount; i++) {
                hotAreaInfoList.add((HotAreaInfo) parcel.readSerializable());
            }
        }
        recreationSettingInfo.mHotAreaInfos = hotAreaInfoList;
        recreationSettingInfo.mIsRecreationPhoto = parcel.readInt() == 1;
        // It is also stored under the parcel's own key so later back-references with that key
        // resolve here.
        identityMap.put(identity, recreationSettingInfo);
        return recreationSettingInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RecreationSettingInfo getParcel() {
        return recreationSettingInfo$$0;
    }

}
