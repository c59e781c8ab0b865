/*
 * Stores a PhotoAdvertisement.PopARInfo in an Android Parcel as one identity int and rebuilds it
 * as an empty instance. The static write and read carry one IdentityCollection through a pass, so
 * references that point at one object come back pointing at one object. writeToParcel and CREATOR
 * each supply a new, empty map.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the pop ar info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$PopARInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.PopARInfo> {
  public PhotoAdvertisement.PopARInfo popARInfo$$0;

  public PhotoAdvertisement$PopARInfo$$Parcelable(PhotoAdvertisement.PopARInfo info) {
    popARInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(popARInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * -1 encodes null, and read returns null when it meets -1.
   */
  public static void write(PhotoAdvertisement.PopARInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // Already-seen instances reuse their id from getKey. New ones get an id from put, and that id
    // is written.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.PopARInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // A reserved id marks an instance still being built, so seeing it again means a loop and the
      // read fails.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.PopARInfo) map.get(identity);
    }
    // An unknown id creates a new instance and registers it for later repeats.
    PhotoAdvertisement.PopARInfo info = new PhotoAdvertisement.PopARInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.PopARInfo getParcel() {
    return popARInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$PopARInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$PopARInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$PopARInfo$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh map per parcel keeps ids from one parcel apart from those of another.
      return new PhotoAdvertisement$PopARInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$PopARInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$PopARInfo$$Parcelable[size];
    }
  };
}
