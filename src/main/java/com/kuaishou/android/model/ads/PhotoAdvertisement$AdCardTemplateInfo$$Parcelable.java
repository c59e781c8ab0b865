/*
 * Wraps an AdCardTemplateInfo so it can travel in an Android Parcel. The model carries no data, so
 * each instance is stored as one identity int, and -1 stands for null. writeToParcel and CREATOR
 * each start a fresh IdentityCollection and hand it to the static write and read, which map an
 * instance to that int and back.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the ad card template info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$AdCardTemplateInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.AdCardTemplateInfo> {
  public PhotoAdvertisement.AdCardTemplateInfo adCardTemplateInfo$$0;

  public PhotoAdvertisement$AdCardTemplateInfo$$Parcelable(PhotoAdvertisement.AdCardTemplateInfo info) {
    adCardTemplateInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(adCardTemplateInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * A known instance writes the key it already has; a new one is registered, and put's return
   * value is written. Writing the same object twice therefore writes the same number twice.
   */
  public static void write(PhotoAdvertisement.AdCardTemplateInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.AdCardTemplateInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // An id seen before returns the same shared instance. A reserved id marks an object still
    // being built, so reaching it again means a cycle, and reading stops with an exception.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.AdCardTemplateInfo) map.get(identity);
    }
    // Nothing follows the id in the parcel, so a fresh instance is complete once it is registered.
    PhotoAdvertisement.AdCardTemplateInfo info = new PhotoAdvertisement.AdCardTemplateInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.AdCardTemplateInfo getParcel() {
    return adCardTemplateInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$AdCardTemplateInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdCardTemplateInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$AdCardTemplateInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$AdCardTemplateInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$AdCardTemplateInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$AdCardTemplateInfo$$Parcelable[size];
    }
  };
}
