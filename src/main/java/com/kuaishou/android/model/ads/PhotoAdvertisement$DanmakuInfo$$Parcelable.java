/*
 * Round-trips a PhotoAdvertisement.DanmakuInfo through an Android Parcel using only identity keys.
 * The static write writes -1 for null or a key from an IdentityCollection, and the static read
 * turns -1 into null and a key into a cached or newly built instance. writeToParcel and CREATOR
 * call these with new collections. Other wrappers can pass one shared collection to keep shared
 * references intact.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the danmaku info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$DanmakuInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.DanmakuInfo> {
  /**
   * Wrapped instance; null allowed.
   */
  public PhotoAdvertisement.DanmakuInfo danmakuInfo$$0;

  public PhotoAdvertisement$DanmakuInfo$$Parcelable(PhotoAdvertisement.DanmakuInfo info) {
    danmakuInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The collection is created per call, so this parcel's keys start from an empty key space.
    write(danmakuInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes one int: -1 for null, otherwise a key that stays the same for every write of the same
   * instance with this collection.
   */
  public static void write(PhotoAdvertisement.DanmakuInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // Registers the instance on first sight. Example: A, A, B becomes kA, kA, kB.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  /**
   * Decodes the int from write. -1 gives null, and a seen key gives the stored object.
   */
  public static PhotoAdvertisement.DanmakuInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        // The key refers to an object still being built; continuing would return an unfinished
        // object in a loop.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.DanmakuInfo) map.get(identity);
    }
    // First time this key appears: a new empty instance is built and cached under the key.
    PhotoAdvertisement.DanmakuInfo info = new PhotoAdvertisement.DanmakuInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.DanmakuInfo getParcel() {
    return danmakuInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$DanmakuInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$DanmakuInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$DanmakuInfo$$Parcelable createFromParcel(Parcel parcel) {
      // New collection to match the one used by writeToParcel.
      return new PhotoAdvertisement$DanmakuInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$DanmakuInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$DanmakuInfo$$Parcelable[size];
    }
  };
}
