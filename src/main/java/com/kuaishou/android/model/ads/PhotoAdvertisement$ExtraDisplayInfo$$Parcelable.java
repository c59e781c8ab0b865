/*
 * Writes a PhotoAdvertisement.ExtraDisplayInfo into a Parcel as a single identity int and reads it
 * back as an empty instance. An IdentityCollection links keys to instances. write registers an
 * instance the first time and repeats its key afterwards, and read builds an instance the first
 * time a key appears and returns the cached one afterwards. The Parcelable entry points each use a
 * new collection.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the extra display info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$ExtraDisplayInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.ExtraDisplayInfo> {
  /**
   * The wrapped model, null allowed.
   */
  public PhotoAdvertisement.ExtraDisplayInfo extraDisplayInfo$$0;

  public PhotoAdvertisement$ExtraDisplayInfo$$Parcelable(PhotoAdvertisement.ExtraDisplayInfo info) {
    extraDisplayInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(extraDisplayInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Only -1 or a key is written; flags does not change the output here.
   */
  public static void write(PhotoAdvertisement.ExtraDisplayInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // First sight registers the instance via put, whose returned key is written. Example: writing
    // E twice with one collection emits the same key twice.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  /**
   * Mirror of write; a key read for the second time returns the first object built for it.
   */
  public static PhotoAdvertisement.ExtraDisplayInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        // Fails when the key is reserved, meaning its object is still being built and a reference
        // cycle was hit.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.ExtraDisplayInfo) map.get(identity);
    }
    PhotoAdvertisement.ExtraDisplayInfo info = new PhotoAdvertisement.ExtraDisplayInfo();
    // Cache the new instance under its key so repeats of the key resolve to it.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

  @Override
  public PhotoAdvertisement.ExtraDisplayInfo getParcel() {
    return extraDisplayInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$ExtraDisplayInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$ExtraDisplayInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$ExtraDisplayInfo$$Parcelable createFromParcel(Parcel parcel) {
      // New key space per parcel read, matching writeToParcel.
      return new PhotoAdvertisement$ExtraDisplayInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$ExtraDisplayInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$ExtraDisplayInfo$$Parcelable[size];
    }
  };
}
