/*
 * Parcels a SplashInfo.SplashLogoInfo by identity alone: one int goes out, and on the way back a
 * new default instance is made for each identity not seen yet. -1 marks null on both sides, so the
 * wrapper can hold and pass on a null model.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the logo of a splash (identity only: the model has no fields). */
public class SplashInfo$SplashLogoInfo$$Parcelable implements Parcelable, ParcelWrapper<SplashInfo.SplashLogoInfo> {
  /**
   * The wrapped model, which may be null; getParcel hands it back and writeToParcel serializes it.
   */
  public SplashInfo.SplashLogoInfo splashLogoInfo$$0;

  public SplashInfo$SplashLogoInfo$$Parcelable(SplashInfo.SplashLogoInfo info) {
    splashLogoInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(splashLogoInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(SplashInfo.SplashLogoInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    // Keys must be assigned in write order and looked up in the same order on read, because the
    // written identity is the only link between the two sides.
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static SplashInfo.SplashLogoInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SplashInfo.SplashLogoInfo) map.get(identity);
    }
    // Putting the new instance into the map before returning is what lets a later identical int
    // resolve to it.
    SplashInfo.SplashLogoInfo info = new SplashInfo.SplashLogoInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SplashInfo.SplashLogoInfo getParcel() {
    return splashLogoInfo$$0;
  }

  public static final Parcelable.Creator<SplashInfo$SplashLogoInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$SplashLogoInfo$$Parcelable>() {
    @Override
    public SplashInfo$SplashLogoInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new SplashInfo$SplashLogoInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SplashInfo$SplashLogoInfo$$Parcelable[] newArray(int size) {
      return new SplashInfo$SplashLogoInfo$$Parcelable[size];
    }
  };
}
