/*
 * Carries a PhotoAdvertisement.SearchBrandInfo across a Parcel as an identity key rather than as
 * field data. The static write looks the instance up in an IdentityCollection and writes its key,
 * or -1 for null; the static read maps the key back to an object, creating and registering one the
 * first time a key appears. writeToParcel and CREATOR pair these calls, each with its own new map.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the search brand info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$SearchBrandInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.SearchBrandInfo> {
  public PhotoAdvertisement.SearchBrandInfo searchBrandInfo$$0;

  public PhotoAdvertisement$SearchBrandInfo$$Parcelable(PhotoAdvertisement.SearchBrandInfo info) {
    searchBrandInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(searchBrandInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.SearchBrandInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // For example, writing instance A then A again in one map writes the same key twice; a
    // different instance B gets its own key from put.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.SearchBrandInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.SearchBrandInfo) map.get(identity);
    }
    PhotoAdvertisement.SearchBrandInfo info = new PhotoAdvertisement.SearchBrandInfo();
    // Registering before returning is what lets a second read of this key return this same object
    // instead of building another.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    // Zero: the parcel holds only an int and no file descriptors.
    return 0;
  }

  @Override
  public PhotoAdvertisement.SearchBrandInfo getParcel() {
    return searchBrandInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$SearchBrandInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$SearchBrandInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$SearchBrandInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$SearchBrandInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$SearchBrandInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$SearchBrandInfo$$Parcelable[size];
    }
  };
}
