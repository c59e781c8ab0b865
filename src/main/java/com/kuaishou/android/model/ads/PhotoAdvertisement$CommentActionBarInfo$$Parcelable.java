/*
 * Encodes a PhotoAdvertisement.CommentActionBarInfo in a Parcel as nothing but an identity int and
 * decodes it back. Null is written as -1; otherwise the IdentityCollection supplies or creates a
 * key. Reading consumes this one int, so code that writes further values after it must read them
 * in the same order after read returns.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the comment action bar info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$CommentActionBarInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.CommentActionBarInfo> {
  public PhotoAdvertisement.CommentActionBarInfo commentActionBarInfo$$0;

  public PhotoAdvertisement$CommentActionBarInfo$$Parcelable(PhotoAdvertisement.CommentActionBarInfo info) {
    commentActionBarInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(commentActionBarInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.CommentActionBarInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // The ternary avoids registering an object twice: put is called only when getKey reports -1.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.CommentActionBarInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.CommentActionBarInfo) map.get(identity);
    }
    // No fields are restored because none were written; the object comes from the no-argument
    // constructor and is registered before returning.
    PhotoAdvertisement.CommentActionBarInfo info = new PhotoAdvertisement.CommentActionBarInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.CommentActionBarInfo getParcel() {
    // getParcel is the ParcelWrapper accessor and returns exactly the reference given to the
    // constructor or produced by read.
    return commentActionBarInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$CommentActionBarInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$CommentActionBarInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$CommentActionBarInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$CommentActionBarInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$CommentActionBarInfo$$Parcelable[] newArray(int size) {
      // newArray only allocates; its slots start as null.
      return new PhotoAdvertisement$CommentActionBarInfo$$Parcelable[size];
    }
  };
}
