/*
 * Lets a PhotoAdvertisement.AdVerifiedDetail be written to and rebuilt from an Android Parcel.
 * Only an identity integer goes into the parcel: -1 stands for null, and any other value is the
 * key the IdentityCollection assigned to that instance. Reading maps each key back to one
 * instance, creating an empty one the first time the key appears. Object sharing is kept only
 * inside a single IdentityCollection, and writeToParcel and CREATOR each make a new one.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the ad verified detail of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$AdVerifiedDetail$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.AdVerifiedDetail> {
  public PhotoAdvertisement.AdVerifiedDetail adVerifiedDetail$$0;

  public PhotoAdvertisement$AdVerifiedDetail$$Parcelable(PhotoAdvertisement.AdVerifiedDetail info) {
    adVerifiedDetail$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(adVerifiedDetail$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.AdVerifiedDetail info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    // For an instance already seen in this write, the existing key is reused; otherwise put
    // registers it and supplies the new key, so repeated references stay shared after reading.
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.AdVerifiedDetail read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // A key seen before resolves to the earlier instance, unless it is still reserved, which is
    // treated as a loop.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.AdVerifiedDetail) map.get(identity);
    }
    PhotoAdvertisement.AdVerifiedDetail info = new PhotoAdvertisement.AdVerifiedDetail();
    // Stored so that the same key later in this parcel returns this object rather than a copy.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.AdVerifiedDetail getParcel() {
    return adVerifiedDetail$$0;
  }

  /**
   * createFromParcel reads with a fresh IdentityCollection, so keys from other parcel reads never
   * resolve here.
   */
  public static final Parcelable.Creator<PhotoAdvertisement$AdVerifiedDetail$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdVerifiedDetail$$Parcelable>() {
    @Override
    public PhotoAdvertisement$AdVerifiedDetail$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$AdVerifiedDetail$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$AdVerifiedDetail$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$AdVerifiedDetail$$Parcelable[size];
    }
  };
}
