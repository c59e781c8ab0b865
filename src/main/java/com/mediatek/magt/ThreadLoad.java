/*
 * Sends a thread id, load and priority through a Parcel as one size-prefixed record.
 */
package com.mediatek.magt;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ThreadLoadCreator;

public class ThreadLoad implements Parcelable
{
    public int threadId;
    public int load;
    public int priority;
    public static final Creator<ThreadLoad> CREATOR = new ThreadLoadCreator();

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
        p.writeInt(threadId);
        p.writeInt(load);
        p.writeInt(priority);
        int end = p.dataPosition();
        p.setDataPosition(begin);
        // Back-patches the placeholder with the record length, 16 bytes for four ints. The end
        // position is then restored so later writes follow the record.
        p.writeInt(end - begin);
        p.setDataPosition(end);
    }
};
