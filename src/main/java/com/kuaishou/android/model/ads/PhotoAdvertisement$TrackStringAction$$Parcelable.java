/*
 * Carries a TrackStringAction through an Android Parcel using the Parceler library's identity
 * table, so each object is written once and any later reference to it becomes only its integer
 * key. writeToParcel and CREATOR each start a fresh table and call the static write or read. Other
 * wrappers can call those two methods directly and pass their own shared table. The order of
 * fields in write, mUrl then mType, must match read exactly, or each string would land in the
 * other field.
 */
package com.kuaishou.android.model.ads;

public class PhotoAdvertisement$TrackStringAction$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<PhotoAdvertisement.TrackStringAction> {
  /**
   * The object returned by getParcel, stored as given by the constructor.
   */
  public PhotoAdvertisement.TrackStringAction trackStringAction$$0;

  public static final android.os.Parcelable.Creator<PhotoAdvertisement$TrackStringAction$$Parcelable> CREATOR = new android.os.Parcelable.Creator<PhotoAdvertisement$TrackStringAction$$Parcelable>() {
    @Override
    public PhotoAdvertisement$TrackStringAction$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new PhotoAdvertisement$TrackStringAction$$Parcelable(PhotoAdvertisement$TrackStringAction$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$TrackStringAction$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$TrackStringAction$$Parcelable[size];
    }
  };

  @Override
  public PhotoAdvertisement.TrackStringAction getParcel() {
    return trackStringAction$$0;
  }

  public PhotoAdvertisement$TrackStringAction$$Parcelable(PhotoAdvertisement.TrackStringAction trackStringAction$$2) {
    this.trackStringAction$$0 = trackStringAction$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    PhotoAdvertisement$TrackStringAction$$Parcelable.write(trackStringAction$$0, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(PhotoAdvertisement.TrackStringAction trackStringAction$$1, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    // getKey gives -1 when this instance has not yet been written with this table; otherwise only
    // its key goes out, so a second reference to the same object costs a single int.
    int identity = identityMap.getKey(trackStringAction$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(trackStringAction$$1));
      parcel.writeString(trackStringAction$$1.mUrl);
      parcel.writeString(trackStringAction$$1.mType);
    }
  }

  public static PhotoAdvertisement.TrackStringAction read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key already in the table means the object was read earlier from this parcel, so that same
    // instance is returned and shared references stay shared.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.TrackStringAction) identityMap.get(identity);
    }
    // The new object is registered under a reserved key before its strings are read, and under the
    // key taken from the parcel only after they are filled in.
    int reservation = identityMap.reserve();
    PhotoAdvertisement.TrackStringAction trackStringAction = new PhotoAdvertisement.TrackStringAction();
    identityMap.put(reservation, trackStringAction);
    trackStringAction.mUrl = parcel.readString();
    trackStringAction.mType = parcel.readString();
    identityMap.put(identity, trackStringAction);
    return trackStringAction;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
