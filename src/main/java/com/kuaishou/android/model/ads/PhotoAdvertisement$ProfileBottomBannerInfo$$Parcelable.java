/*
 * Lets a PhotoAdvertisement.ProfileBottomBannerInfo be carried through an Android Parcel, with its
 * single field mTemplateId stored as one string. writeToParcel and CREATOR.createFromParcel each
 * create a new IdentityCollection and delegate to the static write and read. Those methods put an
 * int identity before each instance, so an instance repeated within one operation is written as
 * that int alone and restored as the same object.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.ProfileBottomBannerInfo> {

  /**
   * Holds the wrapped instance, from the constructor argument or from a completed read; getParcel
   * returns it unchanged.
   */
  public PhotoAdvertisement.ProfileBottomBannerInfo profileBottomBannerInfo$$0;

  public static final Creator<PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable> CREATOR = new Creator<PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable[size];
    }

    @Override
    public PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable(PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable.read(parcel, new IdentityCollection()));
    }
  };

  public PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable(PhotoAdvertisement.ProfileBottomBannerInfo profileBottomBannerInfo$$1) {
    this.profileBottomBannerInfo$$0 = profileBottomBannerInfo$$1;
  }

  @Override
  public PhotoAdvertisement.ProfileBottomBannerInfo getParcel() {
    return profileBottomBannerInfo$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    PhotoAdvertisement$ProfileBottomBannerInfo$$Parcelable.write(profileBottomBannerInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * If the identity int is already known, this returns the stored object and reads no string. A
   * known but still reserved identity means that object is only partly built, so a
   * ParcelerRuntimeException stops deserialization. Otherwise exactly one string, mTemplateId,
   * follows the int.
   */
  public static PhotoAdvertisement.ProfileBottomBannerInfo read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // Instance already seen in this parcel: return it instead of reading it again.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.ProfileBottomBannerInfo) identityMap.get(identity);
    }
    // The new object is stored under a reserved key before its string is read, then under the
    // parcel's identity so later references resolve to it.
    int key = identityMap.reserve();
    PhotoAdvertisement.ProfileBottomBannerInfo profileBottomBannerInfo$$0 = new PhotoAdvertisement.ProfileBottomBannerInfo();
    identityMap.put(key, profileBottomBannerInfo$$0);
    profileBottomBannerInfo$$0.mTemplateId = parcel.readString();
    identityMap.put(identity, profileBottomBannerInfo$$0);
    return profileBottomBannerInfo$$0;
  }

  public static void write(PhotoAdvertisement.ProfileBottomBannerInfo profileBottomBannerInfo$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    // On first sight of an instance the identity from put is written, followed by mTemplateId,
    // which may be null. If getKey finds the instance already written, only its identity is
    // emitted.
    int identity = identityMap.getKey(profileBottomBannerInfo$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(profileBottomBannerInfo$$1));
      parcel.writeString(profileBottomBannerInfo$$1.mTemplateId);
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written into the parcel.
    return 0;
  }
}
