/*
 * Moves a PhotoAdvertisement.AdCover across an Android Parcel using the Parceler runtime.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and hand off to the static
 * write and read. Those two must keep the same field order: key, height, width, URL count, then
 * each CDNUrl. The same IdentityCollection is passed into CDNUrl$$Parcelable, so an object met
 * twice in one parcel is written once and restored as one shared instance.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.model.CDNUrl$$Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PhotoAdvertisement$AdCover$$Parcelable
        implements Parcelable, ParcelWrapper<PhotoAdvertisement.AdCover> {
    public PhotoAdvertisement.AdCover adCover$$0;

    public PhotoAdvertisement$AdCover$$Parcelable(PhotoAdvertisement.AdCover adCover) {
        super();
        this.adCover$$0 = adCover;
    }

    /**
     * Rebuilds a wrapper from a parcel written by writeToParcel; each parcel gets its own identity
     * map, so keys never carry over between parcels.
     */
    public static final Parcelable.Creator<PhotoAdvertisement$AdCover$$Parcelable> CREATOR;

    static {
        CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdCover$$Parcelable>() {
            @Override
            public PhotoAdvertisement$AdCover$$Parcelable[] newArray(int size) {
                return new PhotoAdvertisement$AdCover$$Parcelable[size];
            }

            @Override
            public PhotoAdvertisement$AdCover$$Parcelable createFromParcel(Parcel parcel1) {
                return new PhotoAdvertisement$AdCover$$Parcelable(read(parcel1,
                        new IdentityCollection()));
            }
        };
    }

    @Override
    public PhotoAdvertisement.AdCover getParcel() {
        return this.adCover$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.adCover$$0, parcel, flags, new IdentityCollection());
    }

    public static PhotoAdvertisement.AdCover read(Parcel parcel, IdentityCollection identityMap) {
        // Every record opens with its identity key; a key already in the map is a back-reference
        // to an object restored earlier in this parcel.
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhotoAdvertisement.AdCover) identityMap.get(key);
        }
        // Register the instance under a reserved key before its fields are read.
        int reservedKey = identityMap.reserve();
        PhotoAdvertisement.AdCover adCover = new PhotoAdvertisement.AdCover();
        identityMap.put(reservedKey, adCover);
        adCover.mHeight = parcel.readInt();
        adCover.mWidth = parcel.readInt();
        int count = parcel.readInt();
        CDNUrl[] coverUrls = null;
        // A count of -1 from write stands for a null array, so mCoverUrls stays null; a count of 0
        // yields an empty array.
        if (count >= 0) {
            coverUrls = new CDNUrl[count];
            int index = 0;
            while (index < count) {
                coverUrls[index] = CDNUrl$$Parcelable.read(parcel, identityMap);
                ++index;
            }
        }
        adCover.mCoverUrls = coverUrls;
        // The cover is also filed under the written key, so later back-references carrying that
        // key return this same instance.
        identityMap.put(key, adCover);
        return adCover;
    }

    public static void write(PhotoAdvertisement.AdCover adCover, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(adCover);
        // getKey gives -1 for an object not yet written; an object already written goes out as its
        // key alone, with no fields.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key from put is written first, then the fields in exactly the order read
            // consumes them; changing the order on one side garbles every field after the change.
            parcel.writeInt(identityMap.put(adCover));
            parcel.writeInt(adCover.mHeight);
            parcel.writeInt(adCover.mWidth);
            if (adCover.mCoverUrls == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(adCover.mCoverUrls.length);
                CDNUrl[] coverUrls = adCover.mCoverUrls;
                int length = coverUrls.length;
                int index = 0;
                while (index < length) {
                    CDNUrl$$Parcelable.write(coverUrls[index], parcel, flags, identityMap);
                    ++index;
                }
            }
        }
    }
}
