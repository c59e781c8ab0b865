/*
 * Writes and reads a PhotoAdvertisement.AdWebCardInfo reference as a single identity int, so the
 * Parcel holds no field data for it. write and read must stay symmetric, each handling exactly one
 * int, and a caller handling a whole object graph passes one IdentityCollection throughout each
 * side.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the ad web card info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$AdWebCardInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.AdWebCardInfo> {
  public PhotoAdvertisement.AdWebCardInfo adWebCardInfo$$0;

  public PhotoAdvertisement$AdWebCardInfo$$Parcelable(PhotoAdvertisement.AdWebCardInfo info) {
    adWebCardInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(adWebCardInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * A null reference becomes the -1 marker, which read turns back into null; any other value
   * writes its existing key or the key put assigns on first sight.
   */
  public static void write(PhotoAdvertisement.AdWebCardInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.AdWebCardInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // A key that exists but is still reserved means an instance loop was found, so reading
      // aborts with ParcelerRuntimeException rather than return an object for it.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.AdWebCardInfo) map.get(identity);
    }
    PhotoAdvertisement.AdWebCardInfo info = new PhotoAdvertisement.AdWebCardInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    // 0 declares no special contents such as file descriptors in the written data.
    return 0;
  }

  @Override
  public PhotoAdvertisement.AdWebCardInfo getParcel() {
    return adWebCardInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$AdWebCardInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdWebCardInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$AdWebCardInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$AdWebCardInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$AdWebCardInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$AdWebCardInfo$$Parcelable[size];
    }
  };
}
