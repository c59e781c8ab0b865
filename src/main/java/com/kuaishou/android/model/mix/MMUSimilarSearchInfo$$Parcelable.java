/*
 * Carries an MMUSimilarSearchInfo through an Android Parcel by flattening its one field, a list of
 * Integers that may be null. write sends an identity int, then the list length (-1 for a null
 * list), then for each element a flag int followed by the value when present. read consumes the
 * same sequence in the same order. One IdentityCollection per write or read maps a repeated object
 * to a single identity, so it comes back as the same instance.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class MMUSimilarSearchInfo$$Parcelable implements Parcelable, ParcelWrapper<MMUSimilarSearchInfo> {
    public static final Parcelable.Creator<MMUSimilarSearchInfo$$Parcelable> CREATOR = new MMUSimilarSearchInfoCreator();
    public MMUSimilarSearchInfo mMUSimilarSearchInfo$$0;

    public static class MMUSimilarSearchInfoCreator implements Parcelable.Creator<MMUSimilarSearchInfo$$Parcelable> {
        @Override // android.os.Parcelable.Creator
        public MMUSimilarSearchInfo$$Parcelable[] newArray(int size) {
            return new MMUSimilarSearchInfo$$Parcelable[size];
        }

        @Override // android.os.Parcelable.Creator
        public MMUSimilarSearchInfo$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per unparcel keeps identity numbers local to this one
            // parcel.
            return new MMUSimilarSearchInfo$$Parcelable(MMUSimilarSearchInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }
    }

    public MMUSimilarSearchInfo$$Parcelable(MMUSimilarSearchInfo mMUSimilarSearchInfo) {
        this.mMUSimilarSearchInfo$$0 = mMUSimilarSearchInfo;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // parcel.ParcelWrapper
    public MMUSimilarSearchInfo getParcel() {
        return this.mMUSimilarSearchInfo$$0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        write(this.mMUSimilarSearchInfo$$0, out, flags, new IdentityCollection());
    }

    public static MMUSimilarSearchInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity that is still reserved means a self-reference met during construction,
        // which cannot be resolved, so an exception is thrown.
        if (identityMap.containsKey(identity)) {
            if (!identityMap.isReserved(identity)) {
                return (MMUSimilarSearchInfo) identityMap.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The new instance is registered under a reserved slot before its list is read.
        int identity2 = identityMap.reserve();
        MMUSimilarSearchInfo singleton = new MMUSimilarSearchInfo();
        identityMap.put(identity2, singleton);
        ArrayList<Integer> arrayList = null;
        int length = parcel.readInt();
        // A length of -1, written for a null list, leaves the field null; a length of 0 gives an
        // empty list.
        if (length >= 0) {
            arrayList = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                // a negative flag marks a null element
                Integer obj = null;
                if (parcel.readInt() >= 0) {
                    // For example, [5, null] is written as 2, 1, 5, -1, and read rebuilds it
                    // element by element in the same order.
                    obj = Integer.valueOf(parcel.readInt());
                }
                arrayList.add(obj);
            }
        }
        singleton.mHasCommodityPicIndexes = arrayList;
        // Storing the instance under the parcel's identity too lets later references, written as
        // that identity alone, resolve to it.
        identityMap.put(identity, singleton);
        return singleton;
    }

    public static void write(MMUSimilarSearchInfo mMUSimilarSearchInfo, Parcel parcel, int i, IdentityCollection parcelIdentityMap) {
        int identity = parcelIdentityMap.getKey(mMUSimilarSearchInfo);
        // -1 marks the first sighting; otherwise only the identity is written and read looks the
        // instance up.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(parcelIdentityMap.put(mMUSimilarSearchInfo));
        if (mMUSimilarSearchInfo.mHasCommodityPicIndexes == null) {
            // Nothing follows the -1 for a null list, which matches read reading no elements for a
            // negative length.
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(mMUSimilarSearchInfo.mHasCommodityPicIndexes.size());
        for (Integer num : mMUSimilarSearchInfo.mHasCommodityPicIndexes) {
            if (num == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(num.intValue());
            }
        }
    }
}
