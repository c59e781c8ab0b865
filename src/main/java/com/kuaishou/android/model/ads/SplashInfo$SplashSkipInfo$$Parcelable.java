/*
 * Serializes a SplashInfo.SplashSkipInfo into a Parcel as a single int and rebuilds it as a new
 * default instance, with -1 for null and IdentityCollection keys for everything else. Identities
 * only mean something relative to the map used. A parcel written with one map must therefore be
 * read with a map that starts empty and sees the values in the same order.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the skip button of a splash (identity only: the model has no fields). */
public class SplashInfo$SplashSkipInfo$$Parcelable implements Parcelable, ParcelWrapper<SplashInfo.SplashSkipInfo> {
  public SplashInfo.SplashSkipInfo splashSkipInfo$$0;

  public SplashInfo$SplashSkipInfo$$Parcelable(SplashInfo.SplashSkipInfo info) {
    splashSkipInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(splashSkipInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(SplashInfo.SplashSkipInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    // Writing getKey's result when it is not -1, and put's new key otherwise, makes repeated
    // writes of one object produce a single identity.
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static SplashInfo.SplashSkipInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SplashInfo.SplashSkipInfo) map.get(identity);
    }
    // Only a default instance can be rebuilt, because the parcel holds no field data for it;
    // registering it under the identity comes next so that repeats resolve to it.
    SplashInfo.SplashSkipInfo info = new SplashInfo.SplashSkipInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SplashInfo.SplashSkipInfo getParcel() {
    return splashSkipInfo$$0;
  }

  public static final Parcelable.Creator<SplashInfo$SplashSkipInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$SplashSkipInfo$$Parcelable>() {
    @Override
    public SplashInfo$SplashSkipInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new SplashInfo$SplashSkipInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SplashInfo$SplashSkipInfo$$Parcelable[] newArray(int size) {
      return new SplashInfo$SplashSkipInfo$$Parcelable[size];
    }
  };
}
