/*
 * Carries the PhotoAdvertisement.AdGroup enum through an Android Parcel with the Parceler runtime.
 * write stores an identity key and then the constant's name. read turns the name back into the
 * constant with Enum.valueOf, so the parcel depends on constant names, not ordinals.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PhotoAdvertisement$AdGroup$$Parcelable
        implements Parcelable, ParcelWrapper<PhotoAdvertisement.AdGroup> {
    public PhotoAdvertisement.AdGroup adGroup$$0;

    public PhotoAdvertisement$AdGroup$$Parcelable(PhotoAdvertisement.AdGroup adGroup) {
        super();
        this.adGroup$$0 = adGroup;
    }

    public static final Parcelable.Creator<PhotoAdvertisement$AdGroup$$Parcelable> CREATOR;

    static {
        CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdGroup$$Parcelable>() {
            @Override
            public PhotoAdvertisement$AdGroup$$Parcelable[] newArray(int size) {
                return new PhotoAdvertisement$AdGroup$$Parcelable[size];
            }

            @Override
            public PhotoAdvertisement$AdGroup$$Parcelable createFromParcel(Parcel parcel1) {
                return new PhotoAdvertisement$AdGroup$$Parcelable(read(parcel1,
                        new IdentityCollection()));
            }
        };
    }

    @Override
    public PhotoAdvertisement.AdGroup getParcel() {
        return this.adGroup$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.adGroup$$0, parcel, flags, new IdentityCollection());
    }

    public static PhotoAdvertisement.AdGroup read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        PhotoAdvertisement.AdGroup adGroup;
        // A known key means this value was already read from this parcel; its stored value is
        // returned and no name is read.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.AdGroup) identityMap.get(key);
        }
        // Unlike the object wrappers, no key is reserved first, since an enum has no fields that
        // could refer back to it.
        String name = parcel.readString();
        // A null name, written for a null AdGroup, comes back as null; a name with no matching
        // constant makes Enum.valueOf throw IllegalArgumentException.
        adGroup = name == null ? null
                : Enum.valueOf(PhotoAdvertisement.AdGroup.class, name);
        identityMap.put(key, adGroup);
        return adGroup;
    }

    public static void write(PhotoAdvertisement.AdGroup adGroup, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(adGroup);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(adGroup));
            // Writing name() ties the parcel to constant names: reordering constants is harmless,
            // but renaming one breaks reading.
            String name = adGroup == null ? null : adGroup.name();
            parcel.writeString(name);
        }
    }
}
