/*
 * Moves a TransitionInfo through an Android Parcel with the Parceler library. Each entry begins
 * with an int key from the identity table, and only the first appearance of an object is followed
 * by its fields. TvcInfo's wrapper calls write and read here directly with its own table, so keys
 * stay consistent across the whole parcel. writeToParcel and CREATOR each start a new table for a
 * standalone object.
 */
package com.kuaishou.android.model.ads;

public class PhotoAdvertisement$TransitionInfo$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<PhotoAdvertisement.TransitionInfo> {
  public PhotoAdvertisement.TransitionInfo transitionInfo$$0;

  public static final android.os.Parcelable.Creator<PhotoAdvertisement$TransitionInfo$$Parcelable> CREATOR = new android.os.Parcelable.Creator<PhotoAdvertisement$TransitionInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$TransitionInfo$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new PhotoAdvertisement$TransitionInfo$$Parcelable(PhotoAdvertisement$TransitionInfo$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$TransitionInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$TransitionInfo$$Parcelable[size];
    }
  };

  @Override
  public PhotoAdvertisement.TransitionInfo getParcel() {
    return transitionInfo$$0;
  }

  public PhotoAdvertisement$TransitionInfo$$Parcelable(PhotoAdvertisement.TransitionInfo transitionInfo$$2) {
    this.transitionInfo$$0 = transitionInfo$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    PhotoAdvertisement$TransitionInfo$$Parcelable.write(transitionInfo$$0, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(PhotoAdvertisement.TransitionInfo transitionInfo$$1, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    int identity = identityMap.getKey(transitionInfo$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(transitionInfo$$1));
      // The order is height, width and duration, then the video URL string, and read takes them
      // back in exactly this order. Swapping two int lines on one side would put, say, the width
      // into mHeight with no error raised.
      parcel.writeInt(transitionInfo$$1.mHeight);
      parcel.writeInt(transitionInfo$$1.mWidth);
      parcel.writeInt(transitionInfo$$1.mDurationMs);
      parcel.writeString(transitionInfo$$1.mVideoUrl);
    }
  }

  public static PhotoAdvertisement.TransitionInfo read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is present but still only reserved points to an object whose read has not
      // finished, so the data refers back into itself and reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.TransitionInfo) identityMap.get(identity);
    }
    // The empty object is registered under a reserved key before any field is read.
    int reservation = identityMap.reserve();
    PhotoAdvertisement.TransitionInfo transitionInfo = new PhotoAdvertisement.TransitionInfo();
    identityMap.put(reservation, transitionInfo);
    transitionInfo.mHeight = parcel.readInt();
    transitionInfo.mWidth = parcel.readInt();
    transitionInfo.mDurationMs = parcel.readInt();
    transitionInfo.mVideoUrl = parcel.readString();
    // Mapping the parcel's key to the finished object lets a later reference in the same parcel,
    // such as a second TvcInfo sharing it, get this instance back.
    identityMap.put(identity, transitionInfo);
    return transitionInfo;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
