/*
 * Carries a TryGameInfo through an Android Parcel using the Parceler identity table, so repeated
 * references to one instance become a single int key. write puts out the key, then the play type
 * as an int and the game info as a string; read takes them back in that same order. Both static
 * methods accept a table from the caller, and writeToParcel and CREATOR each supply a new one.
 */
package com.kuaishou.android.model.ads;

public class PhotoAdvertisement$TryGameInfo$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<PhotoAdvertisement.TryGameInfo> {
  public PhotoAdvertisement.TryGameInfo tryGameInfo$$0;

  public static final android.os.Parcelable.Creator<PhotoAdvertisement$TryGameInfo$$Parcelable> CREATOR = new android.os.Parcelable.Creator<PhotoAdvertisement$TryGameInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$TryGameInfo$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new PhotoAdvertisement$TryGameInfo$$Parcelable(PhotoAdvertisement$TryGameInfo$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$TryGameInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$TryGameInfo$$Parcelable[size];
    }
  };

  @Override
  public PhotoAdvertisement.TryGameInfo getParcel() {
    return tryGameInfo$$0;
  }

  public PhotoAdvertisement$TryGameInfo$$Parcelable(PhotoAdvertisement.TryGameInfo tryGameInfo$$2) {
    this.tryGameInfo$$0 = tryGameInfo$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    PhotoAdvertisement$TryGameInfo$$Parcelable.write(tryGameInfo$$0, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(PhotoAdvertisement.TryGameInfo tryGameInfo$$1, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    int identity = identityMap.getKey(tryGameInfo$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the next key to this instance and returns it, and that key is written ahead of
      // the fields so read can register the object under it.
      parcel.writeInt(identityMap.put(tryGameInfo$$1));
      parcel.writeInt(tryGameInfo$$1.mPlayType);
      parcel.writeString(tryGameInfo$$1.mGameInfo);
    }
  }

  public static PhotoAdvertisement.TryGameInfo read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
    // The key comes first on every entry, whether or not fields follow it.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.TryGameInfo) identityMap.get(identity);
    }
    // Reserving before construction lets a reference to a still-unfinished object be detected
    // instead of silently returning a half-read one.
    int reservation = identityMap.reserve();
    PhotoAdvertisement.TryGameInfo tryGameInfo = new PhotoAdvertisement.TryGameInfo();
    identityMap.put(reservation, tryGameInfo);
    tryGameInfo.mPlayType = parcel.readInt();
    tryGameInfo.mGameInfo = parcel.readString();
    // Only after both fields are read is the object stored under the parcel's key for later
    // lookups.
    identityMap.put(identity, tryGameInfo);
    return tryGameInfo;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
