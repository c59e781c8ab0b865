/*
 * Carries a FansTopFeedFlameType enum value through an Android Parcel as an identity id followed
 * by its constant name. The Parcelable entry points, CREATOR and writeToParcel, each use a new
 * IdentityCollection. The static read and write can also be called from wrappers of enclosing
 * objects that share one collection. Both sides must keep the same sequence: int id, then the name
 * only the first time an id appears.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class PhotoAdvertisement$FansTopFeedFlameType$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.FansTopFeedFlameType> {
    /**
     * Wrapped value; null survives a round trip because it is written as a null name.
     */
    public PhotoAdvertisement.FansTopFeedFlameType fansTopFeedFlameType$$0;

    public static final Creator<PhotoAdvertisement$FansTopFeedFlameType$$Parcelable>
        CREATOR = new Creator<PhotoAdvertisement$FansTopFeedFlameType$$Parcelable>() {
        @Override
        public PhotoAdvertisement$FansTopFeedFlameType$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$FansTopFeedFlameType$$Parcelable(
                PhotoAdvertisement$FansTopFeedFlameType$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoAdvertisement$FansTopFeedFlameType$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$FansTopFeedFlameType$$Parcelable[size];
        }
    };

    public PhotoAdvertisement$FansTopFeedFlameType$$Parcelable(PhotoAdvertisement.FansTopFeedFlameType fansTopFeedFlameType$$2) {
        fansTopFeedFlameType$$0 = fansTopFeedFlameType$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PhotoAdvertisement$FansTopFeedFlameType$$Parcelable.write(fansTopFeedFlameType$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.FansTopFeedFlameType
                             fansTopFeedFlameType$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means the value has not been written yet; any other result is written
        // alone as a back-reference.
        int identity = identityMap.getKey(fansTopFeedFlameType$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The id from put must precede the name, because the reader reads the int before
            // deciding whether to read a string.
            parcel.writeInt(identityMap.put(fansTopFeedFlameType$$1));
            parcel.writeString(fansTopFeedFlameType$$1 == null ? null : fansTopFeedFlameType$$1.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PhotoAdvertisement.FansTopFeedFlameType getParcel() {
        return fansTopFeedFlameType$$0;
    }

    public static PhotoAdvertisement.FansTopFeedFlameType read(Parcel parcel, IdentityCollection identityMap) {
        PhotoAdvertisement.FansTopFeedFlameType fansTopFeedFlameType$$3;
        int identity = parcel.readInt();
        // A reserved id belongs to an object whose fields are still being read, so meeting it
        // again would mean a loop and the read stops with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.FansTopFeedFlameType) identityMap.get(identity);
        }

        String name = parcel.readString();
        // A name with no matching constant, such as one the writing side's enum had but this one
        // lacks, makes Enum.valueOf throw IllegalArgumentException.
        fansTopFeedFlameType$$3 = name == null ? null : Enum.valueOf(PhotoAdvertisement.FansTopFeedFlameType.class, name);
        // Later records carrying this same id come back through the containsKey branch above.
        identityMap.put(identity, fansTopFeedFlameType$$3);
        return fansTopFeedFlameType$$3;
    }
}
