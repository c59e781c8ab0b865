/*
 * Moves a PhotoAdvertisement.ProfileSectionBannerInfo through an Android Parcel, where it is
 * encoded as an int identity and, for a first occurrence, its mTemplateId string. writeToParcel
 * and CREATOR.createFromParcel each create a new IdentityCollection and pass it to the static
 * write and read. Within one such operation a repeated instance is written once and restored as
 * one shared object.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.ProfileSectionBannerInfo> {

  /**
   * Holds the wrapped instance, assigned by the constructor and exposed by getParcel.
   */
  public PhotoAdvertisement.ProfileSectionBannerInfo profileSectionBannerInfo$$0;

  public static final Creator<PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable> CREATOR = new Creator<PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable[size];
    }

    @Override
    public PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable(PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable.read(parcel, new IdentityCollection()));
    }
  };

  public PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable(PhotoAdvertisement.ProfileSectionBannerInfo profileSectionBannerInfo$$1) {
    this.profileSectionBannerInfo$$0 = profileSectionBannerInfo$$1;
  }

  @Override
  public PhotoAdvertisement.ProfileSectionBannerInfo getParcel() {
    return profileSectionBannerInfo$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    PhotoAdvertisement$ProfileSectionBannerInfo$$Parcelable.write(profileSectionBannerInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * A repeated identity returns the object already built, without consuming a string. If that
   * identity is still only reserved, the object is half-built and deserialization stops with
   * ParcelerRuntimeException. A new identity is followed by one string, which becomes mTemplateId.
   */
  public static PhotoAdvertisement.ProfileSectionBannerInfo read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // Instance already seen in this parcel: return it instead of reading it again.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.ProfileSectionBannerInfo) identityMap.get(identity);
    }
    // The object is registered under a reserved key before its string is read, then under the
    // parcel's identity so later references find it.
    int key = identityMap.reserve();
    PhotoAdvertisement.ProfileSectionBannerInfo profileSectionBannerInfo$$0 = new PhotoAdvertisement.ProfileSectionBannerInfo();
    identityMap.put(key, profileSectionBannerInfo$$0);
    profileSectionBannerInfo$$0.mTemplateId = parcel.readString();
    identityMap.put(identity, profileSectionBannerInfo$$0);
    return profileSectionBannerInfo$$0;
  }

  public static void write(PhotoAdvertisement.ProfileSectionBannerInfo profileSectionBannerInfo$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 when the instance is new to this collection; put then supplies its
    // identity, which is followed by mTemplateId, null allowed. A repeated instance writes just
    // its identity.
    int identity = identityMap.getKey(profileSectionBannerInfo$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(profileSectionBannerInfo$$1));
      parcel.writeString(profileSectionBannerInfo$$1.mTemplateId);
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }
}
