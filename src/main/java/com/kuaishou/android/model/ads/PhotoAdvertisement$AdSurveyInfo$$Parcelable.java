/*
 * Carries a PhotoAdvertisement.AdSurveyInfo through an Android Parcel. No field values are
 * written; write stores one integer per instance, either -1 for null or the instance's key in an
 * IdentityCollection. read turns an unseen key into a new empty instance and returns the stored
 * instance for a key it has seen. writeToParcel and CREATOR each start a new IdentityCollection,
 * so the sharing holds only within one parcel operation.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the ad survey info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$AdSurveyInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.AdSurveyInfo> {
  public PhotoAdvertisement.AdSurveyInfo adSurveyInfo$$0;

  public PhotoAdvertisement$AdSurveyInfo$$Parcelable(PhotoAdvertisement.AdSurveyInfo info) {
    adSurveyInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(adSurveyInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.AdSurveyInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    // getKey gives -1 for an instance not yet seen; put then registers it and its returned key is
    // written, so a second reference to the same object writes the same key.
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.AdSurveyInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // A known key refers to an instance rebuilt earlier in this read; a reserved key is treated as
    // an instance loop.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.AdSurveyInfo) map.get(identity);
    }
    PhotoAdvertisement.AdSurveyInfo info = new PhotoAdvertisement.AdSurveyInfo();
    // Registering the key lets later occurrences of it in the same parcel resolve to this
    // instance.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.AdSurveyInfo getParcel() {
    return adSurveyInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$AdSurveyInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$AdSurveyInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$AdSurveyInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$AdSurveyInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$AdSurveyInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$AdSurveyInfo$$Parcelable[size];
    }
  };
}
