/*
 * Stores a reference to PhotoAdvertisement.CommentEmojiInfo in an Android Parcel as a key from an
 * IdentityCollection, with -1 standing for null. writeToParcel and createFromParcel each start a
 * new collection, while the static write and read accept one from the caller so that the same
 * object met twice in one pass gets one key.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the comment emoji info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$CommentEmojiInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.CommentEmojiInfo> {
  public PhotoAdvertisement.CommentEmojiInfo commentEmojiInfo$$0;

  public PhotoAdvertisement$CommentEmojiInfo$$Parcelable(PhotoAdvertisement.CommentEmojiInfo info) {
    commentEmojiInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(commentEmojiInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.CommentEmojiInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // If getKey already knows the object its key is reused; otherwise put adds it and the new key
    // goes into the parcel.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.CommentEmojiInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // A key present but reserved cannot be resolved to a finished object, so read throws rather
      // than hand back an incomplete one.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.CommentEmojiInfo) map.get(identity);
    }
    PhotoAdvertisement.CommentEmojiInfo info = new PhotoAdvertisement.CommentEmojiInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    // Zero: the parcel content needs no special handling such as file descriptors.
    return 0;
  }

  @Override
  public PhotoAdvertisement.CommentEmojiInfo getParcel() {
    return commentEmojiInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$CommentEmojiInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$CommentEmojiInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$CommentEmojiInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$CommentEmojiInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$CommentEmojiInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$CommentEmojiInfo$$Parcelable[size];
    }
  };
}
