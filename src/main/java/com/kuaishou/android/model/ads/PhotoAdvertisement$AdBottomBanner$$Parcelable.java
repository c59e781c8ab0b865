/*
 * Wraps a PhotoAdvertisement.AdBottomBanner for Android Parcel transport through the Parceler
 * runtime. With no fields in the model, each instance is written as one int: -1 for null,
 * otherwise its identity in an IdentityCollection. That identity keeps repeated references to one
 * instance shared across writing and reading, and lets a read detect a loop.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the ad bottom banner of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$AdBottomBanner$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.AdBottomBanner> {
  public PhotoAdvertisement.AdBottomBanner adBottomBanner$$0;

  public PhotoAdvertisement$AdBottomBanner$$Parcelable(PhotoAdvertisement.AdBottomBanner info) {
    adBottomBanner$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The map is new for every top-level write, so identities do not carry over between parcels.
    write(adBottomBanner$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.AdBottomBanner info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    // Lookup returns -1 for a new instance, which put then registers, and the identity it returns
    // is written. A second write of the same instance writes that identity again.
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.AdBottomBanner read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // The identity is reserved for an object not finished yet, so returning it would close a
      // loop; this throws.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // An identity already read returns its earlier object, so two equal identities give one
      // shared instance.
      return (PhotoAdvertisement.AdBottomBanner) map.get(identity);
    }
    PhotoAdvertisement.AdBottomBanner info = new PhotoAdvertisement.AdBottomBanner();
    // Registered before return so later occurrences of the identity find this object.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.AdBottomBanner getParcel() {
    return adBottomBanner$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$AdBottomBanner$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdBottomBanner$$Parcelable>() {
    @Override
    public PhotoAdvertisement$AdBottomBanner$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$AdBottomBanner$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$AdBottomBanner$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$AdBottomBanner$$Parcelable[size];
    }
  };
}
