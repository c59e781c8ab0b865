/*
 * Writes an int index and two long values to a Parcel as one size-prefixed record.
 */
package com.mediatek.magt;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.SystemIndex64Creator;

public class SystemIndex64 implements Parcelable
{
    public int index;
    public long value;
	public long extra;

    public static final Creator<SystemIndex64> CREATOR = new SystemIndex64Creator();
	@Override
    public int describeContents()
    {
        return 0;
    }
    @Override
    public final void writeToParcel(Parcel p, int writeFlag)
    {
        int begin = p.dataPosition();
        p.writeInt(0);
        p.writeInt(index);
        p.writeLong(value);
		p.writeLong(extra);
       int end = p.dataPosition();
        p.setDataPosition(begin);
        // The size counts its own prefix: 4 + 4 + 8 + 8 = 24 bytes. The position then returns to
        // the record's end.
        p.writeInt(end - begin);
        p.setDataPosition(end);
    };
}
