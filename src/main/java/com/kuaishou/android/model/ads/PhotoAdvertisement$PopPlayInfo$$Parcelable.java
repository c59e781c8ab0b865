/*
 * Transfers a PhotoAdvertisement.PopPlayInfo over an Android Parcel as one identity int and
 * recreates it as an empty instance. The static write and read share an IdentityCollection within
 * a pass, so a repeated reference is written as the same id and restored as the same object.
 * writeToParcel and createFromParcel each start a new map.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the pop play info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$PopPlayInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.PopPlayInfo> {
  public PhotoAdvertisement.PopPlayInfo popPlayInfo$$0;

  public PhotoAdvertisement$PopPlayInfo$$Parcelable(PhotoAdvertisement.PopPlayInfo info) {
    popPlayInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(popPlayInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * A null reference is written as -1, and read returns null for it.
   */
  public static void write(PhotoAdvertisement.PopPlayInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // For example, writing one instance twice with a shared map: getKey gives -1 the first time,
    // put assigns an id and it is written. The second time getKey gives that id back.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.PopPlayInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // A reserved id means the instance is still under construction, so reaching it again is a
      // loop and reading is aborted.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.PopPlayInfo) map.get(identity);
    }
    // A first-seen id builds a new instance and stores it so repeats return it.
    PhotoAdvertisement.PopPlayInfo info = new PhotoAdvertisement.PopPlayInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.PopPlayInfo getParcel() {
    return popPlayInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$PopPlayInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$PopPlayInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$PopPlayInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$PopPlayInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$PopPlayInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$PopPlayInfo$$Parcelable[size];
    }
  };
}
