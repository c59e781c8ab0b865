/*
 * Round-trips a PhotoAdvertisement.TVCActionBarInfo through an Android Parcel by its identity
 * only. The static write encodes null as -1 and any instance as its key in an IdentityCollection,
 * adding it on first sight; the static read decodes -1 to null, reuses the object for a known key,
 * and otherwise builds and registers an empty one. writeToParcel and CREATOR supply a fresh map to
 * each side.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the action bar of a TVC ad (identity only: the model has no fields). */
public class PhotoAdvertisement$TVCActionBarInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.TVCActionBarInfo> {
  /**
   * Instance handed to the constructor or produced by CREATOR; null is allowed.
   */
  public PhotoAdvertisement.TVCActionBarInfo tvcActionBarInfo$$0;

  public PhotoAdvertisement$TVCActionBarInfo$$Parcelable(PhotoAdvertisement.TVCActionBarInfo info) {
    tvcActionBarInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(tvcActionBarInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.TVCActionBarInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // Example: writing instances A, A, B into one map writes A's key twice, then B's newly
    // assigned key.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.TVCActionBarInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        // Reaching a reserved key means the object refers back to itself during construction, so
        // reading cannot finish and throws.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.TVCActionBarInfo) map.get(identity);
    }
    PhotoAdvertisement.TVCActionBarInfo info = new PhotoAdvertisement.TVCActionBarInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.TVCActionBarInfo getParcel() {
    return tvcActionBarInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$TVCActionBarInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$TVCActionBarInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$TVCActionBarInfo$$Parcelable createFromParcel(Parcel parcel) {
      // Reads the single int with an empty map and wraps whatever read returns, null included.
      return new PhotoAdvertisement$TVCActionBarInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$TVCActionBarInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$TVCActionBarInfo$$Parcelable[size];
    }
  };
}
