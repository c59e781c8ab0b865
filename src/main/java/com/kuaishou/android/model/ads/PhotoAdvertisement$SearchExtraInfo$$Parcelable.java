/*
 * Serializes a PhotoAdvertisement.SearchExtraInfo to a Parcel and back using only an identity int.
 * Writing records each instance in an IdentityCollection and emits its key; reading resolves the
 * key to an existing object or builds and registers an empty one. The map given to write and read
 * must be one per parcel pass, so that keys written and keys read line up in the same order.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the search extra info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$SearchExtraInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.SearchExtraInfo> {
  public PhotoAdvertisement.SearchExtraInfo searchExtraInfo$$0;

  public PhotoAdvertisement$SearchExtraInfo$$Parcelable(PhotoAdvertisement.SearchExtraInfo info) {
    searchExtraInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(searchExtraInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Static so an enclosing serializer can write this model with its own map, sharing keys with the
   * other objects in the same pass.
   */
  public static void write(PhotoAdvertisement.SearchExtraInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.SearchExtraInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // A repeated key returns the object built earlier, keeping two references to one instance as
    // one instance after reading.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.SearchExtraInfo) map.get(identity);
    }
    PhotoAdvertisement.SearchExtraInfo info = new PhotoAdvertisement.SearchExtraInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.SearchExtraInfo getParcel() {
    return searchExtraInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$SearchExtraInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$SearchExtraInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$SearchExtraInfo$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh map here matches the fresh map writeToParcel uses, so the first key read is looked
      // up in an empty map.
      return new PhotoAdvertisement$SearchExtraInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$SearchExtraInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$SearchExtraInfo$$Parcelable[size];
    }
  };
}
