/*
 * Reads a SystemIndex64 from a record that begins with its own byte length, filling index, value
 * and extra only while that length allows.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.mediatek.magt.SystemIndex64;

/** Parcel creator of the MAGT SDK's SystemIndex64: reads the length-prefixed record. */
public class SystemIndex64Creator implements Parcelable.Creator<SystemIndex64> {
    @Override
    public SystemIndex64 createFromParcel(Parcel source) {
        SystemIndex64 item = new SystemIndex64();
        int begin = source.dataPosition();
        int size = source.readInt();
        // A negative length yields an empty item, with the parcel left just past the length field.
        if (size < 0) {
            return item;
        }
        try {
            item.index = source.readInt();
            // The length counts from the length field itself, so 8 (4 + 4) stops after index, and
            // 24 reads all three.
            if (source.dataPosition() - begin >= size) {
                return item;
            }
            item.value = source.readLong();
            if (source.dataPosition() - begin >= size) {
                return item;
            }
            item.extra = source.readLong();
        } finally {
            // Runs even after an early return, so the next read starts at the following record and
            // skips any longer tail.
            source.setDataPosition(begin + size);
        }
        return item;
    }

    @Override
    public SystemIndex64[] newArray(int size) {
        return new SystemIndex64[size];
    }
}
