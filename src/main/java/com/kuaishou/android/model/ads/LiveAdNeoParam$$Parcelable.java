/*
 * Parcels a LiveAdNeoParam through the Parceler runtime. Because the model holds no data, each
 * instance is written as one int: -1 for null or its identity in an IdentityCollection. That map
 * lets references to one instance read back as one object and stops a read that meets an
 * unfinished instance.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the neo (reward) params of a live ad (identity only: the model has no fields). */
public class LiveAdNeoParam$$Parcelable implements Parcelable, ParcelWrapper<LiveAdNeoParam> {
  public LiveAdNeoParam liveAdNeoParam$$0;

  public LiveAdNeoParam$$Parcelable(LiveAdNeoParam info) {
    liveAdNeoParam$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(liveAdNeoParam$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(LiveAdNeoParam info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    // Lookup first; -1 means unseen, so the instance is registered and its new identity written
    // instead.
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static LiveAdNeoParam read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // A seen identity returns the same object, keeping shared references shared after reading.
    if (map.containsKey(identity)) {
      // A reserved identity belongs to an instance still being built, so the read throws.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LiveAdNeoParam) map.get(identity);
    }
    LiveAdNeoParam info = new LiveAdNeoParam();
    // Put into the map at once so later repeats of this identity find it.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public LiveAdNeoParam getParcel() {
    return liveAdNeoParam$$0;
  }

  public static final Parcelable.Creator<LiveAdNeoParam$$Parcelable> CREATOR = new Parcelable.Creator<LiveAdNeoParam$$Parcelable>() {
    @Override
    public LiveAdNeoParam$$Parcelable createFromParcel(Parcel parcel) {
      // Uses a fresh map per parcel, like writeToParcel.
      return new LiveAdNeoParam$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public LiveAdNeoParam$$Parcelable[] newArray(int size) {
      return new LiveAdNeoParam$$Parcelable[size];
    }
  };
}
