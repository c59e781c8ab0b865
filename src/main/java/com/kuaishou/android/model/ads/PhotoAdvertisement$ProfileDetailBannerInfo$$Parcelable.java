/*
 * Carries a PhotoAdvertisement.ProfileDetailBannerInfo through an Android Parcel as an int
 * identity followed by its one string field, mTemplateId. Each call to writeToParcel or
 * CREATOR.createFromParcel uses its own new IdentityCollection with the static write and read. An
 * instance repeated within that operation is therefore written as its identity only and read back
 * as the same object.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.ProfileDetailBannerInfo> {

  /**
   * Holds the wrapped object; the constructor sets it and getParcel returns it.
   */
  public PhotoAdvertisement.ProfileDetailBannerInfo profileDetailBannerInfo$$0;

  public static final Creator<PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable> CREATOR = new Creator<PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable[size];
    }

    @Override
    public PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable(PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable.read(parcel, new IdentityCollection()));
    }
  };

  public PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable(PhotoAdvertisement.ProfileDetailBannerInfo profileDetailBannerInfo$$1) {
    this.profileDetailBannerInfo$$0 = profileDetailBannerInfo$$1;
  }

  @Override
  public PhotoAdvertisement.ProfileDetailBannerInfo getParcel() {
    return profileDetailBannerInfo$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    PhotoAdvertisement$ProfileDetailBannerInfo$$Parcelable.write(profileDetailBannerInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Known identity: returns the stored object without reading a string. If that identity is still
   * reserved, the object is only partly built, so a ParcelerRuntimeException is thrown. New
   * identity: builds the object from exactly one string.
   */
  public static PhotoAdvertisement.ProfileDetailBannerInfo read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // Instance already seen in this parcel: return it instead of reading it again.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.ProfileDetailBannerInfo) identityMap.get(identity);
    }
    // The object is stored under a reserved key while its field is being read, then under the
    // identity read from the parcel, so later lookups of that identity find it.
    int key = identityMap.reserve();
    PhotoAdvertisement.ProfileDetailBannerInfo profileDetailBannerInfo$$0 = new PhotoAdvertisement.ProfileDetailBannerInfo();
    identityMap.put(key, profileDetailBannerInfo$$0);
    profileDetailBannerInfo$$0.mTemplateId = parcel.readString();
    identityMap.put(identity, profileDetailBannerInfo$$0);
    return profileDetailBannerInfo$$0;
  }

  public static void write(PhotoAdvertisement.ProfileDetailBannerInfo profileDetailBannerInfo$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A result of -1 from getKey marks an instance not yet written. It then gets an identity from
    // put and its mTemplateId string, which may be null; otherwise only the existing identity is
    // written.
    int identity = identityMap.getKey(profileDetailBannerInfo$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(profileDetailBannerInfo$$1));
      parcel.writeString(profileDetailBannerInfo$$1.mTemplateId);
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because the parcel holds no file descriptors.
    return 0;
  }
}
