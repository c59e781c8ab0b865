/*
 * Moves an H5ControlInfo through an Android Parcel as a single int: -1 for null, otherwise a key
 * taken from an IdentityCollection. The static write and read form the encoding pair and must stay
 * in step, one int out and one int in. writeToParcel and the CREATOR each start them with a fresh
 * collection, so instances are shared only inside one parcel pass.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the h5 control info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$H5ControlInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.H5ControlInfo> {
  public PhotoAdvertisement.H5ControlInfo h5ControlInfo$$0;

  public PhotoAdvertisement$H5ControlInfo$$Parcelable(PhotoAdvertisement.H5ControlInfo info) {
    h5ControlInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(h5ControlInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.H5ControlInfo info, Parcel parcel, int flags, IdentityCollection map) {
    // A null model writes -1 and nothing else, so read can map -1 straight back to null.
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // An instance already in the map reuses its key; otherwise put registers it and yields a new
    // key. Writing one instance twice with the same map thus writes the same key k both times.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.H5ControlInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.H5ControlInfo) map.get(identity);
    }
    PhotoAdvertisement.H5ControlInfo info = new PhotoAdvertisement.H5ControlInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.H5ControlInfo getParcel() {
    return h5ControlInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$H5ControlInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$H5ControlInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$H5ControlInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$H5ControlInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$H5ControlInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$H5ControlInfo$$Parcelable[size];
    }
  };
}
