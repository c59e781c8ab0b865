/*
 * Moves the PhotoAdvertisement.AdLabelType enum through an Android Parcel with Parceler, as an
 * identity key followed by the constant's name string. read and write must agree on that two-part
 * layout. Both share one IdentityCollection per parcel, so after the first time a value is
 * written, later copies are sent as its key alone.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PhotoAdvertisement$AdLabelType$$Parcelable
        implements Parcelable, ParcelWrapper<PhotoAdvertisement.AdLabelType> {
    public PhotoAdvertisement.AdLabelType adLabelType$$0;

    public PhotoAdvertisement$AdLabelType$$Parcelable(PhotoAdvertisement.AdLabelType adLabelType) {
        super();
        this.adLabelType$$0 = adLabelType;
    }

    public static final Parcelable.Creator<PhotoAdvertisement$AdLabelType$$Parcelable> CREATOR;

    static {
        CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdLabelType$$Parcelable>() {
            @Override
            public PhotoAdvertisement$AdLabelType$$Parcelable[] newArray(int size) {
                return new PhotoAdvertisement$AdLabelType$$Parcelable[size];
            }

            @Override
            public PhotoAdvertisement$AdLabelType$$Parcelable createFromParcel(Parcel parcel1) {
                return new PhotoAdvertisement$AdLabelType$$Parcelable(read(parcel1,
                        new IdentityCollection()));
            }
        };
    }

    @Override
    public PhotoAdvertisement.AdLabelType getParcel() {
        return this.adLabelType$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.adLabelType$$0, parcel, flags, new IdentityCollection());
    }

    public static PhotoAdvertisement.AdLabelType read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        PhotoAdvertisement.AdLabelType adLabelType;
        // A key seen earlier in this parcel short-circuits the read: no name follows it in the
        // stream, so reading one here would misalign everything after.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.AdLabelType) identityMap.get(key);
        }
        String name = parcel.readString();
        // Enum.valueOf turns, say, "SOLID_BACKGROUND" back into that constant; null stays null,
        // and a name with no matching constant throws IllegalArgumentException.
        adLabelType = name == null ? null
                : Enum.valueOf(PhotoAdvertisement.AdLabelType.class, name);
        // Recording the value under the written key lets later records that carry only this key
        // resolve to it.
        identityMap.put(key, adLabelType);
        return adLabelType;
    }

    public static void write(PhotoAdvertisement.AdLabelType adLabelType, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(adLabelType);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key returned by put goes out first because read takes its key before anything
            // else.
            parcel.writeInt(identityMap.put(adLabelType));
            String name = adLabelType == null ? null : adLabelType.name();
            parcel.writeString(name);
        }
    }
}
