/*
 * Carries a PhotoAdvertisement.AdCacheStrategyInfo through an Android Parcel via the Parceler
 * runtime. Because the model holds no fields, the parcel stores only one int per instance: -1 for
 * null, or an identity from an IdentityCollection. The identity keeps several references to one
 * instance pointing at one object after reading, and stops a read that would loop through an
 * unfinished instance.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the ad cache strategy info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.AdCacheStrategyInfo> {
  public PhotoAdvertisement.AdCacheStrategyInfo adCacheStrategyInfo$$0;

  public PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable(PhotoAdvertisement.AdCacheStrategyInfo info) {
    adCacheStrategyInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Identities come from a fresh map, so they only mean something inside this one parcel.
    write(adCacheStrategyInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.AdCacheStrategyInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    // A known instance writes the identity it already has. A new instance is put into the map
    // first, and put's result is written. Example: writing one instance twice gives k, then k.
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.AdCacheStrategyInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // Reading k, then k builds the object once and returns it on the second read.
    if (map.containsKey(identity)) {
      // A reserved identity is one whose instance is still under construction, so the read throws
      // instead of returning it.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.AdCacheStrategyInfo) map.get(identity);
    }
    PhotoAdvertisement.AdCacheStrategyInfo info = new PhotoAdvertisement.AdCacheStrategyInfo();
    // Put in the map before return, so later repeats of this identity resolve to it.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.AdCacheStrategyInfo getParcel() {
    return adCacheStrategyInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh map per unparcel matches the one writeToParcel used.
      return new PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$AdCacheStrategyInfo$$Parcelable[size];
    }
  };
}
