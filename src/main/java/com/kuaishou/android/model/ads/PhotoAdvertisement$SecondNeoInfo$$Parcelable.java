/*
 * Writes a PhotoAdvertisement.SecondNeoInfo into a Parcel as a single identity int and reads it
 * back as an empty object. Keys come from an IdentityCollection: -1 stands for null, and any other
 * value names one instance within a single write or read pass. writeToParcel and
 * CREATOR.createFromParcel each open a new map and delegate to the static write and read, which
 * must consume the int in the same order.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the follow-up ad of an inspire action (identity only: the model has no fields). */
public class PhotoAdvertisement$SecondNeoInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.SecondNeoInfo> {
  public PhotoAdvertisement.SecondNeoInfo secondNeoInfo$$0;

  public PhotoAdvertisement$SecondNeoInfo$$Parcelable(PhotoAdvertisement.SecondNeoInfo info) {
    secondNeoInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(secondNeoInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Null short-circuits to -1 without touching the map.
   */
  public static void write(PhotoAdvertisement.SecondNeoInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.SecondNeoInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // A key seen earlier in this pass maps back to the same object; if that key is only reserved,
    // the object is mid-construction and ParcelerRuntimeException stops the read.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.SecondNeoInfo) map.get(identity);
    }
    // First sighting of a key: create an empty instance and store it under that key so repeats
    // resolve to it.
    PhotoAdvertisement.SecondNeoInfo info = new PhotoAdvertisement.SecondNeoInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.SecondNeoInfo getParcel() {
    return secondNeoInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$SecondNeoInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$SecondNeoInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$SecondNeoInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$SecondNeoInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$SecondNeoInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$SecondNeoInfo$$Parcelable[size];
    }
  };
}
