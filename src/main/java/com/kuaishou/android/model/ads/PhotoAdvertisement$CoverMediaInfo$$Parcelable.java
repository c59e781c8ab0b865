/*
 * Serializes a PhotoAdvertisement.CoverMediaInfo into a Parcel as nothing more than an integer
 * identity, and rebuilds it by creating a new empty instance. Identity keys come from an
 * IdentityCollection: writeToParcel and createFromParcel each use a new one, while the public
 * static write and read let other wrappers pass a shared one. With a shared collection, the same
 * object written twice is read back as the same object.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the cover media info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$CoverMediaInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.CoverMediaInfo> {
  /**
   * The wrapped model; may be null.
   */
  public PhotoAdvertisement.CoverMediaInfo coverMediaInfo$$0;

  public PhotoAdvertisement$CoverMediaInfo$$Parcelable(PhotoAdvertisement.CoverMediaInfo info) {
    coverMediaInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(coverMediaInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * The null check must come first because -1 is the null marker and must not be used as a key.
   */
  public static void write(PhotoAdvertisement.CoverMediaInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // Reuses the existing key when the instance was already written with this collection;
    // otherwise registers it. Example: writing A, B, A emits kA, kB, kA.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  /**
   * Read order must match write order. Example: reading kA, kB, kA creates A, then B, then returns
   * the stored A.
   */
  public static PhotoAdvertisement.CoverMediaInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        // The key is known but its instance is only reserved, not finished, so a cyclic reference
        // was met.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.CoverMediaInfo) map.get(identity);
    }
    // The model carries no parcelled fields, so a default-constructed instance is the complete
    // result.
    PhotoAdvertisement.CoverMediaInfo info = new PhotoAdvertisement.CoverMediaInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.CoverMediaInfo getParcel() {
    return coverMediaInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$CoverMediaInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$CoverMediaInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$CoverMediaInfo$$Parcelable createFromParcel(Parcel parcel) {
      // New collection per parcel, mirroring writeToParcel.
      return new PhotoAdvertisement$CoverMediaInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$CoverMediaInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$CoverMediaInfo$$Parcelable[size];
    }
  };
}
