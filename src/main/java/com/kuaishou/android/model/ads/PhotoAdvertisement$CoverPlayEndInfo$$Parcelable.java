/*
 * Carries a PhotoAdvertisement.CoverPlayEndInfo across an Android Parcel as one integer identity
 * per reference. The static write and read do the work and take an IdentityCollection, so several
 * references to one instance can share a key. writeToParcel and CREATOR.createFromParcel are the
 * platform entry points, and each creates its own collection. As a result, keys are only
 * meaningful within one parcel.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the cover play end info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$CoverPlayEndInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.CoverPlayEndInfo> {
  /**
   * Instance held for writing or produced by reading; null is a valid value.
   */
  public PhotoAdvertisement.CoverPlayEndInfo coverPlayEndInfo$$0;

  public PhotoAdvertisement$CoverPlayEndInfo$$Parcelable(PhotoAdvertisement.CoverPlayEndInfo info) {
    coverPlayEndInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(coverPlayEndInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes -1 when the instance is null, so read can return null.
   */
  public static void write(PhotoAdvertisement.CoverPlayEndInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // getKey returns -1 for an unregistered instance, in which case put assigns and returns a new
    // key.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  /**
   * Reads one int. -1 yields null, and a key already present returns its stored instance unless
   * that key is only reserved.
   */
  public static PhotoAdvertisement.CoverPlayEndInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        // A reserved key is one whose object is not yet finished, so reaching it again means a
        // loop.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.CoverPlayEndInfo) map.get(identity);
    }
    // An unseen key makes a new empty instance, stored under that key so later occurrences of the
    // key return it.
    PhotoAdvertisement.CoverPlayEndInfo info = new PhotoAdvertisement.CoverPlayEndInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.CoverPlayEndInfo getParcel() {
    // Returns the same reference the wrapper was built or read with.
    return coverPlayEndInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$CoverPlayEndInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$CoverPlayEndInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$CoverPlayEndInfo$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh collection keeps this parcel's keys separate from any other.
      return new PhotoAdvertisement$CoverPlayEndInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$CoverPlayEndInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$CoverPlayEndInfo$$Parcelable[size];
    }
  };
}
