/*
 * Sends a PhotoAdvertisement.MixBarInfo across a Parcel as one int, either -1 for null or a key
 * from an IdentityCollection. read builds a new object for each unseen key, records it, and
 * returns the recorded object for any repeat, so write and read must meet instances in the same
 * order. writeToParcel and CREATOR each start with an empty collection, so identity is shared only
 * inside one pass.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the mix bar info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$MixBarInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.MixBarInfo> {
  public PhotoAdvertisement.MixBarInfo mixBarInfo$$0;

  public PhotoAdvertisement$MixBarInfo$$Parcelable(PhotoAdvertisement.MixBarInfo info) {
    mixBarInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(mixBarInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.MixBarInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // An already mapped instance writes its existing key, and a new one is put first and its
    // returned key is written. The same object written twice therefore yields the same key twice.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.MixBarInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // A key seen earlier returns its original object, keeping one instance per key.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.MixBarInfo) map.get(identity);
    }
    PhotoAdvertisement.MixBarInfo info = new PhotoAdvertisement.MixBarInfo();
    // This entry lets later occurrences of the key resolve to this object.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.MixBarInfo getParcel() {
    return mixBarInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$MixBarInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$MixBarInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$MixBarInfo$$Parcelable createFromParcel(Parcel parcel) {
      // The read side uses a fresh collection, just as writeToParcel does.
      return new PhotoAdvertisement$MixBarInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$MixBarInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$MixBarInfo$$Parcelable[size];
    }
  };
}
