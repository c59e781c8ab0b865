/*
 * Carries a PhotoAdvertisement.PrivacyOption through an Android Parcel as one identity int and
 * recreates it as an empty instance on read. The static write and read pass one IdentityCollection
 * through a pass, so references to the same instance share an id and are read back as one object.
 * writeToParcel and CREATOR each create a fresh map.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the privacy option of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$PrivacyOption$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.PrivacyOption> {
  public PhotoAdvertisement.PrivacyOption privacyOption$$0;

  public PhotoAdvertisement$PrivacyOption$$Parcelable(PhotoAdvertisement.PrivacyOption info) {
    privacyOption$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(privacyOption$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * A null reference is written as -1 so read can return null.
   */
  public static void write(PhotoAdvertisement.PrivacyOption info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // Two writes of the same instance with one map write the same id. The first gets it from put
    // after getKey returns -1, and the second gets it straight from getKey.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.PrivacyOption read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // A reserved id marks an instance still being built, so reaching it again is a loop and
      // reading stops with this exception.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.PrivacyOption) map.get(identity);
    }
    // An id not yet known creates a new instance, which is registered for later repeats.
    PhotoAdvertisement.PrivacyOption info = new PhotoAdvertisement.PrivacyOption();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.PrivacyOption getParcel() {
    return privacyOption$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$PrivacyOption$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$PrivacyOption$$Parcelable>() {
    @Override
    public PhotoAdvertisement$PrivacyOption$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$PrivacyOption$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$PrivacyOption$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$PrivacyOption$$Parcelable[size];
    }
  };
}
