/*
 * Stores a PhotoAdvertisement.JumpLiveInfo in a Parcel as one int and restores it from that int.
 * -1 encodes null, and other values are identity keys managed by an IdentityCollection. The first
 * read of a key creates and records a new object, and every later read of that key returns it.
 * Since writeToParcel and CREATOR each start an empty collection, sharing is only preserved within
 * one write and its matching read.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the jump live info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$JumpLiveInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.JumpLiveInfo> {
  public PhotoAdvertisement.JumpLiveInfo jumpLiveInfo$$0;

  public PhotoAdvertisement$JumpLiveInfo$$Parcelable(PhotoAdvertisement.JumpLiveInfo info) {
    jumpLiveInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(jumpLiveInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.JumpLiveInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // When getKey returns -1 the instance is new, so put registers it and its key is written. A
    // second write of that instance through the same map writes the identical key.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.JumpLiveInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // Returning the recorded object makes repeated keys yield one instance.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.JumpLiveInfo) map.get(identity);
    }
    PhotoAdvertisement.JumpLiveInfo info = new PhotoAdvertisement.JumpLiveInfo();
    // Without this put, later reads of the key would each build a separate object.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.JumpLiveInfo getParcel() {
    return jumpLiveInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$JumpLiveInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$JumpLiveInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$JumpLiveInfo$$Parcelable createFromParcel(Parcel parcel) {
      // A new collection is used for each parcel read.
      return new PhotoAdvertisement$JumpLiveInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$JumpLiveInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$JumpLiveInfo$$Parcelable[size];
    }
  };
}
