/*
 * Flattens a PhotoAdvertisement.HalfPrivacyLink into an Android Parcel and rebuilds it, wrapping
 * the object so it can travel as a Parcelable. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read. Other wrappers can call those with
 * a shared collection, so one instance referenced twice is written once and comes back as one
 * object. A record is an identity int, then mLinkUrl, then mLinkText, and read must take them in
 * exactly that order because Parcel data is positional.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class PhotoAdvertisement$HalfPrivacyLink$$Parcelable
    implements Parcelable, ParcelWrapper<PhotoAdvertisement.HalfPrivacyLink> {

  public static final Parcelable.Creator<PhotoAdvertisement$HalfPrivacyLink$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$HalfPrivacyLink$$Parcelable>() {

    @Override public PhotoAdvertisement$HalfPrivacyLink$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$HalfPrivacyLink$$Parcelable[size];
    }

    @Override public PhotoAdvertisement$HalfPrivacyLink$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level unparcel gets a new IdentityCollection, so keys from other parcels never
      // mix in.
      return new PhotoAdvertisement$HalfPrivacyLink$$Parcelable(PhotoAdvertisement$HalfPrivacyLink$$Parcelable.read(parcel, new IdentityCollection()));
    }

  };

  public PhotoAdvertisement.HalfPrivacyLink halfPrivacyLink$$0;

  public PhotoAdvertisement$HalfPrivacyLink$$Parcelable(PhotoAdvertisement.HalfPrivacyLink halfPrivacyLink$$2) {
    this.halfPrivacyLink$$0 = halfPrivacyLink$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(halfPrivacyLink$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.HalfPrivacyLink halfPrivacyLink$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an object not yet seen in this collection; any other value means it was
    // already written earlier in the same parcel, so only its key is emitted as a back-reference.
    int identity = identityMap.getKey(halfPrivacyLink$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the object and returns its new key, which is written ahead of the fields so
      // the reader can file the rebuilt instance under the same number.
      parcel.writeInt(identityMap.put(halfPrivacyLink$$1));
      // mLinkUrl
      parcel.writeString(halfPrivacyLink$$1.mLinkUrl);
      // mLinkText
      parcel.writeString(halfPrivacyLink$$1.mLinkText);
    }
  }

  public static PhotoAdvertisement.HalfPrivacyLink read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity is a back-reference: a link written twice leaves the second record as a
    // lone int, and this branch returns the first instance instead of a copy.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.HalfPrivacyLink) identityMap.get(identity);
    } else {
      // The new instance is bound to a reserved key before its fields are read, and is stored
      // under the identity from the parcel once reading ends.
      int identity1 = identityMap.reserve();
      PhotoAdvertisement.HalfPrivacyLink halfPrivacyLink$$2 = new PhotoAdvertisement.HalfPrivacyLink();
      identityMap.put(identity1, halfPrivacyLink$$2);
      // mLinkUrl
      halfPrivacyLink$$2.mLinkUrl = parcel.readString();
      // mLinkText
      halfPrivacyLink$$2.mLinkText = parcel.readString();
      identityMap.put(identity, halfPrivacyLink$$2);
      return halfPrivacyLink$$2;
    }
  }

  @Override
  public int describeContents() {
    // Zero: the parcel carries no file descriptors or other special objects.
    return 0;
  }

  @Override
  public PhotoAdvertisement.HalfPrivacyLink getParcel() {
    return halfPrivacyLink$$0;
  }

}
