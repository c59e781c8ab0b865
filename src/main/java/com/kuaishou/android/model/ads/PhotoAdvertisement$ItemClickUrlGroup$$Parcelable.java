/*
 * Moves a PhotoAdvertisement.ItemClickUrlGroup across a Parcel as one int, with -1 for null and
 * otherwise an identity key from an IdentityCollection. write asks the collection for an existing
 * key before adding the group, and read consults it before constructing one. Repeated instances
 * therefore cost one int each and come back as the same object. The pairing only works if both
 * sides start from an empty collection and process instances in the same order, as writeToParcel
 * and CREATOR do.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the item click url group of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$ItemClickUrlGroup$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.ItemClickUrlGroup> {
  public PhotoAdvertisement.ItemClickUrlGroup itemClickUrlGroup$$0;

  public PhotoAdvertisement$ItemClickUrlGroup$$Parcelable(PhotoAdvertisement.ItemClickUrlGroup info) {
    itemClickUrlGroup$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(itemClickUrlGroup$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.ItemClickUrlGroup info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // For example, when a group goes to the map for the first time, put's key is written. When the
    // same group is written again through that map, getKey finds the earlier key and that key is
    // written.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.ItemClickUrlGroup read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // A hit means this key was read earlier in the pass, so its object is returned instead of a
    // new one.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.ItemClickUrlGroup) map.get(identity);
    }
    PhotoAdvertisement.ItemClickUrlGroup info = new PhotoAdvertisement.ItemClickUrlGroup();
    // Putting the new object under the read key is what lets repeated keys resolve to it.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.ItemClickUrlGroup getParcel() {
    return itemClickUrlGroup$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$ItemClickUrlGroup$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$ItemClickUrlGroup$$Parcelable>() {
    @Override
    public PhotoAdvertisement$ItemClickUrlGroup$$Parcelable createFromParcel(Parcel parcel) {
      // A new collection per createFromParcel keeps keys from separate parcels apart.
      return new PhotoAdvertisement$ItemClickUrlGroup$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$ItemClickUrlGroup$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$ItemClickUrlGroup$$Parcelable[size];
    }
  };
}
