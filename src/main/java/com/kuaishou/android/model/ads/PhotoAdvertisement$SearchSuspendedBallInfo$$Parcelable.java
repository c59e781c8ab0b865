/*
 * Sends a PhotoAdvertisement.SearchSuspendedBallInfo through an Android Parcel by writing one int
 * and rebuilds it from that int. The static write and read share their bookkeeping through an
 * IdentityCollection: write assigns or reuses a key per instance, read turns each key into an
 * object exactly once and hands back that object for every later occurrence. The instance methods
 * and CREATOR wrap these calls for the Parcelable contract.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the search suspended ball info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.SearchSuspendedBallInfo> {
  public PhotoAdvertisement.SearchSuspendedBallInfo searchSuspendedBallInfo$$0;

  /**
   * Accepts null; the wrapper still parcels, writing -1.
   */
  public PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable(PhotoAdvertisement.SearchSuspendedBallInfo info) {
    searchSuspendedBallInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(searchSuspendedBallInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.SearchSuspendedBallInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // Key lookup is by identity in the map: a known instance reuses its key, an unknown one is
    // added by put and the returned key written.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.SearchSuspendedBallInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // Known keys short-circuit object creation; a reserved one instead signals a loop and throws
    // ParcelerRuntimeException.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.SearchSuspendedBallInfo) map.get(identity);
    }
    PhotoAdvertisement.SearchSuspendedBallInfo info = new PhotoAdvertisement.SearchSuspendedBallInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.SearchSuspendedBallInfo getParcel() {
    return searchSuspendedBallInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$SearchSuspendedBallInfo$$Parcelable[size];
    }
  };
}
