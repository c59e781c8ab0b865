/*
 * Carries a PhotoAdvertisement.AdWeakData through an Android Parcel as one int: write stores -1
 * for null or the object's key in an IdentityCollection, and read turns that key back into an
 * instance, building a new no-argument one the first time a key is seen.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the ad weak data of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$AdWeakData$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.AdWeakData> {
  public PhotoAdvertisement.AdWeakData adWeakData$$0;

  public PhotoAdvertisement$AdWeakData$$Parcelable(PhotoAdvertisement.AdWeakData info) {
    adWeakData$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(adWeakData$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Example: writing one object twice with the same map gives getKey -1 first, so put assigns key
   * k and k is written; the second call finds k and writes it again.
   */
  public static void write(PhotoAdvertisement.AdWeakData info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.AdWeakData read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // Reading k again returns the object already stored, so references shared before writing are
    // shared after reading.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.AdWeakData) map.get(identity);
    }
    PhotoAdvertisement.AdWeakData info = new PhotoAdvertisement.AdWeakData();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.AdWeakData getParcel() {
    return adWeakData$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$AdWeakData$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdWeakData$$Parcelable>() {
    @Override
    public PhotoAdvertisement$AdWeakData$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts a fresh IdentityCollection, so keys are matched only within
      // that one parcel pass.
      return new PhotoAdvertisement$AdWeakData$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$AdWeakData$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$AdWeakData$$Parcelable[size];
    }
  };
}
