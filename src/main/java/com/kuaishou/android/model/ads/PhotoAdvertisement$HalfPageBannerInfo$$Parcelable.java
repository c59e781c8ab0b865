/*
 * Packs a HalfPageBannerInfo into an Android Parcel as an int key and unpacks it again. Keys come
 * from an IdentityCollection. write stores -1 for null, reuses the key of an instance it has seen,
 * or registers a new one. read maps -1 to null, a known key to the stored instance, and an unknown
 * key to a newly constructed info.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the half page banner info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$HalfPageBannerInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.HalfPageBannerInfo> {
  public PhotoAdvertisement.HalfPageBannerInfo halfPageBannerInfo$$0;

  public PhotoAdvertisement$HalfPageBannerInfo$$Parcelable(PhotoAdvertisement.HalfPageBannerInfo info) {
    halfPageBannerInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh IdentityCollection here and in createFromParcel means each top-level parcel numbers
    // its instances on its own.
    write(halfPageBannerInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.HalfPageBannerInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.HalfPageBannerInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.HalfPageBannerInfo) map.get(identity);
    }
    PhotoAdvertisement.HalfPageBannerInfo info = new PhotoAdvertisement.HalfPageBannerInfo();
    // The new info is stored under the key it was written with. If the same key k appears again in
    // this pass, read returns this object rather than a second copy.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.HalfPageBannerInfo getParcel() {
    return halfPageBannerInfo$$0;
  }

  /**
   * Android looks up this static CREATOR field to rebuild the wrapper; newArray supplies typed
   * arrays of it.
   */
  public static final Parcelable.Creator<PhotoAdvertisement$HalfPageBannerInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$HalfPageBannerInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$HalfPageBannerInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$HalfPageBannerInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$HalfPageBannerInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$HalfPageBannerInfo$$Parcelable[size];
    }
  };
}
