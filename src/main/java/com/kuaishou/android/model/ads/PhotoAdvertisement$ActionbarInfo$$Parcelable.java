/*
 * Carries a PhotoAdvertisement.ActionbarInfo across an Android Parcel via the Parceler runtime. No
 * data is copied because the model holds none; the parcel gets one int per instance. That int is
 * -1 for null, or an identity from an IdentityCollection, so two references to one instance stay
 * one object after reading.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the actionbar info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$ActionbarInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.ActionbarInfo> {
  public PhotoAdvertisement.ActionbarInfo actionbarInfo$$0;

  public PhotoAdvertisement$ActionbarInfo$$Parcelable(PhotoAdvertisement.ActionbarInfo info) {
    actionbarInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Starts an empty map, so the identities written belong to this parcel only.
    write(actionbarInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.ActionbarInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    // If getKey returns -1, the instance is new: put registers it, and that identity is written.
    // Example: one instance written twice gives k then k.
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.ActionbarInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // For k then k, the first read builds and maps the object and the second returns it.
    if (map.containsKey(identity)) {
      // A reserved identity marks an instance still under construction, so returning it would
      // close a loop and the read throws.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.ActionbarInfo) map.get(identity);
    }
    PhotoAdvertisement.ActionbarInfo info = new PhotoAdvertisement.ActionbarInfo();
    // Mapped before return so that repeats resolve.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.ActionbarInfo getParcel() {
    return actionbarInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$ActionbarInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$ActionbarInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$ActionbarInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$ActionbarInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$ActionbarInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$ActionbarInfo$$Parcelable[size];
    }
  };
}
