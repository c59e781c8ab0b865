/*
 * Encodes a HalfLandingHeaderLabel into an Android Parcel as one int key and rebuilds it from that
 * key. The static write records -1 for null, or the label's key in an IdentityCollection. The
 * static read turns that key back into null, a label built earlier in the same pass, or a newly
 * constructed label. writeToParcel and createFromParcel each create their own collection, so keys
 * only mean something within one parcel.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of a half landing header label (identity only: the model has no fields). */
public class PhotoAdvertisement$HalfLandingHeaderLabel$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.HalfLandingHeaderLabel> {
  public PhotoAdvertisement.HalfLandingHeaderLabel halfLandingHeaderLabel$$0;

  public PhotoAdvertisement$HalfLandingHeaderLabel$$Parcelable(PhotoAdvertisement.HalfLandingHeaderLabel info) {
    halfLandingHeaderLabel$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(halfLandingHeaderLabel$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.HalfLandingHeaderLabel info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.HalfLandingHeaderLabel read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // A known key returns the label already built for it, so two references written as key k come
    // back as one object. If the key is still reserved, the read stops with an exception because
    // the instance it names is not yet finished.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.HalfLandingHeaderLabel) map.get(identity);
    }
    PhotoAdvertisement.HalfLandingHeaderLabel info = new PhotoAdvertisement.HalfLandingHeaderLabel();
    // Registering before returning lets later reads of the same key share this label.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.HalfLandingHeaderLabel getParcel() {
    return halfLandingHeaderLabel$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$HalfLandingHeaderLabel$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$HalfLandingHeaderLabel$$Parcelable>() {
    @Override
    public PhotoAdvertisement$HalfLandingHeaderLabel$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$HalfLandingHeaderLabel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$HalfLandingHeaderLabel$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$HalfLandingHeaderLabel$$Parcelable[size];
    }
  };
}
