/*
 * Serializes a VelmeTroInfo into a Parcel as nothing but an int key and restores it from that key.
 * The static write and read take a caller-supplied IdentityCollection, so a wrapper holding this
 * object can share one map, while writeToParcel and createFromParcel each create a new one.
 * Exactly one int is written per call, so read must be called once per write, in the same order.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the velme tro info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$VelmeTroInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.VelmeTroInfo> {
  /**
   * Null is allowed and is written as the -1 marker.
   */
  public PhotoAdvertisement.VelmeTroInfo velmeTroInfo$$0;

  public PhotoAdvertisement$VelmeTroInfo$$Parcelable(PhotoAdvertisement.VelmeTroInfo info) {
    velmeTroInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(velmeTroInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.VelmeTroInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // getKey returning -1 means the instance is new to this map; put then assigns and returns its
    // key, which is what gets written.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.VelmeTroInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.VelmeTroInfo) map.get(identity);
    }
    // An unseen key yields a new instance from the no-argument constructor, and no further bytes
    // follow it.
    PhotoAdvertisement.VelmeTroInfo info = new PhotoAdvertisement.VelmeTroInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.VelmeTroInfo getParcel() {
    return velmeTroInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$VelmeTroInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$VelmeTroInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$VelmeTroInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$VelmeTroInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$VelmeTroInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$VelmeTroInfo$$Parcelable[size];
    }
  };
}
