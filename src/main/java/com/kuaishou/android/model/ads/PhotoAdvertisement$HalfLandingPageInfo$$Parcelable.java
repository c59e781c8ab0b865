/*
 * Writes a HalfLandingPageInfo into an Android Parcel as nothing more than an int key, and builds
 * one back from that key. The static write and read share an IdentityCollection for the length of
 * one pass, so a page info referenced twice is written as the same key and read back as one
 * object. writeToParcel and the CREATOR each open a new collection.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the half landing page info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$HalfLandingPageInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.HalfLandingPageInfo> {
  public PhotoAdvertisement.HalfLandingPageInfo halfLandingPageInfo$$0;

  public PhotoAdvertisement$HalfLandingPageInfo$$Parcelable(PhotoAdvertisement.HalfLandingPageInfo info) {
    halfLandingPageInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(halfLandingPageInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.HalfLandingPageInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.HalfLandingPageInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    // -1 stands for null on both sides; read returns null on it without touching the map.
    if (identity == -1) {
      return null;
    }
    // A key already mapped normally returns the instance built for it. isReserved marks a key
    // whose instance is still being built, and in that case the read throws rather than returning
    // a half-built object.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.HalfLandingPageInfo) map.get(identity);
    }
    PhotoAdvertisement.HalfLandingPageInfo info = new PhotoAdvertisement.HalfLandingPageInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.HalfLandingPageInfo getParcel() {
    return halfLandingPageInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$HalfLandingPageInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$HalfLandingPageInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$HalfLandingPageInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$HalfLandingPageInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$HalfLandingPageInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$HalfLandingPageInfo$$Parcelable[size];
    }
  };
}
