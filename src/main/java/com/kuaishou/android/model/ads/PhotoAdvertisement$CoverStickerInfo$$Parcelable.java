/*
 * Flattens a PhotoAdvertisement.CoverStickerInfo into a single int in a Parcel and expands it back
 * into an empty instance. A shared IdentityCollection lets repeated references keep their
 * identity. write assigns keys to instances, and read, walking the ints in the same order, maps
 * keys back to instances, creating each one the first time its key appears. The Parcelable methods
 * wrap these with a new collection each.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the cover sticker info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$CoverStickerInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.CoverStickerInfo> {
  /**
   * Target of getParcel; may be null.
   */
  public PhotoAdvertisement.CoverStickerInfo coverStickerInfo$$0;

  public PhotoAdvertisement$CoverStickerInfo$$Parcelable(PhotoAdvertisement.CoverStickerInfo info) {
    coverStickerInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Starts a new key space for this parcel; createFromParcel does the same on the reading side.
    write(coverStickerInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Output is always exactly one int, so readers of a parcel that holds several values stay in
   * step.
   */
  public static void write(PhotoAdvertisement.CoverStickerInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // Writes the existing key, or the key put assigns on first sight. Example: writing X twice
    // with one collection emits the same key twice.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  /**
   * Inverse of write; must use a collection that has seen the same earlier keys in the same order.
   */
  public static PhotoAdvertisement.CoverStickerInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        // Thrown when the key maps to a reserved placeholder rather than a finished instance, a
        // sign of a reference cycle.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.CoverStickerInfo) map.get(identity);
    }
    PhotoAdvertisement.CoverStickerInfo info = new PhotoAdvertisement.CoverStickerInfo();
    // Registering before returning lets a later repeat of this key return this same object.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so 0.
    return 0;
  }

  @Override
  public PhotoAdvertisement.CoverStickerInfo getParcel() {
    return coverStickerInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$CoverStickerInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$CoverStickerInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$CoverStickerInfo$$Parcelable createFromParcel(Parcel parcel) {
      // One identity collection per parcel being read.
      return new PhotoAdvertisement$CoverStickerInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$CoverStickerInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$CoverStickerInfo$$Parcelable[size];
    }
  };
}
