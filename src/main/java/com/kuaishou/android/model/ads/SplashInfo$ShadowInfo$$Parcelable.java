/*
 * Moves a SplashInfo.ShadowInfo across a Parcel by writing one int identity and recreating a blank
 * instance on the way back. Each direction starts with an empty IdentityCollection, so references
 * can only be shared within one writeToParcel or createFromParcel call.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the shadow of a splash (identity only: the model has no fields). */
public class SplashInfo$ShadowInfo$$Parcelable implements Parcelable, ParcelWrapper<SplashInfo.ShadowInfo> {
  public SplashInfo.ShadowInfo shadowInfo$$0;

  public SplashInfo$ShadowInfo$$Parcelable(SplashInfo.ShadowInfo info) {
    shadowInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(shadowInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(SplashInfo.ShadowInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    // getKey returns -1 for an instance it has not seen; put then assigns and returns the next
    // key, and that key goes into the parcel.
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static SplashInfo.ShadowInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // A known identity returns the instance already built, so shared references stay shared. A
    // reserved entry means that object is still being built further up this read, and
    // deserializing it would loop, so the read throws.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SplashInfo.ShadowInfo) map.get(identity);
    }
    SplashInfo.ShadowInfo info = new SplashInfo.ShadowInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SplashInfo.ShadowInfo getParcel() {
    return shadowInfo$$0;
  }

  public static final Parcelable.Creator<SplashInfo$ShadowInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$ShadowInfo$$Parcelable>() {
    @Override
    public SplashInfo$ShadowInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new SplashInfo$ShadowInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SplashInfo$ShadowInfo$$Parcelable[] newArray(int size) {
      return new SplashInfo$ShadowInfo$$Parcelable[size];
    }
  };
}
