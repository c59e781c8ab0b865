/*
 * Carries a LiveInfo across an Android Parcel by writing and reading its four fields in a fixed
 * order. Both writeToParcel and CREATOR hand the work to the static write and read methods, each
 * time with a new IdentityCollection. That collection maps integer ids to instances, so an
 * instance already in it is written as its id alone and read back as the same object.
 */
package com.kuaishou.android.model.feed;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class LiveInfo$$Parcelable implements Parcelable, ParcelWrapper<LiveInfo> {
  public LiveInfo liveInfo$$0;

  @Override
  public LiveInfo getParcel() {
    return liveInfo$$0;
  }

  public static final Creator<LiveInfo$$Parcelable> CREATOR = new Creator<LiveInfo$$Parcelable>() {
    @SuppressWarnings({
        "unchecked",
        "all",
        "deprecation"
    })
    @Override
    public LiveInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new LiveInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public LiveInfo$$Parcelable[] newArray(int i) {
      return new LiveInfo$$Parcelable[i];
    }
  };

  public LiveInfo$$Parcelable(LiveInfo liveInfo$$2) {
    liveInfo$$0 = liveInfo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(liveInfo$$0, parcel, flags, new IdentityCollection());
  }

  @SuppressWarnings({
      "unchecked",
      "all",
      "deprecation"
  })
  public static LiveInfo read(Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    // If the id is already known, the earlier instance is returned. If the id is only reserved,
    // that instance is still being built, so reading cannot finish.
    if (identityMap.containsKey(id)) {
      if (identityMap.isReserved(id)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (LiveInfo) identityMap.get(id);
    } else {
      // The new object is registered under a fresh key before its fields are read. Once it is
      // complete, it is stored again under the id from the stream, so later references to that id
      // resolve to it.
      int key = identityMap.reserve();
      LiveInfo item = new LiveInfo();
      identityMap.put(key, item);
      // Fields are read in exactly the order write emits them: mColor, mContent, mIconUrl, then
      // mType. Changing the order on only one side shifts every value.
      item.mColor = (parcel.readString());
      item.mContent = (parcel.readString());
      item.mIconUrl = (parcel.readString());
      item.mType = (parcel.readInt());
      identityMap.put(id, item);
      return item;
    }
  }

  @SuppressWarnings({
      "unchecked",
      "all",
      "deprecation"
  })
  public static void write(LiveInfo liveInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
    int id = identityMap.getKey(liveInfo);
    // The value -1 means this instance is not yet in the map. A known instance costs only its id
    // in the stream.
    if (id != -1) {
      parcel.writeInt(id);
    } else {
      // put returns the newly assigned id. It is written ahead of the fields so that read can
      // register the instance under it.
      parcel.writeInt(identityMap.put(liveInfo));
      parcel.writeString(liveInfo.mColor);
      parcel.writeString(liveInfo.mContent);
      parcel.writeString(liveInfo.mIconUrl);
      parcel.writeInt(liveInfo.mType);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
