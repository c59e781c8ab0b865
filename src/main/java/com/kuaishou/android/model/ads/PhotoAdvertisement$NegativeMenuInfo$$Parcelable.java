/*
 * Carries a PhotoAdvertisement.NegativeMenuInfo across an Android Parcel as one int per reference,
 * and rebuilds an empty instance on read. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read. Callers that share one map across
 * several calls keep repeated references to a single instance as a single instance.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the negative menu info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$NegativeMenuInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.NegativeMenuInfo> {
  public PhotoAdvertisement.NegativeMenuInfo negativeMenuInfo$$0;

  public PhotoAdvertisement$NegativeMenuInfo$$Parcelable(PhotoAdvertisement.NegativeMenuInfo info) {
    negativeMenuInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(negativeMenuInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Null is written as the marker -1, which read turns back into null.
   */
  public static void write(PhotoAdvertisement.NegativeMenuInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // getKey returns -1 for an instance not yet seen, so put registers it and its new id is
    // written. Writing the same object again with the same map writes that same id instead.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.NegativeMenuInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // A reserved id marks an instance that is still being built, so meeting it again means a
      // reference loop and reading stops here.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.NegativeMenuInfo) map.get(identity);
    }
    // The first time an id appears, a new instance is built and registered so later reads of that
    // id return this same object.
    PhotoAdvertisement.NegativeMenuInfo info = new PhotoAdvertisement.NegativeMenuInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public PhotoAdvertisement.NegativeMenuInfo getParcel() {
    return negativeMenuInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$NegativeMenuInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$NegativeMenuInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$NegativeMenuInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$NegativeMenuInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$NegativeMenuInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$NegativeMenuInfo$$Parcelable[size];
    }
  };
}
