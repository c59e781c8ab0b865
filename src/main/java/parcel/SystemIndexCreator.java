package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.mediatek.magt.SystemIndex;

/** Parcel creator of the MAGT SDK's SystemIndex: reads the length-prefixed record. */
public class SystemIndexCreator implements Parcelable.Creator<SystemIndex> {
    @Override
    public SystemIndex createFromParcel(Parcel source) {
        SystemIndex item = new SystemIndex();
        item.readFromParcel(source);
        return item;
    }

    @Override
    public SystemIndex[] newArray(int size) {
        return new SystemIndex[size];
    }
}
