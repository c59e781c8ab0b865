/*
 * Moves a PhotoAdvertisement.AppLinkToastInfo through a Parcel by identity alone. On the write
 * side null maps to -1 and any other object to its IdentityCollection key; on the read side -1
 * gives null, a known key gives the cached object, and an unknown key gives a new instance cached
 * under that key.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the app link toast info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$AppLinkToastInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.AppLinkToastInfo> {
  public PhotoAdvertisement.AppLinkToastInfo appLinkToastInfo$$0;

  public PhotoAdvertisement$AppLinkToastInfo$$Parcelable(PhotoAdvertisement.AppLinkToastInfo info) {
    appLinkToastInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(appLinkToastInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Keys are assigned per IdentityCollection, so the value written depends on what was registered
   * earlier in the same map.
   */
  public static void write(PhotoAdvertisement.AppLinkToastInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.AppLinkToastInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // A reserved key signals an instance loop in the object graph, and read throws
      // ParcelerRuntimeException instead of continuing.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.AppLinkToastInfo) map.get(identity);
    }
    PhotoAdvertisement.AppLinkToastInfo info = new PhotoAdvertisement.AppLinkToastInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.AppLinkToastInfo getParcel() {
    return appLinkToastInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$AppLinkToastInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AppLinkToastInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$AppLinkToastInfo$$Parcelable createFromParcel(Parcel parcel) {
      // createFromParcel reads the key with a fresh map and wraps the result, which is null when
      // the parcel holds -1.
      return new PhotoAdvertisement$AppLinkToastInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$AppLinkToastInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$AppLinkToastInfo$$Parcelable[size];
    }
  };
}
