/*
 * Writes and rebuilds a WidgetInfo in a Parcel using only an int identity. The static write and
 * read methods share an IdentityCollection across one pass. write stores -1 for null or the
 * instance's key, assigning one the first time it sees the instance. read maps the int back to
 * null, to an instance already rebuilt, or to a new WidgetInfo registered under that key.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the widget info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$WidgetInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.WidgetInfo> {
  /**
   * Held as given; getParcel returns this same reference.
   */
  public PhotoAdvertisement.WidgetInfo widgetInfo$$0;

  public PhotoAdvertisement$WidgetInfo$$Parcelable(PhotoAdvertisement.WidgetInfo info) {
    widgetInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(widgetInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.WidgetInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.WidgetInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // Reaching a reserved key means the instance is still under construction in this read, which
      // Parceler treats as a loop and refuses.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.WidgetInfo) map.get(identity);
    }
    PhotoAdvertisement.WidgetInfo info = new PhotoAdvertisement.WidgetInfo();
    // Without this put, a later occurrence of the key would build a second, separate WidgetInfo.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.WidgetInfo getParcel() {
    return widgetInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$WidgetInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$WidgetInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$WidgetInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new PhotoAdvertisement$WidgetInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$WidgetInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$WidgetInfo$$Parcelable[size];
    }
  };
}
