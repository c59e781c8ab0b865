/*
 * Serializes PhotoAdvertisement.AppDetailInfo references for Parcelable transport using Parceler's
 * IdentityCollection. writeToParcel delegates to the static write and the CREATOR to the static
 * read, and both pass only an int, so read hands back either a newly constructed instance or one
 * already seen in the same pass.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the app detail info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$AppDetailInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.AppDetailInfo> {
  public PhotoAdvertisement.AppDetailInfo appDetailInfo$$0;

  public PhotoAdvertisement$AppDetailInfo$$Parcelable(PhotoAdvertisement.AppDetailInfo info) {
    appDetailInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(appDetailInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.AppDetailInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // getKey returning -1 means the object is new to this map; put then registers it and its
    // returned key is what gets written.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.AppDetailInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.AppDetailInfo) map.get(identity);
    }
    // The new instance is stored under the key read from the parcel so any later occurrence of
    // that key in the same pass resolves to this object.
    PhotoAdvertisement.AppDetailInfo info = new PhotoAdvertisement.AppDetailInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.AppDetailInfo getParcel() {
    // Returns the wrapped instance unchanged, which is null if the wrapper was built from null or
    // read a -1.
    return appDetailInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$AppDetailInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AppDetailInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$AppDetailInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$AppDetailInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$AppDetailInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$AppDetailInfo$$Parcelable[size];
    }
  };
}
