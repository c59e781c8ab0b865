/*
 * Sends an InspireAdInfo through an Android Parcel as one int, either -1 for null or a key from an
 * IdentityCollection, and rebuilds it from that int. The static write and read take the collection
 * as a parameter, so a caller can pass one collection through several writes or reads.
 * writeToParcel and the CREATOR each supply a new one.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the inspire ad info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$InspireAdInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.InspireAdInfo> {
  public PhotoAdvertisement.InspireAdInfo inspireAdInfo$$0;

  public PhotoAdvertisement$InspireAdInfo$$Parcelable(PhotoAdvertisement.InspireAdInfo info) {
    inspireAdInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(inspireAdInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.InspireAdInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // getKey gives -1 for an instance not yet seen; put then registers it and its new key is
    // written. A second write of the same instance writes the key from the first.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.InspireAdInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // A reserved key names an instance still under construction, so reading it would loop; the
      // read stops with a ParcelerRuntimeException.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.InspireAdInfo) map.get(identity);
    }
    PhotoAdvertisement.InspireAdInfo info = new PhotoAdvertisement.InspireAdInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.InspireAdInfo getParcel() {
    return inspireAdInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$InspireAdInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$InspireAdInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$InspireAdInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$InspireAdInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$InspireAdInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$InspireAdInfo$$Parcelable[size];
    }
  };
}
