/*
 * Moves a BrokenFrameInfo through an Android Parcel with the Parceler runtime. The model has
 * nothing to store, so each instance becomes one int: -1 for null, or its identity in an
 * IdentityCollection that lets one instance appear many times yet read back as one object.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the broken frame info of an ad (identity only: the model has no fields). */
public class BrokenFrameInfo$$Parcelable implements Parcelable, ParcelWrapper<BrokenFrameInfo> {
  public BrokenFrameInfo brokenFrameInfo$$0;

  public BrokenFrameInfo$$Parcelable(BrokenFrameInfo info) {
    brokenFrameInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(brokenFrameInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(BrokenFrameInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    // An instance not yet in the map is added, and the identity put hands back is written; one
    // already there writes its old identity again.
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static BrokenFrameInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // Seen identities return the earlier instance rather than a new one.
    if (map.containsKey(identity)) {
      // Reserved means the instance is still under construction, so a read cannot return it and
      // fails.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (BrokenFrameInfo) map.get(identity);
    }
    BrokenFrameInfo info = new BrokenFrameInfo();
    // Mapping the new instance lets a repeat of this identity later in the parcel resolve to it.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public BrokenFrameInfo getParcel() {
    return brokenFrameInfo$$0;
  }

  public static final Parcelable.Creator<BrokenFrameInfo$$Parcelable> CREATOR = new Parcelable.Creator<BrokenFrameInfo$$Parcelable>() {
    @Override
    public BrokenFrameInfo$$Parcelable createFromParcel(Parcel parcel) {
      // Each unparcel uses its own map, matching the fresh map in writeToParcel.
      return new BrokenFrameInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public BrokenFrameInfo$$Parcelable[] newArray(int size) {
      return new BrokenFrameInfo$$Parcelable[size];
    }
  };
}
