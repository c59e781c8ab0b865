/*
 * Carries a PhotoAdvertisement.InteractionInfo through a Parcel as one int, either -1 for null or
 * an identity key handed out by an IdentityCollection. write and read must see the same sequence
 * of keys, because read turns a repeated key back into the object it already built. writeToParcel
 * and CREATOR each start an empty collection, so sharing is kept only within one pass.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the interaction info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$InteractionInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.InteractionInfo> {
  public PhotoAdvertisement.InteractionInfo interactionInfo$$0;

  public PhotoAdvertisement$InteractionInfo$$Parcelable(PhotoAdvertisement.InteractionInfo info) {
    interactionInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(interactionInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.InteractionInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // getKey yields -1 for an instance not yet in the map, which is then put and its new key
    // written. Writing one instance twice with the same map therefore writes the same key twice.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.InteractionInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // A key already in the map returns the object created for it earlier, so one instance written
    // twice reads back as one object.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.InteractionInfo) map.get(identity);
    }
    PhotoAdvertisement.InteractionInfo info = new PhotoAdvertisement.InteractionInfo();
    // It is stored before returning so that later reads of this key find it.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.InteractionInfo getParcel() {
    return interactionInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$InteractionInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$InteractionInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$InteractionInfo$$Parcelable createFromParcel(Parcel parcel) {
      // Each unparcel starts with an empty collection that matches the one writeToParcel used.
      return new PhotoAdvertisement$InteractionInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$InteractionInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$InteractionInfo$$Parcelable[size];
    }
  };
}
