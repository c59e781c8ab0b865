/*
 * Carries a TvcInfo, including its nested action bar and transition objects, through an Android
 * Parcel. The TvcInfo's key and URL are written first. The nested objects are then handed to their
 * own wrappers with the same identity table, followed by the live stream id and the source
 * description. read mirrors that order exactly, and the shared table lets a nested object that
 * appears twice in one parcel come back as one instance. writeToParcel and CREATOR each start a
 * new table at the top level.
 */
package com.kuaishou.android.model.ads;

public class PhotoAdvertisement$TvcInfo$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<PhotoAdvertisement.TvcInfo> {
  public PhotoAdvertisement.TvcInfo tvcInfo$$0;

  public static final android.os.Parcelable.Creator<PhotoAdvertisement$TvcInfo$$Parcelable> CREATOR = new android.os.Parcelable.Creator<PhotoAdvertisement$TvcInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$TvcInfo$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new PhotoAdvertisement$TvcInfo$$Parcelable(PhotoAdvertisement$TvcInfo$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$TvcInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$TvcInfo$$Parcelable[size];
    }
  };

  @Override
  public PhotoAdvertisement.TvcInfo getParcel() {
    return tvcInfo$$0;
  }

  public PhotoAdvertisement$TvcInfo$$Parcelable(PhotoAdvertisement.TvcInfo tvcInfo$$2) {
    this.tvcInfo$$0 = tvcInfo$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    PhotoAdvertisement$TvcInfo$$Parcelable.write(tvcInfo$$0, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(PhotoAdvertisement.TvcInfo tvcInfo$$1, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    int identity = identityMap.getKey(tvcInfo$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key must precede the fields, because read decides from it whether any fields follow.
      parcel.writeInt(identityMap.put(tvcInfo$$1));
      parcel.writeString(tvcInfo$$1.mUrl);
      // Passing the same identityMap means that a TransitionInfo or action bar already written in
      // this parcel is stored only as its key here.
      PhotoAdvertisement$TVCActionBarInfo$$Parcelable.write(tvcInfo$$1.mActionBarInfo, parcel, flags, identityMap);
      PhotoAdvertisement$TransitionInfo$$Parcelable.write(tvcInfo$$1.mTransitionInfo, parcel, flags, identityMap);
      parcel.writeString(tvcInfo$$1.mLiveStreamId);
      parcel.writeString(tvcInfo$$1.mSourceDescription);
    }
  }

  public static PhotoAdvertisement.TvcInfo read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.TvcInfo) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    PhotoAdvertisement.TvcInfo tvcInfo = new PhotoAdvertisement.TvcInfo();
    // The TvcInfo is registered under its reserved key before the nested reads below, which
    // receive the same table.
    identityMap.put(reservation, tvcInfo);
    tvcInfo.mUrl = parcel.readString();
    // The nested wrappers consume their own key and fields from the parcel, so these reads must
    // stay in the same order as the writes.
    tvcInfo.mActionBarInfo = PhotoAdvertisement$TVCActionBarInfo$$Parcelable.read(parcel, identityMap);
    tvcInfo.mTransitionInfo = PhotoAdvertisement$TransitionInfo$$Parcelable.read(parcel, identityMap);
    tvcInfo.mLiveStreamId = parcel.readString();
    tvcInfo.mSourceDescription = parcel.readString();
    // Once all fields are set, the parcel's key maps to this object so that later references in
    // the parcel resolve to it.
    identityMap.put(identity, tvcInfo);
    return tvcInfo;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
