/*
 * Encodes a PhotoAdvertisement.JointInstreamAdBarInfo in a Parcel as a single identity int and
 * decodes it again. A null is written as -1, and a non-null instance is written as the key an
 * IdentityCollection holds or assigns for it. read reverses this, building one new object per
 * unseen key and reusing it for each later occurrence, so write order and read order must match.
 * The collection is created fresh in writeToParcel and in CREATOR, so identities never carry over
 * between parcels.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the joint instream ad bar info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.JointInstreamAdBarInfo> {
  public PhotoAdvertisement.JointInstreamAdBarInfo jointInstreamAdBarInfo$$0;

  public PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable(PhotoAdvertisement.JointInstreamAdBarInfo info) {
    jointInstreamAdBarInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(jointInstreamAdBarInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.JointInstreamAdBarInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // Only the key reaches the parcel. An instance already in the map reuses its key, while a new
    // one is put first and gets the key put returns.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.JointInstreamAdBarInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // Seen keys map back to the object built on their first read, preserving instance sharing.
    // Reserved keys cause a ParcelerRuntimeException instead.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.JointInstreamAdBarInfo) map.get(identity);
    }
    PhotoAdvertisement.JointInstreamAdBarInfo info = new PhotoAdvertisement.JointInstreamAdBarInfo();
    // This mapping is recorded before the object is returned, so any later read of this key
    // resolves here.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, hence 0.
    return 0;
  }

  @Override
  public PhotoAdvertisement.JointInstreamAdBarInfo getParcel() {
    return jointInstreamAdBarInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable createFromParcel(Parcel parcel) {
      // This read starts with an empty collection, as writeToParcel does.
      return new PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$JointInstreamAdBarInfo$$Parcelable[size];
    }
  };
}
