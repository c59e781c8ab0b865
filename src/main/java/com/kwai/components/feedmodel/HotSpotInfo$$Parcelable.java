/*
 * Carries a HotSpotInfo through an Android Parcel by flattening its two fields in a fixed order.
 * writeToParcel and CREATOR each start a fresh IdentityCollection, so the static write and read
 * share id bookkeeping only within one parcel pass. read must consume values in exactly the order
 * that write produced them, because a Parcel stores no field names.
 */
package com.kwai.components.feedmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class HotSpotInfo$$Parcelable implements Parcelable, ParcelWrapper<HotSpotInfo> {
    public HotSpotInfo hotSpotInfo$$0;

    public static final Parcelable.Creator<HotSpotInfo$$Parcelable> CREATOR = new Parcelable.Creator<HotSpotInfo$$Parcelable>() {
        public HotSpotInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new HotSpotInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public HotSpotInfo$$Parcelable[] newArray(int size) {
            return new HotSpotInfo$$Parcelable[size];
        }
    };

    public HotSpotInfo$$Parcelable(HotSpotInfo hotSpotInfo$$2) {
        hotSpotInfo$$0 = hotSpotInfo$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(hotSpotInfo$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Parcel layout: the instance id, then recoReason, then a presence flag for mWordId (1, or -1
     * when null), with the long following only when the value is present.
     */
    public static void write(HotSpotInfo hotspotinfo, Parcel parcel, int flags, IdentityCollection identitymap) {
        // an instance already written is stored as a reference to its id
        int existingId = identitymap.getKey(hotspotinfo);
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        // put registers the instance and returns its new id, which becomes the first int written.
        // A later write of the same object in this pass then emits only that id.
        parcel.writeInt(identitymap.put(hotspotinfo));
        parcel.writeString(hotspotinfo.recoReason);
        if (hotspotinfo.mWordId == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(hotspotinfo.mWordId);
        }
    }

    public static HotSpotInfo read(Parcel parcel, IdentityCollection identitymap) {
        int parcelId = parcel.readInt();
        // a known id refers to an instance already read, unless it is still being built
        if (identitymap.containsKey(parcelId)) {
            if (!identitymap.isReserved(parcelId)) {
                return (HotSpotInfo) identitymap.get(parcelId);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int id = identitymap.reserve();
        HotSpotInfo hotspotinfo = new HotSpotInfo();
        // The blank instance is registered under a freshly reserved id before any field is read.
        identitymap.put(id, hotspotinfo);
        hotspotinfo.recoReason = parcel.readString();
        // A non-negative flag means a long follows. write only emits 1 or -1, so a null mWordId
        // reads back as null.
        if (parcel.readInt() >= 0) {
            hotspotinfo.mWordId = Long.valueOf(parcel.readLong());
        } else {
            hotspotinfo.mWordId = null;
        }
        // After its fields are filled, the object is also stored under the id taken from the
        // parcel, which is the key that a later reference to it will carry.
        identitymap.put(parcelId, hotspotinfo);
        return hotspotinfo;
    }

    public HotSpotInfo getParcel() {
        return hotSpotInfo$$0;
    }
}
