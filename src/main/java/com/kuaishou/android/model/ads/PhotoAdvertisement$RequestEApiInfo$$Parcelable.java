/*
 * Moves a PhotoAdvertisement.RequestEApiInfo through an Android Parcel as one int: -1 for null,
 * otherwise an identity key from an IdentityCollection. writeToParcel and CREATOR.createFromParcel
 * each start a fresh map and hand off to the static write and read, which must stay in step on
 * that single int. Read returns a new empty object for an unseen key and the already built object
 * for a repeated key.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the request e api info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$RequestEApiInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.RequestEApiInfo> {
  public PhotoAdvertisement.RequestEApiInfo requestEApiInfo$$0;

  public PhotoAdvertisement$RequestEApiInfo$$Parcelable(PhotoAdvertisement.RequestEApiInfo info) {
    requestEApiInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(requestEApiInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.RequestEApiInfo info, Parcel parcel, int flags, IdentityCollection map) {
    // Null is encoded as -1, which read turns back into null, so a wrapper holding null still
    // round-trips.
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // An instance already in the map keeps its key; otherwise put registers it and its new key is
    // written, so writing one object twice into the same map yields the same int twice.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.RequestEApiInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.RequestEApiInfo) map.get(identity);
    }
    PhotoAdvertisement.RequestEApiInfo info = new PhotoAdvertisement.RequestEApiInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.RequestEApiInfo getParcel() {
    return requestEApiInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$RequestEApiInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$RequestEApiInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$RequestEApiInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$RequestEApiInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$RequestEApiInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$RequestEApiInfo$$Parcelable[size];
    }
  };
}
