/*
 * Packs a PhotoAdvertisement.CollapsedTextData into an Android Parcel and rebuilds it. A record is
 * an int key, then mContent as a string, then mMinLineCount as an int. Parceler's
 * IdentityCollection maps each instance to a key, so one written twice in the same parcel appears
 * in full once and then as its key alone. CREATOR and writeToParcel each start a fresh identity
 * map. The static read and write take a map from any caller that parcels this type inside a larger
 * object.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PhotoAdvertisement$CollapsedTextData$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.CollapsedTextData> {
    public static final Parcelable.Creator<PhotoAdvertisement$CollapsedTextData$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$CollapsedTextData$$Parcelable>() {
        @Override // android.os.Parcelable.Creator
        public PhotoAdvertisement$CollapsedTextData$$Parcelable[] newArray(int i) {
            return new PhotoAdvertisement$CollapsedTextData$$Parcelable[i];
        }

        @Override // android.os.Parcelable.Creator
        public PhotoAdvertisement$CollapsedTextData$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$CollapsedTextData$$Parcelable(PhotoAdvertisement$CollapsedTextData$$Parcelable.read(parcel, new IdentityCollection()));
        }
    };
    public PhotoAdvertisement.CollapsedTextData collapsedTextData$$0;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public PhotoAdvertisement$CollapsedTextData$$Parcelable(PhotoAdvertisement.CollapsedTextData collapsedTextData2) {
        this.collapsedTextData$$0 = collapsedTextData2;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        write(this.collapsedTextData$$0, parcel, i, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.CollapsedTextData collapsedTextData2, Parcel parcel, int i, IdentityCollection parcelIdentityMap) {
        // an instance already written is stored only by its key
        int c = parcelIdentityMap.getKey(collapsedTextData2);
        if (c != -1) {
            parcel.writeInt(c);
            return;
        }
        // The instance is new to the map, so put registers it and returns the key written ahead of
        // its fields.
        parcel.writeInt(parcelIdentityMap.put(collapsedTextData2));
        // The string goes first and the int second, and read takes them in this order. Reading
        // them swapped would misread the rest of the parcel.
        parcel.writeString(collapsedTextData2.mContent);
        parcel.writeInt(collapsedTextData2.mMinLineCount);
    }

    /**
     * Returns an earlier instance when the leading key is already known. Otherwise it returns a
     * new CollapsedTextData filled from the next string and int.
     */
    public static PhotoAdvertisement.CollapsedTextData read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int readInt = parcel.readInt();
        // a known key refers to an instance read earlier in this parcel
        if (parcelIdentityMap.containsKey(readInt)) {
            // A reserved key means an instance that is still under construction, so reading stops
            // instead of returning it.
            if (parcelIdentityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.CollapsedTextData) parcelIdentityMap.get(readInt);
        }
        PhotoAdvertisement.CollapsedTextData collapsedTextData2 = new PhotoAdvertisement.CollapsedTextData();
        // The new object is registered before its fields are read, and it is filed under the
        // parcel's key once both fields are set.
        int g = parcelIdentityMap.reserve();
        parcelIdentityMap.put(g, collapsedTextData2);
        collapsedTextData2.mContent = parcel.readString();
        collapsedTextData2.mMinLineCount = parcel.readInt();
        parcelIdentityMap.put(readInt, collapsedTextData2);
        return collapsedTextData2;
    }

    @Override
    public PhotoAdvertisement.CollapsedTextData getParcel() {
        return this.collapsedTextData$$0;
    }
}
