/*
 * Parcels a PhotoAdvertisement.TopActionbarInfo by identity: write emits -1 for null or the
 * instance's key from an IdentityCollection, and read turns that key back into an object. Read
 * creates an empty object for an unseen key and returns the stored one for a seen key, so one
 * instance written twice reads back as one. The instance methods and CREATOR wrap the static pair,
 * each with a fresh map.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the top actionbar info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$TopActionbarInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.TopActionbarInfo> {
  public PhotoAdvertisement.TopActionbarInfo topActionbarInfo$$0;

  public PhotoAdvertisement$TopActionbarInfo$$Parcelable(PhotoAdvertisement.TopActionbarInfo info) {
    topActionbarInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Starts numbering keys from an empty map for this top-level write.
    write(topActionbarInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.TopActionbarInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // Known instance: its existing key; unknown: put adds it and its key is written.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.TopActionbarInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // Repeated keys return the earlier object; a reserved key signals a loop and throws.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.TopActionbarInfo) map.get(identity);
    }
    PhotoAdvertisement.TopActionbarInfo info = new PhotoAdvertisement.TopActionbarInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.TopActionbarInfo getParcel() {
    // Returns the wrapped instance as given or as rebuilt by read, possibly null.
    return topActionbarInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$TopActionbarInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$TopActionbarInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$TopActionbarInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$TopActionbarInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$TopActionbarInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$TopActionbarInfo$$Parcelable[size];
    }
  };
}
