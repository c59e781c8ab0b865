/*
 * Writes a PhotoAdvertisement.MerchandiseInfo into a Parcel as an identity int and reads it back.
 * -1 denotes null, and any other int is a key from an IdentityCollection shared across one write
 * or one read pass. read creates an object only the first time it meets a key and returns that
 * object for later occurrences, so the sequence of keys written must match the sequence read. Each
 * entry point starts an empty collection.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the merchandise info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$MerchandiseInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.MerchandiseInfo> {
  public PhotoAdvertisement.MerchandiseInfo merchandiseInfo$$0;

  public PhotoAdvertisement$MerchandiseInfo$$Parcelable(PhotoAdvertisement.MerchandiseInfo info) {
    merchandiseInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(merchandiseInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.MerchandiseInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // For example, writing object A, then object B, then A again with one map writes A's key, then
    // B's key, then A's key again.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.MerchandiseInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // Reading those three keys gives A, B and then the same A object, because the third key is
    // found here.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.MerchandiseInfo) map.get(identity);
    }
    PhotoAdvertisement.MerchandiseInfo info = new PhotoAdvertisement.MerchandiseInfo();
    // Recording the object here is what makes later matches possible.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.MerchandiseInfo getParcel() {
    return merchandiseInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$MerchandiseInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$MerchandiseInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$MerchandiseInfo$$Parcelable createFromParcel(Parcel parcel) {
      // The empty collection here pairs with the one writeToParcel starts.
      return new PhotoAdvertisement$MerchandiseInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$MerchandiseInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$MerchandiseInfo$$Parcelable[size];
    }
  };
}
