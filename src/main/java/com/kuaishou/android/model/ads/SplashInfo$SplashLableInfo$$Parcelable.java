/*
 * Encodes a SplashInfo.SplashLableInfo for an Android Parcel as one int per instance and decodes
 * it back into a new, empty instance. The int is -1 for null, or else a key from an
 * IdentityCollection. Because of those keys, repeated references to one object come back as one
 * object.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the label of a splash (identity only: the model has no fields). */
public class SplashInfo$SplashLableInfo$$Parcelable implements Parcelable, ParcelWrapper<SplashInfo.SplashLableInfo> {
  public SplashInfo.SplashLableInfo splashLableInfo$$0;

  public SplashInfo$SplashLableInfo$$Parcelable(SplashInfo.SplashLableInfo info) {
    splashLableInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(splashLableInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Traced: with an empty map and instance A, getKey gives -1, so put returns a new key for A and
   * that key is written. Writing A again finds that key and writes it unchanged.
   */
  public static void write(SplashInfo.SplashLableInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static SplashInfo.SplashLableInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SplashInfo.SplashLableInfo) map.get(identity);
    }
    // Nothing follows the identity in the parcel, so a default-constructed instance is all read
    // can produce. It is stored under that identity before being returned.
    SplashInfo.SplashLableInfo info = new SplashInfo.SplashLableInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SplashInfo.SplashLableInfo getParcel() {
    return splashLableInfo$$0;
  }

  public static final Parcelable.Creator<SplashInfo$SplashLableInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$SplashLableInfo$$Parcelable>() {
    @Override
    public SplashInfo$SplashLableInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new SplashInfo$SplashLableInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SplashInfo$SplashLableInfo$$Parcelable[] newArray(int size) {
      return new SplashInfo$SplashLableInfo$$Parcelable[size];
    }
  };
}
