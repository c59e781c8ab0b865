/*
 * Writes PhotoAdvertisement.HintMapping into a Parcel and reads it back, as a Parcelable wrapper
 * around the object. A record holds an identity int followed by mPlaceholder and mClick as
 * strings, and read takes them in that same order because Parcel data is positional. The static
 * write and read take an IdentityCollection so that, within one parcel, a mapping written twice is
 * stored once and comes back as a single instance.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class PhotoAdvertisement$HintMapping$$Parcelable
    implements Parcelable, ParcelWrapper<PhotoAdvertisement.HintMapping> {

  public static final Parcelable.Creator<PhotoAdvertisement$HintMapping$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$HintMapping$$Parcelable>() {

    @Override public PhotoAdvertisement$HintMapping$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$HintMapping$$Parcelable[size];
    }

    @Override public PhotoAdvertisement$HintMapping$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level unparcel gets a new identity collection.
      return new PhotoAdvertisement$HintMapping$$Parcelable(PhotoAdvertisement$HintMapping$$Parcelable.read(parcel, new IdentityCollection()));
    }

  };

  public PhotoAdvertisement.HintMapping hintMapping$$0;

  public PhotoAdvertisement$HintMapping$$Parcelable(PhotoAdvertisement.HintMapping hintMapping$$2) {
    this.hintMapping$$0 = hintMapping$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(hintMapping$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.HintMapping hintMapping$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 when this mapping has not yet been written into the current parcel.
    int identity = identityMap.getKey(hintMapping$$1);
    if (identity != -1) {
      // Back-reference: only the earlier key is written, and no field data follows.
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(hintMapping$$1));
      // mPlaceholder
      parcel.writeString(hintMapping$$1.mPlaceholder);
      // mClick
      parcel.writeString(hintMapping$$1.mClick);
    }
  }

  public static PhotoAdvertisement.HintMapping read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is still reserved belongs to an object whose read has not finished, so meeting
      // it again is a loop and reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.HintMapping) identityMap.get(identity);
    } else {
      // A slot is reserved and bound to the new instance before any field is read.
      int identity1 = identityMap.reserve();
      PhotoAdvertisement.HintMapping hintMapping$$2 = new PhotoAdvertisement.HintMapping();
      identityMap.put(identity1, hintMapping$$2);
      // mPlaceholder
      hintMapping$$2.mPlaceholder = parcel.readString();
      // mClick
      hintMapping$$2.mClick = parcel.readString();
      // Once the fields are read, the instance is also stored under the identity from the parcel,
      // which later back-references resolve against.
      identityMap.put(identity, hintMapping$$2);
      return hintMapping$$2;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.HintMapping getParcel() {
    // Returns the wrapped mapping, which is null if the wrapper was built around null.
    return hintMapping$$0;
  }

}
