/*
 * Moves a PhotoAdvertisement.Track through an Android Parcel as a single int identity, because the
 * model has nothing else to store and is rebuilt with its no-argument constructor. The static
 * write and read share an IdentityCollection with any caller that passes one, so repeated
 * references to one Track stay one object after reading. writeToParcel and CREATOR each scope
 * identities to their own fresh collection. The int -1 encodes null on both sides.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the track of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$Track$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.Track> {
  public PhotoAdvertisement.Track track$$0;

  public PhotoAdvertisement$Track$$Parcelable(PhotoAdvertisement.Track info) {
    track$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(track$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.Track info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.Track read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // A key already in the map is either a finished object, returned as is so shared references
    // stay shared, or a reserved slot for one still being built, which Parceler treats as a loop
    // it cannot resolve and stops with ParcelerRuntimeException.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.Track) map.get(identity);
    }
    PhotoAdvertisement.Track info = new PhotoAdvertisement.Track();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.Track getParcel() {
    return track$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$Track$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$Track$$Parcelable>() {
    @Override
    public PhotoAdvertisement$Track$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$Track$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$Track$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$Track$$Parcelable[size];
    }
  };
}
