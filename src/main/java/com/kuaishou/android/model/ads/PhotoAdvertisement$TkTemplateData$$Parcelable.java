/*
 * Converts a PhotoAdvertisement.TkTemplateData to one int in a Parcel and back. An
 * IdentityCollection gives each instance a key on write and maps each key to an object on read, so
 * shared references survive the round trip when one map spans the pass. The Parcelable methods
 * create a map per call and delegate to the static write and read, which must be called in
 * matching order.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the tk template data of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$TkTemplateData$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.TkTemplateData> {
  public PhotoAdvertisement.TkTemplateData tkTemplateData$$0;

  public PhotoAdvertisement$TkTemplateData$$Parcelable(PhotoAdvertisement.TkTemplateData info) {
    tkTemplateData$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(tkTemplateData$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.TkTemplateData info, Parcel parcel, int flags, IdentityCollection map) {
    // -1 is kept for null, so read returns null for it before consulting the map.
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.TkTemplateData read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    // A key already present means this object was read earlier in the pass and is returned as is,
    // unless reserved, which throws ParcelerRuntimeException.
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.TkTemplateData) map.get(identity);
    }
    PhotoAdvertisement.TkTemplateData info = new PhotoAdvertisement.TkTemplateData();
    // Storing the new object under its key lets later reads of the same key return it.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.TkTemplateData getParcel() {
    return tkTemplateData$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$TkTemplateData$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$TkTemplateData$$Parcelable>() {
    @Override
    public PhotoAdvertisement$TkTemplateData$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$TkTemplateData$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$TkTemplateData$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$TkTemplateData$$Parcelable[size];
    }
  };
}
