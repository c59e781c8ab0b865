/*
 * Wraps a PhotoAdvertisement.Product so it can be carried through an Android Parcel, where its
 * seven String fields are stored in a fixed order. writeToParcel and CREATOR each create a new
 * IdentityCollection and pass it to the static write and read. Those methods tag each instance
 * with an int identity, so an instance met again in the same operation is written as that int
 * alone and read back as the same object. The order of strings in write must match the order in
 * read, or values land in the wrong fields.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PhotoAdvertisement$Product$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.Product> {

  /**
   * Holds the wrapped instance, set by the constructor either from the caller or from CREATOR
   * after a read; getParcel returns it as is.
   */
  public PhotoAdvertisement.Product product$$0;

  public static final Creator<PhotoAdvertisement$Product$$Parcelable> CREATOR = new Creator<PhotoAdvertisement$Product$$Parcelable>() {
    @Override
    public PhotoAdvertisement$Product$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$Product$$Parcelable[size];
    }

    @Override
    public PhotoAdvertisement$Product$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$Product$$Parcelable(PhotoAdvertisement$Product$$Parcelable.read(parcel, new IdentityCollection()));
    }
  };

  public PhotoAdvertisement$Product$$Parcelable(PhotoAdvertisement.Product product$$1) {
    this.product$$0 = product$$1;
  }

  @Override
  public PhotoAdvertisement.Product getParcel() {
    return product$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    PhotoAdvertisement$Product$$Parcelable.write(product$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Consumes one identity int, then the seven strings only when that identity is new. For example,
   * a parcel holding identity 1 followed by seven strings gives a fresh Product; a later identity
   * 1 in the same IdentityCollection returns that same Product and consumes nothing more. A
   * reserved identity means the object is still being built, so it cannot be handed out and an
   * exception is thrown.
   */
  public static PhotoAdvertisement.Product read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // Instance already seen in this parcel: return it instead of reading it again.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.Product) identityMap.get(identity);
    }
    // The empty object is stored under a reserved key before any field is read. After the strings
    // are read it is stored again under the parcel's identity, so later references to that
    // identity resolve to it.
    int key = identityMap.reserve();
    PhotoAdvertisement.Product product$$0 = new PhotoAdvertisement.Product();
    identityMap.put(key, product$$0);
    product$$0.imgUrl = parcel.readString();
    product$$0.productId = parcel.readString();
    product$$0.price = parcel.readString();
    product$$0.linkUrl = parcel.readString();
    product$$0.tag = parcel.readString();
    product$$0.title = parcel.readString();
    product$$0.pricePrefix = parcel.readString();
    identityMap.put(identity, product$$0);
    return product$$0;
  }

  public static void write(PhotoAdvertisement.Product product$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written in this IdentityCollection; put then assigns
    // its identity, which is written before the strings. A second write of the same instance emits
    // only the int. Parcel.writeString accepts null, so null fields come back as null.
    int identity = identityMap.getKey(product$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(product$$1));
      parcel.writeString(product$$1.imgUrl);
      parcel.writeString(product$$1.productId);
      parcel.writeString(product$$1.price);
      parcel.writeString(product$$1.linkUrl);
      parcel.writeString(product$$1.tag);
      parcel.writeString(product$$1.title);
      parcel.writeString(product$$1.pricePrefix);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
