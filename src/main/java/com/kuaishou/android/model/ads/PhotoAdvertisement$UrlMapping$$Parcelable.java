/*
 * Carries a UrlMapping through an Android Parcel as a single int identity. write emits -1 for
 * null; otherwise it emits the key the IdentityCollection already holds for that instance, or a
 * newly assigned one. read turns -1 back into null, a known key into the object already rebuilt,
 * and an unseen key into a fresh UrlMapping registered under it. Each top-level write or read
 * starts its own IdentityCollection.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the url mapping of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$UrlMapping$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.UrlMapping> {
  public PhotoAdvertisement.UrlMapping urlMapping$$0;

  public PhotoAdvertisement$UrlMapping$$Parcelable(PhotoAdvertisement.UrlMapping info) {
    urlMapping$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(urlMapping$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.UrlMapping info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // Writing the same instance twice with one map gives the same int twice, so read hands back
    // one shared object for both.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.UrlMapping read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // A reserved key belongs to an instance still being built in this read, so it is reported as
      // a loop instead of being returned.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.UrlMapping) map.get(identity);
    }
    PhotoAdvertisement.UrlMapping info = new PhotoAdvertisement.UrlMapping();
    // Stored so later copies of this key resolve to the same object.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.UrlMapping getParcel() {
    return urlMapping$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$UrlMapping$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$UrlMapping$$Parcelable>() {
    @Override
    public PhotoAdvertisement$UrlMapping$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$UrlMapping$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$UrlMapping$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$UrlMapping$$Parcelable[size];
    }
  };
}
