/*
 * Carries a PhotoAdvertisement.TopTagInfo across an Android Parcel by writing a single int
 * identity and nothing else, because the object is rebuilt with its no-argument constructor.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read. Other parcel wrappers can call those statics with a shared collection, so an instance
 * reached twice is written once and read back as the same object. The int -1 stands for null in
 * both directions.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the top tag info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$TopTagInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.TopTagInfo> {
  public PhotoAdvertisement.TopTagInfo topTagInfo$$0;

  public PhotoAdvertisement$TopTagInfo$$Parcelable(PhotoAdvertisement.TopTagInfo info) {
    topTagInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(topTagInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.TopTagInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    // getKey yields -1 for an instance not yet in this collection; put then registers it and its
    // new key is written, so a second write of the same object within one collection writes the
    // same key.
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.TopTagInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.TopTagInfo) map.get(identity);
    }
    PhotoAdvertisement.TopTagInfo info = new PhotoAdvertisement.TopTagInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.TopTagInfo getParcel() {
    return topTagInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$TopTagInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$TopTagInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$TopTagInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$TopTagInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$TopTagInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$TopTagInfo$$Parcelable[size];
    }
  };
}
