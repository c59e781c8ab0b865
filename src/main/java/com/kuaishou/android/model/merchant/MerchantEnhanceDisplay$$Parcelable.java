/*
 * Passes a MerchantEnhanceDisplay through an Android Parcel by identity alone, because the model
 * has no fields to copy. writeToParcel and CREATOR each start a fresh IdentityCollection and then
 * call the static write or read. Both use the same scheme of one int per instance: -1 stands for
 * null, and any other value is the key the collection gave that instance. An instance seen twice
 * in one pass is therefore written as the same key and read back as the same object.
 */
package com.kuaishou.android.model.merchant;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Parcel wrapper of the merchant enhance display of an ad (identity only: the model has no fields). */
public class MerchantEnhanceDisplay$$Parcelable implements Parcelable, ParcelWrapper<MerchantEnhanceDisplay> {
  public MerchantEnhanceDisplay merchantEnhanceDisplay$$0;

  public MerchantEnhanceDisplay$$Parcelable(MerchantEnhanceDisplay info) {
    merchantEnhanceDisplay$$0 = info;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(merchantEnhanceDisplay$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(MerchantEnhanceDisplay info, Parcel parcel, int flags, IdentityCollection map) {
    if (info == null) {
      parcel.writeInt(-1);
      return;
    }
    int identity = map.getKey(info);
    // An instance already in the collection writes its existing key, while a new one is registered
    // and writes the key that put returns.
    parcel.writeInt(identity != -1 ? identity : map.put(info));
  }

  public static MerchantEnhanceDisplay read(Parcel parcel, IdentityCollection map) {
    int identity = parcel.readInt();
    if (identity == -1) {
      return null;
    }
    if (map.containsKey(identity)) {
      // A key still marked reserved has no finished instance behind it, so the read stops with an
      // error rather than return it.
      if (map.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MerchantEnhanceDisplay) map.get(identity);
    }
    MerchantEnhanceDisplay info = new MerchantEnhanceDisplay();
    // The new instance is registered before it is returned, so later occurrences of the same key
    // resolve to this object.
    map.put(identity, info);
    return info;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public MerchantEnhanceDisplay getParcel() {
    return merchantEnhanceDisplay$$0;
  }

  public static final Parcelable.Creator<MerchantEnhanceDisplay$$Parcelable> CREATOR = new Parcelable.Creator<MerchantEnhanceDisplay$$Parcelable>() {
    @Override
    public MerchantEnhanceDisplay$$Parcelable createFromParcel(Parcel parcel) {
      return new MerchantEnhanceDisplay$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public MerchantEnhanceDisplay$$Parcelable[] newArray(int size) {
      return new MerchantEnhanceDisplay$$Parcelable[size];
    }
  };
}
