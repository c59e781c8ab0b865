/*
 * Sends a SplashInfo.ClickButtonInfo through an Android Parcel as a single int, as Parceler's
 * ParcelWrapper expects. writeToParcel and the CREATOR each open a new IdentityCollection, so an
 * identity only means something within one parcel pass. write and read must meet instances in the
 * same order for the ints to line up.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the click button of a splash (identity only: the model has no fields). */
public class SplashInfo$ClickButtonInfo$$Parcelable implements Parcelable, ParcelWrapper<SplashInfo.ClickButtonInfo> {
  public SplashInfo.ClickButtonInfo clickButtonInfo$$0;

  public SplashInfo$ClickButtonInfo$$Parcelable(SplashInfo.ClickButtonInfo info) {
    clickButtonInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(clickButtonInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes -1 for null; otherwise it writes the instance's identity, which is either the existing
   * key from getKey or a new key from put. For example, writing the same object twice with one map
   * gives the same int both times.
   */
  public static void write(SplashInfo.ClickButtonInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static SplashInfo.ClickButtonInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SplashInfo.ClickButtonInfo) map.get(identity);
    }
    // The new instance is registered under the identity read from the parcel before it is
    // returned, so a later repeat of that int returns this same object instead of a copy.
    SplashInfo.ClickButtonInfo info = new SplashInfo.ClickButtonInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SplashInfo.ClickButtonInfo getParcel() {
    return clickButtonInfo$$0;
  }

  public static final Parcelable.Creator<SplashInfo$ClickButtonInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$ClickButtonInfo$$Parcelable>() {
    @Override
    public SplashInfo$ClickButtonInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new SplashInfo$ClickButtonInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SplashInfo$ClickButtonInfo$$Parcelable[] newArray(int size) {
      return new SplashInfo$ClickButtonInfo$$Parcelable[size];
    }
  };
}
