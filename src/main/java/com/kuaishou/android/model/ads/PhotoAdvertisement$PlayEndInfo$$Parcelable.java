/*
 * Encodes a PhotoAdvertisement.PlayEndInfo in an Android Parcel as one identity int and decodes it
 * as a new empty instance. The static write and read thread an IdentityCollection through a pass,
 * so a reference met twice is written as the same id and read back as the same object.
 * writeToParcel and CREATOR each start with an empty map.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the play end info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$PlayEndInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.PlayEndInfo> {
  public PhotoAdvertisement.PlayEndInfo playEndInfo$$0;

  public PhotoAdvertisement$PlayEndInfo$$Parcelable(PhotoAdvertisement.PlayEndInfo info) {
    playEndInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(playEndInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * -1 is the null marker. read checks for it first and returns null.
   */
  public static void write(PhotoAdvertisement.PlayEndInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // On a second write of the same instance with the same map, getKey returns the id it got the
    // first time. Only an instance not seen before, where getKey gives -1, is added by put.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.PlayEndInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // A reserved id is an instance still being built, so meeting it again is a loop and an
      // exception ends the read.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.PlayEndInfo) map.get(identity);
    }
    // An id not yet in the map builds a fresh instance and records it.
    PhotoAdvertisement.PlayEndInfo info = new PhotoAdvertisement.PlayEndInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.PlayEndInfo getParcel() {
    return playEndInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$PlayEndInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$PlayEndInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$PlayEndInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$PlayEndInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$PlayEndInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$PlayEndInfo$$Parcelable[size];
    }
  };
}
