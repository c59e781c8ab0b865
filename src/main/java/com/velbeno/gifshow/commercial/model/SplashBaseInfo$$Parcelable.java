/*
 * Writes and reads a SplashBaseInfo in a parcel as one identity int, since the model has no
 * fields. Null is -1. Otherwise the int is a key in an IdentityCollection shared across one write
 * or one read. read maps that key back, so a repeated instance comes back as the same object.
 */
package com.velbeno.gifshow.commercial.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the base info of a splash (identity only: the model has no fields). */
public class SplashBaseInfo$$Parcelable implements Parcelable, ParcelWrapper<SplashBaseInfo> {
  public SplashBaseInfo splashBaseInfo$$0;

  public SplashBaseInfo$$Parcelable(SplashBaseInfo info) {
    splashBaseInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new collection per top-level write means keys only need to match within this one parcel.
    write(splashBaseInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(SplashBaseInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    // If this instance was already written, its existing key is reused. Otherwise put registers it
    // and returns a new key.
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static SplashBaseInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // A key seen before returns the earlier instance. A key that is only reserved belongs to an
    // instance still being built, so read stops with this exception.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SplashBaseInfo) map.get(identity);
    }
    // Registering the new instance under its key lets later occurrences of the same key resolve to
    // this object.
    SplashBaseInfo info = new SplashBaseInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SplashBaseInfo getParcel() {
    return splashBaseInfo$$0;
  }

  public static final Parcelable.Creator<SplashBaseInfo$$Parcelable> CREATOR = new Parcelable.Creator<SplashBaseInfo$$Parcelable>() {
    @Override
    public SplashBaseInfo$$Parcelable createFromParcel(Parcel parcel) {
      // Like writeToParcel, each top-level read starts with an empty collection.
      return new SplashBaseInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SplashBaseInfo$$Parcelable[] newArray(int size) {
      return new SplashBaseInfo$$Parcelable[size];
    }
  };
}
