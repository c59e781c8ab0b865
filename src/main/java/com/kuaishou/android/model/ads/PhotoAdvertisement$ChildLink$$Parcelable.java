/*
 * Packs a PhotoAdvertisement.ChildLink into an Android Parcel and rebuilds it. It uses Parceler's
 * IdentityCollection so that an instance met twice in one parcel is stored only once. Android
 * reaches the static read through CREATOR and the static write through writeToParcel, and each of
 * these starts a fresh identity map. Other Parcelable wrappers can call the static methods with a
 * map they share. Each record is an int key followed by five strings, and read must take the
 * strings in the same order that write puts them.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PhotoAdvertisement$ChildLink$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.ChildLink> {
    public static final Parcelable.Creator<PhotoAdvertisement$ChildLink$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$ChildLink$$Parcelable>() {
        @Override // android.os.Parcelable.Creator
        public PhotoAdvertisement$ChildLink$$Parcelable[] newArray(int i) {
            return new PhotoAdvertisement$ChildLink$$Parcelable[i];
        }

        @Override // android.os.Parcelable.Creator
        public PhotoAdvertisement$ChildLink$$Parcelable createFromParcel(Parcel parcel) {
            // Android calls this when unpacking, and the rebuilt ChildLink is kept in the wrapper
            // so that getParcel can hand it out.
            return new PhotoAdvertisement$ChildLink$$Parcelable(PhotoAdvertisement$ChildLink$$Parcelable.read(parcel, new IdentityCollection()));
        }
    };
    public PhotoAdvertisement.ChildLink childLink$$0;

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero tells Android that the parcelled data holds no file descriptors.
        return 0;
    }

    public PhotoAdvertisement$ChildLink$$Parcelable(PhotoAdvertisement.ChildLink childLink2) {
        this.childLink$$0 = childLink2;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        write(this.childLink$$0, parcel, i, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.ChildLink childLink2, Parcel parcel, int i, IdentityCollection parcelIdentityMap) {
        // an instance already written is stored only by its key
        int c = parcelIdentityMap.getKey(childLink2);
        if (c != -1) {
            parcel.writeInt(c);
            return;
        }
        // The instance is not in the map yet, so put registers it and returns the key that the
        // reader will see first for this record.
        parcel.writeInt(parcelIdentityMap.put(childLink2));
        // The field order here is the wire format: mImgUrl, mSubtitle, mTitle, mDeepLinkUrl,
        // mLinkUrl. Read takes them in the same order, so swapping two lines on one side only
        // would land each string in the wrong field.
        parcel.writeString(childLink2.mImgUrl);
        parcel.writeString(childLink2.mSubtitle);
        parcel.writeString(childLink2.mTitle);
        parcel.writeString(childLink2.mDeepLinkUrl);
        parcel.writeString(childLink2.mLinkUrl);
    }

    /**
     * Returns the instance for the leading key. That is either one built earlier in this parcel,
     * or a new ChildLink filled from the next five strings.
     */
    public static PhotoAdvertisement.ChildLink read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int readInt = parcel.readInt();
        // a known key refers to an instance read earlier in this parcel
        if (parcelIdentityMap.containsKey(readInt)) {
            // A reserved key belongs to an instance whose build has not finished, so reading stops
            // with an exception instead of handing out a half-built object.
            if (parcelIdentityMap.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.ChildLink) parcelIdentityMap.get(readInt);
        }
        PhotoAdvertisement.ChildLink childLink2 = new PhotoAdvertisement.ChildLink();
        // The new object takes a map slot before its fields are read. It is filed under the
        // parcel's key once they are set, so a repeat of that key later in the parcel returns this
        // same object.
        int g = parcelIdentityMap.reserve();
        parcelIdentityMap.put(g, childLink2);
        childLink2.mImgUrl = parcel.readString();
        childLink2.mSubtitle = parcel.readString();
        childLink2.mTitle = parcel.readString();
        childLink2.mDeepLinkUrl = parcel.readString();
        childLink2.mLinkUrl = parcel.readString();
        parcelIdentityMap.put(readInt, childLink2);
        return childLink2;
    }

    @Override
    public PhotoAdvertisement.ChildLink getParcel() {
        return this.childLink$$0;
    }
}
