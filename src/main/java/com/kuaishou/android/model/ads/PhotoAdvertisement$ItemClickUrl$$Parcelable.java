/*
 * Round-trips a PhotoAdvertisement.ItemClickUrl through a Parcel by writing only an int, which is
 * -1 for null and otherwise a key the IdentityCollection assigns to the instance. On the way back,
 * the first read of a key constructs a new object and records it, and any later read of that key
 * returns the recorded object. Both entry points, writeToParcel and CREATOR, create their own
 * empty collection.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the click URLs of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$ItemClickUrl$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.ItemClickUrl> {
  public PhotoAdvertisement.ItemClickUrl itemClickUrl$$0;

  public PhotoAdvertisement$ItemClickUrl$$Parcelable(PhotoAdvertisement.ItemClickUrl info) {
    itemClickUrl$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(itemClickUrl$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.ItemClickUrl info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // The -1 returned by getKey means the instance is unseen, so put assigns it a key that is
    // written instead. The same instance written again under this map repeats that key.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.ItemClickUrl read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // Returning the mapped object keeps one instance for every repeat of a key in this parcel. A
    // reserved key aborts the read.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.ItemClickUrl) map.get(identity);
    }
    PhotoAdvertisement.ItemClickUrl info = new PhotoAdvertisement.ItemClickUrl();
    // This has to come before the return, or a second occurrence of the key would build a separate
    // object.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    // 0 tells Android the parcel contents include no file descriptors.
    return 0;
  }

  @Override
  public PhotoAdvertisement.ItemClickUrl getParcel() {
    return itemClickUrl$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$ItemClickUrl$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$ItemClickUrl$$Parcelable>() {
    @Override
    public PhotoAdvertisement$ItemClickUrl$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$ItemClickUrl$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$ItemClickUrl$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$ItemClickUrl$$Parcelable[size];
    }
  };
}
