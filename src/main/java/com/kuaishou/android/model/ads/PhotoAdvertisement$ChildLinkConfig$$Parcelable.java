/*
 * Packs a PhotoAdvertisement.ChildLinkConfig into an Android Parcel and rebuilds it; the only
 * field it parcels is the list mChildLinks. The list is stored as its size, or -1 for null,
 * followed by each element written through PhotoAdvertisement$ChildLink$$Parcelable. That writer
 * is handed the same IdentityCollection, so a ChildLink met twice in one parcel is written in full
 * once. CREATOR and writeToParcel each start a fresh identity map, so this sharing reaches only
 * within one top-level call.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PhotoAdvertisement$ChildLinkConfig$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.ChildLinkConfig> {
    public static final Parcelable.Creator<PhotoAdvertisement$ChildLinkConfig$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$ChildLinkConfig$$Parcelable>() {
        @Override // android.os.Parcelable.Creator
        public PhotoAdvertisement$ChildLinkConfig$$Parcelable[] newArray(int i) {
            return new PhotoAdvertisement$ChildLinkConfig$$Parcelable[i];
        }

        @Override // android.os.Parcelable.Creator
        public PhotoAdvertisement$ChildLinkConfig$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$ChildLinkConfig$$Parcelable(PhotoAdvertisement$ChildLinkConfig$$Parcelable.read(parcel, new IdentityCollection()));
        }
    };
    public PhotoAdvertisement.ChildLinkConfig childLinkConfig$$0;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public PhotoAdvertisement$ChildLinkConfig$$Parcelable(PhotoAdvertisement.ChildLinkConfig childLinkConfig2) {
        this.childLinkConfig$$0 = childLinkConfig2;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        write(this.childLinkConfig$$0, parcel, i, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.ChildLinkConfig childLinkConfig2, Parcel parcel, int i, IdentityCollection parcelIdentityMap) {
        // an instance already written is stored only by its key
        int c = parcelIdentityMap.getKey(childLinkConfig2);
        if (c != -1) {
            parcel.writeInt(c);
            return;
        }
        // The config's own key comes before the list, so that read can resolve a repeated config
        // before it touches any list data.
        parcel.writeInt(parcelIdentityMap.put(childLinkConfig2));
        // a size of -1 marks a null list
        if (childLinkConfig2.mChildLinks == null) {
            parcel.writeInt(-1);
            return;
        }
        // An empty list writes 0 and no elements, and read turns that back into an empty list
        // rather than null.
        parcel.writeInt(childLinkConfig2.mChildLinks.size());
        // Each element goes through the ChildLink writer with the shared map. Example: a list [A,
        // B, A] writes size 3, then A's key and five strings, then B's key and five strings, then
        // A's key alone.
        for (PhotoAdvertisement.ChildLink childLink : childLinkConfig2.mChildLinks) {
            PhotoAdvertisement$ChildLink$$Parcelable.write(childLink, parcel, i, parcelIdentityMap);
        }
    }

    public static PhotoAdvertisement.ChildLinkConfig read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int readInt = parcel.readInt();
        // a known key refers to an instance read earlier in this parcel
        if (parcelIdentityMap.containsKey(readInt)) {
            // A reserved key means an instance that is still being built, so reading stops rather
            // than return it.
            if (parcelIdentityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.ChildLinkConfig) parcelIdentityMap.get(readInt);
        }
        PhotoAdvertisement.ChildLinkConfig childLinkConfig2 = new PhotoAdvertisement.ChildLinkConfig();
        // The config is registered before its elements are read, and it is filed under its parcel
        // key once the list is set, matching the ChildLink reader.
        int g = parcelIdentityMap.reserve();
        parcelIdentityMap.put(g, childLinkConfig2);
        int readInt2 = parcel.readInt();
        // A negative size gives a null list, and the loop below then runs zero times. Otherwise
        // the list is pre-sized to the count read.
        ArrayList<PhotoAdvertisement.ChildLink> arrayList = readInt2 < 0 ? null : new ArrayList<>(readInt2);
        for (int i = 0; i < readInt2; i++) {
            // Elements are read with the same map, so a bare key written for a repeated ChildLink
            // returns the object already built. In the [A, B, A] example, positions 0 and 2 become
            // the same instance.
            arrayList.add(PhotoAdvertisement$ChildLink$$Parcelable.read(parcel, parcelIdentityMap));
        }
        childLinkConfig2.mChildLinks = arrayList;
        parcelIdentityMap.put(readInt, childLinkConfig2);
        return childLinkConfig2;
    }

    @Override
    public PhotoAdvertisement.ChildLinkConfig getParcel() {
        return this.childLinkConfig$$0;
    }
}
