/*
 * Lets an extras map cross a Parcel by writing only an integer identity key for each instance.
 * Within one write, a map referenced several times is written as the same key, and on read it
 * comes back as a single shared object. Each new key read produces a fresh, empty map.
 */
package com.kwai.framework.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the extras map of a model (extras hold any object and stay in memory) (identity only: the model has no fields). */
public class ExtendableModelMap$$Parcelable implements Parcelable, ParcelWrapper<ExtendableModelMap> {
  public ExtendableModelMap extendableModelMap$$0;

  public ExtendableModelMap$$Parcelable(ExtendableModelMap info) {
    extendableModelMap$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Uses a fresh identity collection for each top-level write, so keys only mean something
    // within this one parcel.
    write(extendableModelMap$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(ExtendableModelMap info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      // -1 is the null marker, and read turns it back into null.
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // An instance already seen writes its existing key. On its first occurrence it is registered
    // and the new key from put is written. Example: the same map written twice yields the same key
    // twice.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static ExtendableModelMap read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // A reserved key belongs to an instance still being built higher up the read. Handing it out
      // would expose an unfinished object, so reading stops with this exception.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // A repeated key returns the instance created earlier, which keeps shared references shared.
      return (ExtendableModelMap) map.get(identity);
    }
    // No extras are read. The new map is registered under its key before it is returned, so later
    // repeats of the key resolve to this same object.
    ExtendableModelMap info = new ExtendableModelMap();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ExtendableModelMap getParcel() {
    return extendableModelMap$$0;
  }

  public static final Parcelable.Creator<ExtendableModelMap$$Parcelable> CREATOR = new Parcelable.Creator<ExtendableModelMap$$Parcelable>() {
    @Override
    public ExtendableModelMap$$Parcelable createFromParcel(Parcel parcel) {
      // Each parcel read starts with its own identity collection, matching the one that was used
      // for the write.
      return new ExtendableModelMap$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ExtendableModelMap$$Parcelable[] newArray(int size) {
      return new ExtendableModelMap$$Parcelable[size];
    }
  };
}
