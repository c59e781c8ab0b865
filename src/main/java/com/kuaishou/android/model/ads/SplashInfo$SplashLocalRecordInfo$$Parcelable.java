/*
 * Lets a SplashInfo.SplashLocalRecordInfo travel inside a Parcel: the static write puts one int
 * into the parcel, and the static read turns that int back into an instance. The two share an
 * IdentityCollection so that repeats resolve to the same object. Because the int is all that is
 * written, read yields null, an instance seen earlier with the same map, a new default instance,
 * or an exception.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the local record of a splash (identity only: the model has no fields). */
public class SplashInfo$SplashLocalRecordInfo$$Parcelable implements Parcelable, ParcelWrapper<SplashInfo.SplashLocalRecordInfo> {
  public SplashInfo.SplashLocalRecordInfo splashLocalRecordInfo$$0;

  public SplashInfo$SplashLocalRecordInfo$$Parcelable(SplashInfo.SplashLocalRecordInfo info) {
    splashLocalRecordInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection is made for each call, so identities never carry over between
    // separate parcel writes; createFromParcel does the same on the reading side.
    write(splashLocalRecordInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(SplashInfo.SplashLocalRecordInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static SplashInfo.SplashLocalRecordInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // containsKey is checked before anything is created, so a second occurrence of an identity
    // returns the first instance rather than a copy.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SplashInfo.SplashLocalRecordInfo) map.get(identity);
    }
    SplashInfo.SplashLocalRecordInfo info = new SplashInfo.SplashLocalRecordInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SplashInfo.SplashLocalRecordInfo getParcel() {
    return splashLocalRecordInfo$$0;
  }

  public static final Parcelable.Creator<SplashInfo$SplashLocalRecordInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashInfo$SplashLocalRecordInfo$$Parcelable>() {
    @Override
    public SplashInfo$SplashLocalRecordInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new SplashInfo$SplashLocalRecordInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SplashInfo$SplashLocalRecordInfo$$Parcelable[] newArray(int size) {
      return new SplashInfo$SplashLocalRecordInfo$$Parcelable[size];
    }
  };
}
