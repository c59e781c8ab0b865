/*
 * Parcels a BifrostActivityItem, whose only parcelled field is mId. The static write and read take
 * an IdentityCollection, so the wrapper can call them for each list element with one shared
 * collection. The instance methods start a fresh collection instead.
 */
package com.kwai.component.bifrost.utils;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class BifrostActivityExt$BifrostActivityItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityItem>
{

    /**
     * Rebuilds a standalone item with its own IdentityCollection.
     */
    public static final Parcelable.Creator<BifrostActivityExt$BifrostActivityItem$$Parcelable> CREATOR = new Parcelable.Creator<BifrostActivityExt$BifrostActivityItem$$Parcelable>() {
        @Override
        public BifrostActivityExt$BifrostActivityItem$$Parcelable[] newArray(int size) {
            return new BifrostActivityExt$BifrostActivityItem$$Parcelable[size];
        }

        @Override
        public BifrostActivityExt$BifrostActivityItem$$Parcelable createFromParcel(Parcel parcel) {
            return new BifrostActivityExt$BifrostActivityItem$$Parcelable(BifrostActivityExt$BifrostActivityItem$$Parcelable.read(parcel, new IdentityCollection()));
        }
    };
    public com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityItem bifrostActivityItem;

    public BifrostActivityExt$BifrostActivityItem$$Parcelable(com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityItem item) {
        bifrostActivityItem = item;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        com.kwai.component.bifrost.utils.BifrostActivityExt$BifrostActivityItem$$Parcelable.write(bifrostActivityItem, parcel, flags, new IdentityCollection());
    }

    public static void write(com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityItem item, Parcel parcel, int flags, IdentityCollection identityMap) {
        // Returns -1 when the item is new to this collection.
        int identity = identityMap.getKey(item);
        if (identity != -1) {
            // A repeated item is written as its key alone, and read looks the key up to return the
            // same instance.
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(item));
            // The key comes first and mId follows; read expects exactly this pair for a new item.
            parcel.writeString(item.mId);
        }
    }

    @Override
    public com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityItem getParcel() {
        return bifrostActivityItem;
    }

    public static com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityItem read(Parcel parcel, IdentityCollection identityMap) {
        com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityItem item;
        int identity = parcel.readInt();
        // A key seen before returns the existing item, unless it is still reserved, which means an
        // instance loop.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                item = ((com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityItem) identityMap.get(identity));
            }
        } else {
            // The item is registered under a reserved key before mId is read, and then also under
            // the key from the parcel.
            int key = identityMap.reserve();
            item = new com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityItem();
            identityMap.put(key, item);
            // mId may be null, since writeString and readString carry null through.
            item.mId = parcel.readString();
            identityMap.put(identity, item);
        }
        return item;
    }
}
