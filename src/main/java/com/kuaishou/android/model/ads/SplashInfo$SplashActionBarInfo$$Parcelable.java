/*
 * Wraps a SplashInfo.SplashActionBarInfo so it can pass through an Android Parcel: write stores
 * only an int identity, and read makes a fresh instance for it, with -1 standing for null. The
 * static write and read take the caller's IdentityCollection, so callers can share one map.
 * writeToParcel and CREATOR each create their own map.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the action bar of a splash (identity only: the model has no fields). */
public class SplashInfo$SplashActionBarInfo$$Parcelable implements Parcelable, ParcelWrapper<SplashInfo.SplashActionBarInfo> {
  public SplashInfo.SplashActionBarInfo splashActionBarInfo$$0;

  public SplashInfo$SplashActionBarInfo$$Parcelable(SplashInfo.SplashActionBarInfo info) {
    splashActionBarInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(splashActionBarInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(SplashInfo.SplashActionBarInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    // Reusing the key from getKey means an instance already written earlier with the same map is
    // written as a back-reference, not as a second object.
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static SplashInfo.SplashActionBarInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // Reserved identities belong to objects whose construction has not finished, so returning
      // one would hand out a half-built instance; the exception stops the read.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SplashInfo.SplashActionBarInfo) map.get(identity);
    }
    SplashInfo.SplashActionBarInfo info = new SplashInfo.SplashActionBarInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SplashInfo.SplashActionBarInfo getParcel() {
    return splashActionBarInfo$$0;
  }

  public static final Parcelable.Creator<SplashInfo$SplashActionBarInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$SplashActionBarInfo$$Parcelable>() {
    @Override
    public SplashInfo$SplashActionBarInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new SplashInfo$SplashActionBarInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SplashInfo$SplashActionBarInfo$$Parcelable[] newArray(int size) {
      return new SplashInfo$SplashActionBarInfo$$Parcelable[size];
    }
  };
}
