/*
 * Converts a PhotoAdvertisement.CouponInfo to and from an Android Parcel by writing one integer
 * identity per instance and no field data. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read. Another wrapper can call write and
 * read with a collection it shares, so an instance referenced twice comes back as one instance.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the coupon info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$CouponInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.CouponInfo> {
  /**
   * The wrapped instance; when it is null, write emits only -1 and read rebuilds null.
   */
  public PhotoAdvertisement.CouponInfo couponInfo$$0;

  public PhotoAdvertisement$CouponInfo$$Parcelable(PhotoAdvertisement.CouponInfo info) {
    couponInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(couponInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Emits -1 for null; otherwise emits the key the collection already holds for this instance, or
   * registers the instance and emits the new key.
   */
  public static void write(PhotoAdvertisement.CouponInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  /**
   * Must be given the same kind of collection state that write built, walked in the same order. -1
   * gives null, a known key returns the stored instance, and an unseen key makes a new CouponInfo.
   * Example: keys k then k rebuild one object shared by both references.
   */
  public static PhotoAdvertisement.CouponInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // A reserved key means the object under that key is still being built, so returning it would
      // form a loop.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.CouponInfo) map.get(identity);
    }
    PhotoAdvertisement.CouponInfo info = new PhotoAdvertisement.CouponInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.CouponInfo getParcel() {
    return couponInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$CouponInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$CouponInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$CouponInfo$$Parcelable createFromParcel(Parcel parcel) {
      // Each parcel read gets its own identity collection, so keys never carry over between
      // parcels.
      return new PhotoAdvertisement$CouponInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$CouponInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$CouponInfo$$Parcelable[size];
    }
  };
}
