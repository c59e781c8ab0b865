/*
 * Encodes a PhotoAdvertisement.FakeCommentInfo in a Parcel as an identity int only. On reading it
 * creates an empty instance the first time a key appears and returns that same instance for later
 * repeats. Keys come from an IdentityCollection. writeToParcel and createFromParcel each start a
 * new collection, so identities hold within one parcel. Callers of the static write and read can
 * share a collection across several values.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the fake comment info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$FakeCommentInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.FakeCommentInfo> {
  /**
   * Held instance; null writes as -1.
   */
  public PhotoAdvertisement.FakeCommentInfo fakeCommentInfo$$0;

  public PhotoAdvertisement$FakeCommentInfo$$Parcelable(PhotoAdvertisement.FakeCommentInfo info) {
    fakeCommentInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Delegates to the static write with a new collection so this parcel's keys are independent.
    write(fakeCommentInfo$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes one int: the null marker -1, or the instance's key.
   */
  public static void write(PhotoAdvertisement.FakeCommentInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // getKey returns -1 for an instance not yet seen; put then assigns the key that is written.
    // Example: F, G, F becomes kF, kG, kF.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  /**
   * Decodes a key written by write; reading kF, kG, kF returns F, G and then the same F.
   */
  public static PhotoAdvertisement.FakeCommentInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        // The key exists but only as a reservation, so its object is unfinished and a loop was
        // detected.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.FakeCommentInfo) map.get(identity);
    }
    // An unseen key gets a new empty instance, cached under that key.
    PhotoAdvertisement.FakeCommentInfo info = new PhotoAdvertisement.FakeCommentInfo();
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.FakeCommentInfo getParcel() {
    return fakeCommentInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$FakeCommentInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$FakeCommentInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$FakeCommentInfo$$Parcelable createFromParcel(Parcel parcel) {
      // Uses a fresh collection, mirroring writeToParcel.
      return new PhotoAdvertisement$FakeCommentInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$FakeCommentInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$FakeCommentInfo$$Parcelable[size];
    }
  };
}
