/*
 * Lets a PhotoAdvertisement.CaptionAdvertisementInfo be passed in Android Parcels by recording
 * only its identity key. The instance wrapper serves the Parcelable side, while the public static
 * write and read take the IdentityCollection as an argument so a caller can share one map across
 * many objects and an object reachable twice is written and restored once.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the caption advertisement info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$CaptionAdvertisementInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.CaptionAdvertisementInfo> {
  public PhotoAdvertisement.CaptionAdvertisementInfo captionAdvertisementInfo$$0;

  public PhotoAdvertisement$CaptionAdvertisementInfo$$Parcelable(PhotoAdvertisement.CaptionAdvertisementInfo info) {
    captionAdvertisementInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(captionAdvertisementInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * For a repeated object the output is identical each time: if put gave it key k on the first
   * write, a later write with the same map also emits k.
   */
  public static void write(PhotoAdvertisement.CaptionAdvertisementInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.CaptionAdvertisementInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // Only keys read earlier into this map are present; a hit returns that instance unless the key
    // is reserved, which is treated as a construction loop.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.CaptionAdvertisementInfo) map.get(identity);
    }
    PhotoAdvertisement.CaptionAdvertisementInfo info = new PhotoAdvertisement.CaptionAdvertisementInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.CaptionAdvertisementInfo getParcel() {
    return captionAdvertisementInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$CaptionAdvertisementInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$CaptionAdvertisementInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$CaptionAdvertisementInfo$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh IdentityCollection per call keeps keys from one parcel read from matching objects
      // of another.
      return new PhotoAdvertisement$CaptionAdvertisementInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$CaptionAdvertisementInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$CaptionAdvertisementInfo$$Parcelable[size];
    }
  };
}
