/*
 * Parcels a PhotoAdvertisement.Styles as one int: -1 for null, else a key assigned per instance by
 * an IdentityCollection. Writing and reading both run through the static write and read; the
 * Parcelable methods start each with a new map. On read, every distinct key yields one new empty
 * Styles, and repeated keys return that same object.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the styles of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$Styles$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.Styles> {
  public PhotoAdvertisement.Styles styles$$0;

  public PhotoAdvertisement$Styles$$Parcelable(PhotoAdvertisement.Styles info) {
    styles$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new map per call means keys are numbered independently for each top-level write.
    write(styles$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.Styles info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // Reuses the key of an instance already in the map, else put adds it and the resulting key is
    // written; the same object twice gives the same int twice.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.Styles read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // A repeated key returns the stored object; a reserved key means a loop and reading throws.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.Styles) map.get(identity);
    }
    PhotoAdvertisement.Styles info = new PhotoAdvertisement.Styles();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.Styles getParcel() {
    return styles$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$Styles$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$Styles$$Parcelable>() {
    @Override
    public PhotoAdvertisement$Styles$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$Styles$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$Styles$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$Styles$$Parcelable[size];
    }
  };
}
