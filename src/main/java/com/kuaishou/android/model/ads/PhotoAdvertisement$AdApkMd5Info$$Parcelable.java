/*
 * Moves a PhotoAdvertisement.AdApkMd5Info through an Android Parcel using the Parceler runtime.
 * The model holds no data, so the parcel gets one int per instance: -1 for null, else an identity
 * kept in an IdentityCollection. One instance referenced several times therefore reads back as one
 * shared object, and a loop through an unfinished instance fails.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the ad apk md5 info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$AdApkMd5Info$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.AdApkMd5Info> {
  public PhotoAdvertisement.AdApkMd5Info adApkMd5Info$$0;

  public PhotoAdvertisement$AdApkMd5Info$$Parcelable(PhotoAdvertisement.AdApkMd5Info info) {
    adApkMd5Info$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(adApkMd5Info$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.AdApkMd5Info info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    // An instance already mapped writes its existing identity. Otherwise put adds it and returns
    // the identity written, so repeats share one number.
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.AdApkMd5Info read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // A repeated identity returns the object already read for it, not a copy.
    if (map.containsKey(identity)) {
      // The identity is reserved for an object still under construction, so the read throws.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.AdApkMd5Info) map.get(identity);
    }
    PhotoAdvertisement.AdApkMd5Info info = new PhotoAdvertisement.AdApkMd5Info();
    // Mapped right away so a later repeat of this identity resolves to this object.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.AdApkMd5Info getParcel() {
    return adApkMd5Info$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$AdApkMd5Info$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdApkMd5Info$$Parcelable>() {
    @Override
    public PhotoAdvertisement$AdApkMd5Info$$Parcelable createFromParcel(Parcel parcel) {
      // Each unparcel starts its own map, mirroring writeToParcel.
      return new PhotoAdvertisement$AdApkMd5Info$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$AdApkMd5Info$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$AdApkMd5Info$$Parcelable[size];
    }
  };
}
