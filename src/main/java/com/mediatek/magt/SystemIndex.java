/*
 * Carries one index/value/extra triple across a Parcel as a length-prefixed record, and
 * readFromParcel accepts records shorter or longer than the fields it knows.
 */
package com.mediatek.magt;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.SystemIndexCreator;

/** Describe the latest or averaged system index data
*/
public class SystemIndex implements Parcelable
{
    public int index;
    public int value;
    public int extra;
    public static final Creator<SystemIndex> CREATOR = new SystemIndexCreator();
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel p, int writeFlag)
    {
        int begin = p.dataPosition();
        // Placeholder for the record size, patched once the fields are written; four ints give 16
        // bytes.
        p.writeInt(0);
        p.writeInt(index);
        p.writeInt(value);
        p.writeInt(extra);
        int end = p.dataPosition();
        p.setDataPosition(begin);
        p.writeInt(end - begin);
        p.setDataPosition(end);
    }

    public final void readFromParcel(Parcel p)
    {
        int begin = p.dataPosition();
        int size  = p.readInt();
        if (size < 0) return;
        try
        {
            index = p.readInt();
            // Stops when the record ends and leaves later fields unchanged; the finally block then
            // jumps to begin + size, which skips any unknown trailing bytes.
            if ( (p.dataPosition() - begin) >= size) return;
            value = p.readInt();
            if ( (p.dataPosition() - begin) >= size) return;
            extra = p.readInt();
        }
        finally
        {
            p.setDataPosition(begin + size);
        }
    }
};
