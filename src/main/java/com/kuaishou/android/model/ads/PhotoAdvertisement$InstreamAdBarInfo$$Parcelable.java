/*
 * Writes an InstreamAdBarInfo to an Android Parcel as a single int key and reconstructs it from
 * that key. -1 marks null, and any other key is looked up in an IdentityCollection. As a result,
 * one instance written several times in a pass comes back as one shared object. writeToParcel and
 * createFromParcel start the static write and read with their own fresh collections.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the instream ad bar info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$InstreamAdBarInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.InstreamAdBarInfo> {
  public PhotoAdvertisement.InstreamAdBarInfo instreamAdBarInfo$$0;

  public PhotoAdvertisement$InstreamAdBarInfo$$Parcelable(PhotoAdvertisement.InstreamAdBarInfo info) {
    instreamAdBarInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(instreamAdBarInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.InstreamAdBarInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.InstreamAdBarInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.InstreamAdBarInfo) map.get(identity);
    }
    // An unknown key means this is the first reference in the pass, so a new info is built and put
    // under that key. A later read of the same key k hits containsKey and returns it.
    PhotoAdvertisement.InstreamAdBarInfo info = new PhotoAdvertisement.InstreamAdBarInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    // 0 tells Android the parcel holds no file descriptors or other special objects.
    return 0;
  }

  @Override
  public PhotoAdvertisement.InstreamAdBarInfo getParcel() {
    return instreamAdBarInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$InstreamAdBarInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$InstreamAdBarInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$InstreamAdBarInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$InstreamAdBarInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$InstreamAdBarInfo$$Parcelable[] newArray(int size) {
      // newArray only allocates the array; its slots start null.
      return new PhotoAdvertisement$InstreamAdBarInfo$$Parcelable[size];
    }
  };
}
