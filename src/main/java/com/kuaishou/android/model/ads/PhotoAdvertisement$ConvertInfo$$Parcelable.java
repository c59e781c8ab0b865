/*
 * Writes a PhotoAdvertisement.ConvertInfo into a Parcel as a single identity int and restores it
 * as an object. write and read are the shared static path; writeToParcel and CREATOR wrap them
 * with a fresh IdentityCollection, and getParcel returns whatever instance the wrapper holds.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the convert info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$ConvertInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.ConvertInfo> {
  public PhotoAdvertisement.ConvertInfo convertInfo$$0;

  public PhotoAdvertisement$ConvertInfo$$Parcelable(PhotoAdvertisement.ConvertInfo info) {
    convertInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(convertInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.ConvertInfo info, Parcel parcel, int flags, IdentityCollection map) {
    // Null is encoded as -1, the same value read checks first, so the two methods must agree on
    // this marker.
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.ConvertInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.ConvertInfo) map.get(identity);
    }
    // An unseen key yields a new ConvertInfo from its no-argument constructor, registered under
    // that key for later hits in the same pass.
    PhotoAdvertisement.ConvertInfo info = new PhotoAdvertisement.ConvertInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.ConvertInfo getParcel() {
    return convertInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$ConvertInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$ConvertInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$ConvertInfo$$Parcelable createFromParcel(Parcel parcel) {
      // createFromParcel expects exactly one int at the parcel's current position, as written by
      // writeToParcel.
      return new PhotoAdvertisement$ConvertInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$ConvertInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$ConvertInfo$$Parcelable[size];
    }
  };
}
