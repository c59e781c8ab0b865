/*
 * Moves a PhotoAdvertisement.CoverActionBarInfo through an Android Parcel as a bare integer
 * identity, since no field data is written. The instance methods wrap the static write and read,
 * each with a new IdentityCollection. Callers that share one collection across several write calls
 * get shared references back as one object on read, because read keeps each rebuilt instance under
 * its key.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the cover action bar info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$CoverActionBarInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.CoverActionBarInfo> {
  /**
   * Held instance, returned unchanged by getParcel; null is allowed.
   */
  public PhotoAdvertisement.CoverActionBarInfo coverActionBarInfo$$0;

  public PhotoAdvertisement$CoverActionBarInfo$$Parcelable(PhotoAdvertisement.CoverActionBarInfo info) {
    coverActionBarInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new collection here must be matched by the new collection in createFromParcel, or the keys
    // written would not line up with those read.
    write(coverActionBarInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes exactly one int: -1 for null, else this instance's key.
   */
  public static void write(PhotoAdvertisement.CoverActionBarInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // getKey gives -1 for an instance not seen yet, so put registers it. Example: the first call
    // for object A registers A under a new key k and writes k, and a second call for A finds k and
    // writes k again.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  /**
   * Reads the one int that write produced and maps it back to an instance.
   */
  public static PhotoAdvertisement.CoverActionBarInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // The reserved state marks an instance still under construction; reaching it again means a
      // cycle, so reading stops with an exception.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.CoverActionBarInfo) map.get(identity);
    }
    PhotoAdvertisement.CoverActionBarInfo info = new PhotoAdvertisement.CoverActionBarInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public PhotoAdvertisement.CoverActionBarInfo getParcel() {
    return coverActionBarInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$CoverActionBarInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$CoverActionBarInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$CoverActionBarInfo$$Parcelable createFromParcel(Parcel parcel) {
      // Reads with a fresh collection, matching writeToParcel.
      return new PhotoAdvertisement$CoverActionBarInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$CoverActionBarInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$CoverActionBarInfo$$Parcelable[size];
    }
  };
}
