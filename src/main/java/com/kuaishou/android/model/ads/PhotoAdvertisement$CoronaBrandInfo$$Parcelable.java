/*
 * Handles Parcel transport for PhotoAdvertisement.CoronaBrandInfo using identity keys only, so the
 * parcel holds no field data for it. The static write puts -1 for null or the object's key; the
 * static read reverses this, reusing an instance already built for a key or constructing a new
 * one; the wrapper, CREATOR and describeContents plug these into Android's Parcelable contract.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the corona brand info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$CoronaBrandInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.CoronaBrandInfo> {
  public PhotoAdvertisement.CoronaBrandInfo coronaBrandInfo$$0;

  public PhotoAdvertisement$CoronaBrandInfo$$Parcelable(PhotoAdvertisement.CoronaBrandInfo info) {
    coronaBrandInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(coronaBrandInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.CoronaBrandInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    // getKey gives -1 for an object not yet in this map, and then put registers it and supplies
    // the key that is written.
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.CoronaBrandInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // A reserved key indicates an instance loop, and reading stops with
      // ParcelerRuntimeException.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.CoronaBrandInfo) map.get(identity);
    }
    PhotoAdvertisement.CoronaBrandInfo info = new PhotoAdvertisement.CoronaBrandInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.CoronaBrandInfo getParcel() {
    return coronaBrandInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$CoronaBrandInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$CoronaBrandInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$CoronaBrandInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$CoronaBrandInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$CoronaBrandInfo$$Parcelable[] newArray(int size) {
      // Allocates an array of the requested size for the Parcelable framework; its elements are
      // null.
      return new PhotoAdvertisement$CoronaBrandInfo$$Parcelable[size];
    }
  };
}
