/*
 * Parcels a BifrostActivityExtWrapper. Its list of BifrostActivityItem is written by passing each
 * element to the item's own Parceler wrapper with the same IdentityCollection. Because the
 * collection is shared, an item that appears twice in the graph is written once and later as its
 * key only, and is read back as one instance. writeToParcel and CREATOR start a new collection for
 * each parcel.
 */
package com.kwai.component.bifrost.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class BifrostActivityExt$BifrostActivityExtWrapper$$Parcelable
    implements Parcelable, ParcelWrapper<com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityExtWrapper>
{

    /**
     * Rebuilds the wrapper with a fresh IdentityCollection, so keys written by an earlier parcel
     * do not carry over.
     */
    public static final Parcelable.Creator<BifrostActivityExt$BifrostActivityExtWrapper$$Parcelable> CREATOR = new Parcelable.Creator<BifrostActivityExt$BifrostActivityExtWrapper$$Parcelable>() {
        @Override
        public BifrostActivityExt$BifrostActivityExtWrapper$$Parcelable[] newArray(int size) {
            return new BifrostActivityExt$BifrostActivityExtWrapper$$Parcelable[size];
        }

        @Override
        public BifrostActivityExt$BifrostActivityExtWrapper$$Parcelable createFromParcel(Parcel parcel) {
            return new BifrostActivityExt$BifrostActivityExtWrapper$$Parcelable(BifrostActivityExt$BifrostActivityExtWrapper$$Parcelable.read(parcel, new IdentityCollection()));
        }
    };
    public com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityExtWrapper bifrostActivityExtWrapper;

    public BifrostActivityExt$BifrostActivityExtWrapper$$Parcelable(com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityExtWrapper wrapper) {
        bifrostActivityExtWrapper = wrapper;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        com.kwai.component.bifrost.utils.BifrostActivityExt$BifrostActivityExtWrapper$$Parcelable.write(bifrostActivityExtWrapper, parcel, flags, new IdentityCollection());
    }

    public static void write(com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityExtWrapper wrapper, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A value of -1 means this wrapper has not been written with this collection yet;
        // otherwise only its key is written.
        int identity = identityMap.getKey(wrapper);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(wrapper));
            // Null is written as size -1 and an empty list as size 0, and read restores the two
            // differently.
            if (wrapper.mMatchBifrostActivity == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(wrapper.mMatchBifrostActivity.size());
                Iterator iterator = wrapper.mMatchBifrostActivity.iterator();
                while (iterator.hasNext()) {
                    com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityItem item = (((com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityItem) iterator.next()));
                    // The same identityMap is passed on rather than a new one. A new map would
                    // write repeated items in full and lose their shared identity on read.
                    com.kwai.component.bifrost.utils.BifrostActivityExt$BifrostActivityItem$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityExtWrapper getParcel() {
        return bifrostActivityExtWrapper;
    }

    public static com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityExtWrapper read(Parcel parcel, IdentityCollection identityMap) {
        com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityExtWrapper wrapper;
        int identity = parcel.readInt();
        // A known, fully built key returns the earlier instance; a reserved key means the object
        // is still being built, which is an instance loop.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                wrapper = ((com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityExtWrapper) identityMap.get(identity));
            }
        } else {
            // The wrapper is registered before its items are read, so the map already holds it
            // while the nested item reads run.
            int key = identityMap.reserve();
            wrapper = new com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityExtWrapper();
            identityMap.put(key, wrapper);
            int size = parcel.readInt();
            ArrayList<com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityItem> list;
            if (size < 0) {
                list = null;
            } else {
                list = new ArrayList(size);
                // Items are read with the same map. For example, a list [a, a] is written as size
                // 2, then a's key and id, then a's key alone; reading it gives two references to
                // one object.
                for (int i = 0; i < size; i++) {
                    com.kwai.component.bifrost.utils.BifrostActivityExt.BifrostActivityItem item = com.kwai.component.bifrost.utils.BifrostActivityExt$BifrostActivityItem$$Parcelable.read(parcel, identityMap);
                    list.add(item);
                }
            }
            wrapper.mMatchBifrostActivity = list;
            // The wrapper is also registered under the key read from the parcel, so later
            // back-references to that key return it.
            identityMap.put(identity, wrapper);
        }
        return wrapper;
    }
}
