/*
 * Wraps a WebViewNavigationBarInfo for Android parceling and encodes it only as an int identity
 * from Parceler's IdentityCollection. On write, null becomes -1, an instance already in the
 * collection writes its existing key, and any other instance is registered and writes the key put
 * returns. On read, -1 returns null, a registered key returns the stored instance, and an
 * unregistered key creates and registers a new one. The same map must thread through a whole write
 * and through its matching read for repeated references to come back as one object.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the web view navigation bar info of an ad (identity only: the model has no fields). */
public class PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable implements Parcelable, ParcelWrapper<PhotoAdvertisement.WebViewNavigationBarInfo> {
  public PhotoAdvertisement.WebViewNavigationBarInfo webViewNavigationBarInfo$$0;

  public PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable(PhotoAdvertisement.WebViewNavigationBarInfo info) {
    webViewNavigationBarInfo$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(webViewNavigationBarInfo$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PhotoAdvertisement.WebViewNavigationBarInfo info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // For example, writing one instance twice through the same map writes one key twice.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static PhotoAdvertisement.WebViewNavigationBarInfo read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PhotoAdvertisement.WebViewNavigationBarInfo) map.get(identity);
    }
    PhotoAdvertisement.WebViewNavigationBarInfo info = new PhotoAdvertisement.WebViewNavigationBarInfo();
    // Registering here lets any later read of this key return this instance.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PhotoAdvertisement.WebViewNavigationBarInfo getParcel() {
    return webViewNavigationBarInfo$$0;
  }

  public static final Parcelable.Creator<PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable> CREATOR = new Parcelable.Creator<PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable>() {
    @Override
    public PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable createFromParcel(Parcel parcel) {
      // Each createFromParcel uses a fresh map, matching writeToParcel.
      return new PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable[] newArray(int size) {
      return new PhotoAdvertisement$WebViewNavigationBarInfo$$Parcelable[size];
    }
  };
}
