/*
 * Writes a PhotoAdvertisement.NovelCardInfo to an Android Parcel as a single identity int, and
 * reads it back as a new empty instance. The static write and read take an IdentityCollection, so
 * one object reached twice in the same pass is written once and restored once. writeToParcel and
 * CREATOR begin each pass with a new map.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the novel card info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$NovelCardInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.NovelCardInfo> {
  public PhotoAdvertisement.NovelCardInfo novelCardInfo$$0;

  public PhotoAdvertisement$NovelCardInfo$$Parcelable(PhotoAdvertisement.NovelCardInfo info) {
    novelCardInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(novelCardInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * A null reference becomes -1, and read maps -1 back to null.
   */
  public static void write(PhotoAdvertisement.NovelCardInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // For example, if the same instance is written twice with one map, the first getKey gives -1,
    // so put assigns an id such as 0 and 0 is written. The second call finds 0 and writes 0 again.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.NovelCardInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // A reserved id belongs to an instance whose construction has not finished, so reading it
      // again is a loop and an exception is thrown.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.NovelCardInfo) map.get(identity);
    }
    // An unseen id yields a fresh instance that is stored under that id for later reads.
    PhotoAdvertisement.NovelCardInfo info = new PhotoAdvertisement.NovelCardInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.NovelCardInfo getParcel() {
    return novelCardInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$NovelCardInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$NovelCardInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$NovelCardInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$NovelCardInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$NovelCardInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$NovelCardInfo$$Parcelable[size];
    }
  };
}
