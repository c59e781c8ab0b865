/*
 * Puts a PhotoAdvertisement.PlayPauseInfo into an Android Parcel as a single identity int and
 * restores it as an empty instance. The static write and read both use an IdentityCollection for
 * one pass, so shared references survive: the same object written twice is read back as one
 * object. writeToParcel and CREATOR start a new map for each pass.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the play pause info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$PlayPauseInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.PlayPauseInfo> {
  public PhotoAdvertisement.PlayPauseInfo playPauseInfo$$0;

  public PhotoAdvertisement$PlayPauseInfo$$Parcelable(PhotoAdvertisement.PlayPauseInfo info) {
    playPauseInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(playPauseInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * A null reference is written as -1 and read back as null.
   */
  public static void write(PhotoAdvertisement.PlayPauseInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // Tracing two writes of one instance with one map: the first getKey returns -1 and put assigns
    // a new id, which is written. The second getKey returns that id, so the same int is written.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.PlayPauseInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // A reserved id stands for an instance whose construction is unfinished, so reaching it
      // again is a loop and reading stops.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.PlayPauseInfo) map.get(identity);
    }
    // Each unseen id produces a new instance, which is put under that id before it is returned.
    PhotoAdvertisement.PlayPauseInfo info = new PhotoAdvertisement.PlayPauseInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.PlayPauseInfo getParcel() {
    return playPauseInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$PlayPauseInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$PlayPauseInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$PlayPauseInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$PlayPauseInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$PlayPauseInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$PlayPauseInfo$$Parcelable[size];
    }
  };
}
