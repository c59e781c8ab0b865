/*
 * Carries a SplashInfo.SplashPreloadInfo across an Android Parcel. Writing records only whether
 * the model is null (-1) or which identity it has in an IdentityCollection. Reading reverses this:
 * it creates an empty instance the first time an identity appears and reuses it afterwards.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the preload settings of a splash (identity only: the model has no fields). */
public class SplashInfo$SplashPreloadInfo$$Parcelable implements Parcelable, ParcelWrapper<SplashInfo.SplashPreloadInfo> {
  public SplashInfo.SplashPreloadInfo splashPreloadInfo$$0;

  public SplashInfo$SplashPreloadInfo$$Parcelable(SplashInfo.SplashPreloadInfo info) {
    splashPreloadInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Starts from an empty map, so the first non-null model written here always gets a fresh key
    // from put.
    write(splashPreloadInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(SplashInfo.SplashPreloadInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static SplashInfo.SplashPreloadInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // Example: reading the same int twice with one map. The first read misses containsKey, then
    // builds and stores an instance; the second read finds it and returns that same object.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SplashInfo.SplashPreloadInfo) map.get(identity);
    }
    SplashInfo.SplashPreloadInfo info = new SplashInfo.SplashPreloadInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SplashInfo.SplashPreloadInfo getParcel() {
    return splashPreloadInfo$$0;
  }

  public static final Parcelable.Creator<SplashInfo$SplashPreloadInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$SplashPreloadInfo$$Parcelable>() {
    @Override
    public SplashInfo$SplashPreloadInfo$$Parcelable createFromParcel(Parcel parcel) {
      // Reads with its own empty map, mirroring writeToParcel, and wraps the result, which is null
      // when the parcel held -1.
      return new SplashInfo$SplashPreloadInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SplashInfo$SplashPreloadInfo$$Parcelable[] newArray(int size) {
      return new SplashInfo$SplashPreloadInfo$$Parcelable[size];
    }
  };
}
