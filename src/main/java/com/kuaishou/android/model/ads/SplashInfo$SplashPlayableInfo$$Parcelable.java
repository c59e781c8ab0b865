/*
 * Turns a SplashInfo.SplashPlayableInfo into an int identity inside a Parcel and back into a fresh
 * instance, using an IdentityCollection to keep one object per identity. writeToParcel and
 * CREATOR.createFromParcel each start with an empty map. The static write and read accept a map
 * from their caller instead.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the playable part of a splash (identity only: the model has no fields). */
public class SplashInfo$SplashPlayableInfo$$Parcelable implements Parcelable, ParcelWrapper<SplashInfo.SplashPlayableInfo> {
  public SplashInfo.SplashPlayableInfo splashPlayableInfo$$0;

  public SplashInfo$SplashPlayableInfo$$Parcelable(SplashInfo.SplashPlayableInfo info) {
    splashPlayableInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(splashPlayableInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(SplashInfo.SplashPlayableInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    // An instance already seen in this map is written as its existing key, and a new one gets its
    // key from put, so each distinct object costs exactly one int.
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static SplashInfo.SplashPlayableInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // A reserved identity means the object is still being constructed higher up the same read;
      // handing it back would create a loop, so Parceler's exception is thrown.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SplashInfo.SplashPlayableInfo) map.get(identity);
    }
    SplashInfo.SplashPlayableInfo info = new SplashInfo.SplashPlayableInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SplashInfo.SplashPlayableInfo getParcel() {
    return splashPlayableInfo$$0;
  }

  public static final Parcelable.Creator<SplashInfo$SplashPlayableInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$SplashPlayableInfo$$Parcelable>() {
    @Override
    public SplashInfo$SplashPlayableInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new SplashInfo$SplashPlayableInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SplashInfo$SplashPlayableInfo$$Parcelable[] newArray(int size) {
      return new SplashInfo$SplashPlayableInfo$$Parcelable[size];
    }
  };
}
