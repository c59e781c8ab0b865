/*
 * Stores a PhotoAdvertisement.ExitDialogInfo in an Android Parcel as an integer identity and
 * restores it as a fresh empty instance. Identity keys are handed out and looked up through an
 * IdentityCollection. That collection is new per parcel when the Parcelable methods are used, and
 * can be shared when the static write and read are called directly. Sharing means that an instance
 * written several times is read back as one object.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the exit dialog info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$ExitDialogInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.ExitDialogInfo> {
  /**
   * The model being carried; null is allowed and is encoded as -1.
   */
  public PhotoAdvertisement.ExitDialogInfo exitDialogInfo$$0;

  public PhotoAdvertisement$ExitDialogInfo$$Parcelable(PhotoAdvertisement.ExitDialogInfo info) {
    exitDialogInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(exitDialogInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes -1 for null; anything else gets a key.
   */
  public static void write(PhotoAdvertisement.ExitDialogInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // Reuses a key the collection already gave this instance, else registers it. So with one
    // collection, writing the same instance N times emits one key N times.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  /**
   * Reads back the key; must be called in the same order as the matching write calls so each key
   * is first seen where the instance was first written.
   */
  public static PhotoAdvertisement.ExitDialogInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        // A reserved key holds no finished instance yet, so meeting it again means the object
        // graph loops.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.ExitDialogInfo) map.get(identity);
    }
    // The model has no parcelled fields, so the new instance is already complete.
    PhotoAdvertisement.ExitDialogInfo info = new PhotoAdvertisement.ExitDialogInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.ExitDialogInfo getParcel() {
    // Returns the wrapped reference as it was given or read.
    return exitDialogInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$ExitDialogInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$ExitDialogInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$ExitDialogInfo$$Parcelable createFromParcel(Parcel parcel) {
      // Fresh collection per read, as in writeToParcel.
      return new PhotoAdvertisement$ExitDialogInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$ExitDialogInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$ExitDialogInfo$$Parcelable[size];
    }
  };
}
