/*
 * Parcels a VideoClipInfo by identity alone, writing and reading one int per instance. A null
 * instance and the -1 marker map to each other. A non-null instance gets a key from the
 * IdentityCollection, reused each time the same object recurs in one write pass, and read resolves
 * a repeated key to the one object it rebuilt first.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the video clip info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$VideoClipInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.VideoClipInfo> {
  public PhotoAdvertisement.VideoClipInfo videoClipInfo$$0;

  public PhotoAdvertisement$VideoClipInfo$$Parcelable(PhotoAdvertisement.VideoClipInfo info) {
    videoClipInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new collection per top-level write means keys restart for every parcel.
    write(videoClipInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.VideoClipInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.VideoClipInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // Seen keys are shared rather than recreated, preserving aliasing between references.
    if (map.containsKey(identity)) {
      // A reserved key stands for an object whose building has not finished, so returning it would
      // form a cycle; reading throws instead.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.VideoClipInfo) map.get(identity);
    }
    PhotoAdvertisement.VideoClipInfo info = new PhotoAdvertisement.VideoClipInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.VideoClipInfo getParcel() {
    return videoClipInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$VideoClipInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$VideoClipInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$VideoClipInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$VideoClipInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$VideoClipInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$VideoClipInfo$$Parcelable[size];
    }
  };
}
