/*
 * Carries a VideoQualityInfo across an Android Parcel. The model has no fields, so only an
 * identity number is written. write and read share an IdentityCollection, so an instance met twice
 * in one parcel is written once and rebuilt as the same object. A null model is written as -1 and
 * read back as null. writeToParcel and the CREATOR each start with a fresh collection.
 */
package com.kuaishou.android.model.mix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the video quality of an ad photo (identity only: the model has no fields). */
public class VideoQualityInfo$$Parcelable implements Parcelable, ParcelWrapper<VideoQualityInfo> {
  public VideoQualityInfo videoQualityInfo$$0;

  public VideoQualityInfo$$Parcelable(VideoQualityInfo info) {
    videoQualityInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(videoQualityInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * The first time an instance is seen, map.put assigns the identity that is written. Later
   * occurrences of the same instance write the identity that getKey finds.
   */
  public static void write(VideoQualityInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static VideoQualityInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // An identity read before returns the earlier object. A reserved identity means that object is
    // still being built and returning it would loop, so reading stops with an exception.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (VideoQualityInfo) map.get(identity);
    }
    VideoQualityInfo info = new VideoQualityInfo();
    // Registering the new instance lets later reads of the same identity return this object.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public VideoQualityInfo getParcel() {
    return videoQualityInfo$$0;
  }

  public static final Parcelable.Creator<VideoQualityInfo$$Parcelable> CREATOR = new Parcelable.Creator<VideoQualityInfo$$Parcelable>() {
    @Override
    public VideoQualityInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new VideoQualityInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public VideoQualityInfo$$Parcelable[] newArray(int size) {
      return new VideoQualityInfo$$Parcelable[size];
    }
  };
}
