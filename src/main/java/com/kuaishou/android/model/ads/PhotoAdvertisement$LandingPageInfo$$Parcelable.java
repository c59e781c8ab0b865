/*
 * Serializes a PhotoAdvertisement.LandingPageInfo to a Parcel as a lone int. That int is -1 for
 * null and otherwise the key an IdentityCollection gives the instance. Deserializing maps each new
 * key to a freshly constructed object and resolves repeats to that object, so both directions must
 * process instances in the same order. writeToParcel and CREATOR each begin with an empty
 * collection, limiting shared identity to one pass.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the landing page info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$LandingPageInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.LandingPageInfo> {
  public PhotoAdvertisement.LandingPageInfo landingPageInfo$$0;

  public PhotoAdvertisement$LandingPageInfo$$Parcelable(PhotoAdvertisement.LandingPageInfo info) {
    landingPageInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(landingPageInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.LandingPageInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // The key is reused if the instance is already mapped, and otherwise put registers it. Two
    // writes of one object with one map therefore both write key k.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.LandingPageInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // A key read before returns its stored object, so two reads of k give one instance.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.LandingPageInfo) map.get(identity);
    }
    PhotoAdvertisement.LandingPageInfo info = new PhotoAdvertisement.LandingPageInfo();
    // The new object is mapped to its key before the return so that later lookups succeed.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public PhotoAdvertisement.LandingPageInfo getParcel() {
    return landingPageInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$LandingPageInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$LandingPageInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$LandingPageInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$LandingPageInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$LandingPageInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$LandingPageInfo$$Parcelable[size];
    }
  };
}
