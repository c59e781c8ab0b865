/*
 * Carries a SideWindowInfo across an Android Parcel by writing only an int identity, since no
 * field data is written. The writer and reader each thread one IdentityCollection through a whole
 * pass, so the same instance written twice comes back as one shared object. The value -1 stands
 * for null on both sides.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the side window info of an ad (identity only: the model has no fields). */
public class SideWindowInfo$$Parcelable implements Parcelable, ParcelWrapper<SideWindowInfo> {
  public SideWindowInfo sideWindowInfo$$0;

  public SideWindowInfo$$Parcelable(SideWindowInfo info) {
    sideWindowInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(sideWindowInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(SideWindowInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // A seen instance reuses its key; a new one is registered and the key returned by put is
    // written.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static SideWindowInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // A reserved identity is one still being built, so resolving it would loop.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SideWindowInfo) map.get(identity);
    }
    SideWindowInfo info = new SideWindowInfo();
    // Registering before returning lets later reads of this identity get the same object.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SideWindowInfo getParcel() {
    return sideWindowInfo$$0;
  }

  public static final Parcelable.Creator<SideWindowInfo$$Parcelable> CREATOR = new Parcelable.Creator<SideWindowInfo$$Parcelable>() {
    @Override
    public SideWindowInfo$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts a fresh identity map.
      return new SideWindowInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SideWindowInfo$$Parcelable[] newArray(int size) {
      return new SideWindowInfo$$Parcelable[size];
    }
  };
}
