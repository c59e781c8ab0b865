/*
 * Writes a PhotoAdvertisement.PopShowVideoInfo to an Android Parcel as a single identity int and
 * reads it back as a new empty instance. The static write and read use one IdentityCollection per
 * pass, so an object reached twice is written once and restored as one shared object.
 * writeToParcel and CREATOR each begin with an empty map.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the pop-show video of a magic-video ad (identity only: the model has no fields). */
public class PhotoAdvertisement$PopShowVideoInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.PopShowVideoInfo> {
  public PhotoAdvertisement.PopShowVideoInfo popShowVideoInfo$$0;

  public PhotoAdvertisement$PopShowVideoInfo$$Parcelable(PhotoAdvertisement.PopShowVideoInfo info) {
    popShowVideoInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(popShowVideoInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * -1 is reserved for null and is read back as null.
   */
  public static void write(PhotoAdvertisement.PopShowVideoInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // getKey returns -1 for an instance this map has not seen. put then registers it and returns
    // the id that is written, while an instance already seen writes its stored id again.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.PopShowVideoInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // A reserved id is an instance that has not finished building, so meeting it again is a
      // reference loop and an exception is thrown.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.PopShowVideoInfo) map.get(identity);
    }
    // A new id builds a fresh instance and records it under that id.
    PhotoAdvertisement.PopShowVideoInfo info = new PhotoAdvertisement.PopShowVideoInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    // Zero means the parcel contents include no file descriptors.
    return 0;
  }

  @Override
  public PhotoAdvertisement.PopShowVideoInfo getParcel() {
    return popShowVideoInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$PopShowVideoInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$PopShowVideoInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$PopShowVideoInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$PopShowVideoInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$PopShowVideoInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$PopShowVideoInfo$$Parcelable[size];
    }
  };
}
