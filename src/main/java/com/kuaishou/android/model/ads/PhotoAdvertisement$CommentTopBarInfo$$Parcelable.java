/*
 * Parcels a PhotoAdvertisement.CommentTopBarInfo by identity only, writing one int per reference
 * and reading one int back. The -1 marker carries null both ways, and the IdentityCollection
 * passed in decides whether a key maps to an object already handled in the same pass or to a newly
 * constructed one.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the comment top bar info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$CommentTopBarInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.CommentTopBarInfo> {
  public PhotoAdvertisement.CommentTopBarInfo commentTopBarInfo$$0;

  public PhotoAdvertisement$CommentTopBarInfo$$Parcelable(PhotoAdvertisement.CommentTopBarInfo info) {
    commentTopBarInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(commentTopBarInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Trace: with an empty map, the first non-null object gets whatever key put returns, say k;
   * writing it again with the same map emits k rather than a new key.
   */
  public static void write(PhotoAdvertisement.CommentTopBarInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.CommentTopBarInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // containsKey checks keys seen earlier in this read; a match returns the stored object cast
    // back to CommentTopBarInfo.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.CommentTopBarInfo) map.get(identity);
    }
    PhotoAdvertisement.CommentTopBarInfo info = new PhotoAdvertisement.CommentTopBarInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.CommentTopBarInfo getParcel() {
    return commentTopBarInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$CommentTopBarInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$CommentTopBarInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$CommentTopBarInfo$$Parcelable createFromParcel(Parcel parcel) {
      // The key is read with a new IdentityCollection, then wrapped; the wrapper may hold null.
      return new PhotoAdvertisement$CommentTopBarInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$CommentTopBarInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$CommentTopBarInfo$$Parcelable[size];
    }
  };
}
