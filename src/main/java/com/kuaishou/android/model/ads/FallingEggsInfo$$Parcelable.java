/*
 * Wraps a FallingEggsInfo for Android Parcel transport through the Parceler runtime. With no
 * fields to copy, the parcel holds a single int per instance: -1 for null, else an identity from
 * an IdentityCollection, so repeated references to one instance share one identity.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the falling-eggs effect of a splash (identity only: the model has no fields). */
public class FallingEggsInfo$$Parcelable implements Parcelable, ParcelWrapper<FallingEggsInfo> {
  public FallingEggsInfo fallingEggsInfo$$0;

  public FallingEggsInfo$$Parcelable(FallingEggsInfo info) {
    fallingEggsInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(fallingEggsInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(FallingEggsInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    // Known instances reuse their identity; new ones are put in the map, and put's return value is
    // written. Writing one object three times writes one identity three times.
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static FallingEggsInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // A repeated identity yields the object built at its first occurrence.
    if (map.containsKey(identity)) {
      // The identity is reserved for an instance not yet finished, so reading it would loop; this
      // throws.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FallingEggsInfo) map.get(identity);
    }
    FallingEggsInfo info = new FallingEggsInfo();
    // Registering here makes later copies of the identity map to this instance.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public FallingEggsInfo getParcel() {
    return fallingEggsInfo$$0;
  }

  public static final Parcelable.Creator<FallingEggsInfo$$Parcelable> CREATOR = new Parcelable.Creator<FallingEggsInfo$$Parcelable>() {
    @Override
    public FallingEggsInfo$$Parcelable createFromParcel(Parcel parcel) {
      // A new IdentityCollection per parcel keeps identities from mixing across parcels.
      return new FallingEggsInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public FallingEggsInfo$$Parcelable[] newArray(int size) {
      return new FallingEggsInfo$$Parcelable[size];
    }
  };
}
