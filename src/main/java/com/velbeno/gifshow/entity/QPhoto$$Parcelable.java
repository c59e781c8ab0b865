/*
 * Wraps one QPhoto so it can cross a Parcel. writeToParcel writes the photo with Java
 * serialization, CREATOR reads it back with readSerializable and wraps it again, and getParcel
 * hands back the held photo.
 */
package com.velbeno.gifshow.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/** Parcelable wrapper for QPhoto (Parcels.wrap/unwrap): the photo is written as its serialized form. */
public class QPhoto$$Parcelable implements Parcelable, ParcelWrapper<QPhoto> {
    public final QPhoto qPhoto$$0;

    public static final Parcelable.Creator<QPhoto$$Parcelable> CREATOR = new Parcelable.Creator<QPhoto$$Parcelable>() {
        public QPhoto$$Parcelable createFromParcel(Parcel parcel) {
            // The cast relies on the parcel holding what writeToParcel wrote; a photo written as
            // null reads back as null.
            return new QPhoto$$Parcelable((QPhoto) parcel.readSerializable());
        }

        public QPhoto$$Parcelable[] newArray(int size) {
            return new QPhoto$$Parcelable[size];
        }
    };

    public QPhoto$$Parcelable(QPhoto qPhoto) {
        qPhoto$$0 = qPhoto;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(qPhoto$$0);
    }

    @Override
    public QPhoto getParcel() {
        return qPhoto$$0;
    }
}
