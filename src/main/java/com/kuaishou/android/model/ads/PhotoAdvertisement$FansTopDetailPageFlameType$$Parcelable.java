/*
 * Wraps a FansTopDetailPageFlameType enum value so it can cross an Android Parcel, storing it as
 * an identity id followed by the constant's name. CREATOR and writeToParcel each start a fresh
 * IdentityCollection and hand off to the static read and write. Other wrappers call those static
 * methods with a shared collection, so a value referenced many times is written in full only once.
 * Writer and reader must agree on the order: an int id first, then the name string only when the
 * id is new.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class PhotoAdvertisement$FansTopDetailPageFlameType$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.FansTopDetailPageFlameType> {
    /**
     * Wrapped value; a null value is written as a null name and read back as null.
     */
    public PhotoAdvertisement.FansTopDetailPageFlameType fansTopDetailPageFlameType$$0;

    public static final Creator<PhotoAdvertisement$FansTopDetailPageFlameType$$Parcelable>
        CREATOR = new Creator<PhotoAdvertisement$FansTopDetailPageFlameType$$Parcelable>() {
        @Override
        public PhotoAdvertisement$FansTopDetailPageFlameType$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$FansTopDetailPageFlameType$$Parcelable(
                PhotoAdvertisement$FansTopDetailPageFlameType$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$FansTopDetailPageFlameType$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$FansTopDetailPageFlameType$$Parcelable[size];
        }
    };

    public PhotoAdvertisement$FansTopDetailPageFlameType$$Parcelable(PhotoAdvertisement.FansTopDetailPageFlameType fansTopDetailPageFlameType$$2) {
        fansTopDetailPageFlameType$$0 = fansTopDetailPageFlameType$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$FansTopDetailPageFlameType$$Parcelable.write(fansTopDetailPageFlameType$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.FansTopDetailPageFlameType
                             fansTopDetailPageFlameType$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // An id other than -1 means this collection has already recorded the value, so only the id
        // is written and the reader looks the value up instead of reading a name.
        int identity = identityMap.getKey(fansTopDetailPageFlameType$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the value and returns its new id, which has to come before the name
            // because read takes the int first and only then decides whether a name follows.
            parcel.writeInt(identityMap.put(fansTopDetailPageFlameType$$1));
            parcel.writeString(fansTopDetailPageFlameType$$1 == null ? null : fansTopDetailPageFlameType$$1.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PhotoAdvertisement.FansTopDetailPageFlameType getParcel() {
        return fansTopDetailPageFlameType$$0;
    }

    public static PhotoAdvertisement.FansTopDetailPageFlameType read(Parcel parcel, IdentityCollection identityMap) {
        PhotoAdvertisement.FansTopDetailPageFlameType fansTopDetailPageFlameType$$3;
        int identity = parcel.readInt();
        // A known id is either a finished value, returned at once, or a slot reserved by an object
        // still being built, which means a reference loop.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.FansTopDetailPageFlameType) identityMap.get(identity);
        }

        String name = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException when the name matches no constant, for
        // example a name the writing side's enum had but this one lacks.
        fansTopDetailPageFlameType$$3 = name == null ? null : Enum.valueOf(PhotoAdvertisement.FansTopDetailPageFlameType.class, name);
        // Storing the value under the id read from the parcel lets later occurrences of that id
        // resolve without another name.
        identityMap.put(identity, fansTopDetailPageFlameType$$3);
        return fansTopDetailPageFlameType$$3;
    }
}
