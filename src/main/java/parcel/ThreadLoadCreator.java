/*
 * Rebuilds a ThreadLoad from a Parcel record that begins with its own byte length, reads up to
 * three ints, then jumps to the record's end.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.mediatek.magt.ThreadLoad;

/** Parcel creator of the MAGT SDK's ThreadLoad: reads the length-prefixed record. */
public class ThreadLoadCreator implements Parcelable.Creator<ThreadLoad> {
    @Override
    public ThreadLoad createFromParcel(Parcel source) {
        ThreadLoad item = new ThreadLoad();
        int begin = source.dataPosition();
        int size = source.readInt();
        if (size < 0) {
            return item;
        }
        try {
            item.threadId = source.readInt();
            // The length counts from begin, so the size int itself is included: with size 12,
            // threadId and load are read, priority keeps its default, and the finally moves to
            // begin + 12.
            if (source.dataPosition() - begin >= size) {
                return item;
            }
            item.load = source.readInt();
            if (source.dataPosition() - begin >= size) {
                return item;
            }
            item.priority = source.readInt();
        } finally {
            source.setDataPosition(begin + size);
        }
        return item;
    }

    @Override
    public ThreadLoad[] newArray(int size) {
        return new ThreadLoad[size];
    }
}
