/*
 * Parcels a PhotoAdvertisement.SearchBigvLive by writing a single int per instance and recreating
 * an empty object from it on the way back. Both directions go through the static write and read
 * with an IdentityCollection. The Parcelable entry points each create their own map, while a
 * caller that passes one shared map gets repeated references back as one shared object.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the search bigv live of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$SearchBigvLive$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.SearchBigvLive> {
  /**
   * May be null; write then emits -1 and read returns null.
   */
  public PhotoAdvertisement.SearchBigvLive searchBigvLive$$0;

  public PhotoAdvertisement$SearchBigvLive$$Parcelable(PhotoAdvertisement.SearchBigvLive info) {
    searchBigvLive$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(searchBigvLive$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.SearchBigvLive info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.SearchBigvLive read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // A reserved key marks an object still being built, so meeting it again is a reference loop
      // and reading aborts with ParcelerRuntimeException.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.SearchBigvLive) map.get(identity);
    }
    // An unseen key gets a fresh empty object, registered under that key before returning so later
    // reads of the same key reuse it.
    PhotoAdvertisement.SearchBigvLive info = new PhotoAdvertisement.SearchBigvLive();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.SearchBigvLive getParcel() {
    return searchBigvLive$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$SearchBigvLive$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$SearchBigvLive$$Parcelable>() {
    @Override
    public PhotoAdvertisement$SearchBigvLive$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$SearchBigvLive$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$SearchBigvLive$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$SearchBigvLive$$Parcelable[size];
    }
  };
}
