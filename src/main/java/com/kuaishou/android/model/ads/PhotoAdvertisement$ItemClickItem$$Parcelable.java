/*
 * Writes a PhotoAdvertisement.ItemClickItem to a Parcel as a single int and rebuilds it from that
 * int. -1 stands for null, and any other value is an identity key from an IdentityCollection. read
 * hands back the object already made for a repeated key, so write and read must walk the same
 * instances in the same order. writeToParcel and CREATOR each open a new collection, so shared
 * references are matched only inside one pass.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the item click item of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$ItemClickItem$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.ItemClickItem> {
  public PhotoAdvertisement.ItemClickItem itemClickItem$$0;

  public PhotoAdvertisement$ItemClickItem$$Parcelable(PhotoAdvertisement.ItemClickItem info) {
    itemClickItem$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(itemClickItem$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.ItemClickItem info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // With one map, the first write of an item puts it and writes the returned key k. A second
    // write of the same item finds k through getKey and writes k again.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.ItemClickItem read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // A known key yields the earlier object, so both reads share one instance.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.ItemClickItem) map.get(identity);
    }
    PhotoAdvertisement.ItemClickItem info = new PhotoAdvertisement.ItemClickItem();
    // It is registered here so that later reads of the same key reuse it.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.ItemClickItem getParcel() {
    return itemClickItem$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$ItemClickItem$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$ItemClickItem$$Parcelable>() {
    @Override
    public PhotoAdvertisement$ItemClickItem$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh collection is used here, mirroring writeToParcel.
      return new PhotoAdvertisement$ItemClickItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$ItemClickItem$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$ItemClickItem$$Parcelable[size];
    }
  };
}
