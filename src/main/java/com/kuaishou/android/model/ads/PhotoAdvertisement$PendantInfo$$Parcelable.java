/*
 * Sends a PhotoAdvertisement.PendantInfo through an Android Parcel using only an identity int, and
 * rebuilds it as an empty instance. The static write and read share an IdentityCollection for one
 * pass, so a reference seen twice maps to one id and comes back as one object. writeToParcel and
 * createFromParcel each open a new pass.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the pendant info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$PendantInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.PendantInfo> {
  public PhotoAdvertisement.PendantInfo pendantInfo$$0;

  public PhotoAdvertisement$PendantInfo$$Parcelable(PhotoAdvertisement.PendantInfo info) {
    pendantInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(pendantInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Null is stored as -1 so read can return null without touching the map.
   */
  public static void write(PhotoAdvertisement.PendantInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // A known instance reuses its id. An unknown one gets a new id from put, and that id is
    // written.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.PendantInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // A reserved id is one still under construction, so seeing it again is a loop and reading
      // cannot continue.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.PendantInfo) map.get(identity);
    }
    // A new id creates an instance and registers it, so repeated ids resolve to this object.
    PhotoAdvertisement.PendantInfo info = new PhotoAdvertisement.PendantInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.PendantInfo getParcel() {
    return pendantInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$PendantInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$PendantInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$PendantInfo$$Parcelable createFromParcel(Parcel parcel) {
      // Every call reads with its own new map, so ids from other parcels do not carry over.
      return new PhotoAdvertisement$PendantInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$PendantInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$PendantInfo$$Parcelable[size];
    }
  };
}
