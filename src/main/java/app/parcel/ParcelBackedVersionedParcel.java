/*
 * Adapts an Android Parcel to VersionedParcel by prefixing each field with a two-int header: the
 * field's byte size, then its id. On write, setOutputField opens a field with a zero size that
 * closeField later patches once the payload is in place, so a field's size is valid only after it
 * is closed. On read, readField walks headers from readPosition, hopping by each stored size until
 * it meets the wanted id. createSubParcel then bounds a nested reader by the current field. Value
 * methods call straight through to Parcel, with -1 marking a null byte array.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public class ParcelBackedVersionedParcel extends VersionedParcel {

    /**
     * Exclusive limit for readField's header walk; for a sub-parcel it is the end of the enclosing
     * field.
     */
    public final int endPosition;
    public final String prefix;
    public final Parcel parcel;
    public final int startPosition;
    /**
     * Id from the last field header read; -1 until readField reads one.
     */
    public int currentFieldId = -1;
    /**
     * Index of the field open for writing, whose size slot closeField patches; -1 means none is
     * open.
     */
    public int currentFieldIndex = -1;
    /**
     * Position of the next unread field header; each header read advances it by that field's
     * stored size.
     */
    public int readPosition = 0;
    /**
     * Maps each written field index to the parcel position of its size int.
     */
    public final SparseIntArray offsets = new SparseIntArray();

    @Override
    public void setOutputField(int index) {
        // Closing first fixes the previous field's size before a new header begins.
        closeField();
        this.currentFieldIndex = index;
        this.offsets.put(index, this.parcel.dataPosition());
        // Placeholder size, overwritten by closeField with the field's full length, header
        // included.
        writeInt(0);
        writeInt(index);
    }

    @Override
    public boolean readBoolean() {
        // Any non-zero int reads as true, matching the 1 and 0 that writeBoolean stores.
        return this.parcel.readInt() != 0;
    }

    @Override
    public void writeBoolean(boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public Bundle readBundle() {
        // Uses this class's loader so the bundle's Parcelable values can be found and
        // instantiated.
        return this.parcel.readBundle(ParcelBackedVersionedParcel.class.getClassLoader());
    }

    @Override
    public void writeBundle(Bundle bundle) {
        this.parcel.writeBundle(bundle);
    }

    @Override
    public byte[] readByteArray() {
        // The outer length stored by writeByteArray; any negative value, as the -1 written for
        // null, yields null.
        int readInt = this.parcel.readInt();
        if (readInt < 0) {
            return null;
        }
        // Parcel.readByteArray(byte[]) requires an array of exactly the stored length, which is
        // why writers store the length before Parcel's own.
        byte[] bytes = new byte[readInt];
        this.parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public void writeByteArray(byte[] bytes) {
        if (bytes != null) {
            // Layout is [length][Parcel's own length and bytes]; a null array writes only -1.
            this.parcel.writeInt(bytes.length);
            this.parcel.writeByteArray(bytes);
            return;
        }
        this.parcel.writeInt(-1);
    }

    @Override
    public void writeByteArray(byte[] bytes, int offset, int length) {
        if (bytes != null) {
            // Stores the slice length, so a reader expects exactly the length bytes written.
            this.parcel.writeInt(length);
            this.parcel.writeByteArray(bytes, offset, length);
            return;
        }
        this.parcel.writeInt(-1);
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public double readDouble() {
        return this.parcel.readDouble();
    }

    @Override
    public void writeDouble(double value) {
        this.parcel.writeDouble(value);
    }

    @Override
    public float readFloat() {
        return this.parcel.readFloat();
    }

    @Override
    public void writeFloat(float value) {
        this.parcel.writeFloat(value);
    }

    @Override
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public void writeInt(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public long readLong() {
        return this.parcel.readLong();
    }

    @Override
    public void writeLong(long value) {
        this.parcel.writeLong(value);
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return this.parcel.readParcelable(ParcelBackedVersionedParcel.class.getClassLoader());
    }

    @Override
    public void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public String readString() {
        return this.parcel.readString();
    }

    @Override
    public void writeString(String value) {
        this.parcel.writeString(value);
    }

    @Override
    public IBinder readStrongBinder() {
        return this.parcel.readStrongBinder();
    }

    @Override
    public void writeStrongBinder(IBinder binder) {
        this.parcel.writeStrongBinder(binder);
    }

    @Override
    public void writeStrongInterface(IInterface iInterface) {
        this.parcel.writeStrongInterface(iInterface);
    }

    @Override
    public void closeField() {
        int fieldIndex = this.currentFieldIndex;
        if (fieldIndex >= 0) {
            // Seeks back to the open field's size slot, writes how far the parcel has moved since
            // the header began, then returns to the end; a header at 100 followed by one int
            // leaves position 112, so 12 is stored.
            int fieldStart = this.offsets.get(fieldIndex);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(fieldStart);
            this.parcel.writeInt(dataPosition - fieldStart);
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public VersionedParcel createSubParcel() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        // After readField, readPosition points past the field just found, so the sub-parcel ends
        // where that field ends.
        int end = this.readPosition;
        // nothing read yet: the sub-parcel spans up to the end of this one
        if (end == this.startPosition) {
            end = this.endPosition;
        }
        // Shares this Parcel and the three method and class caches; only the bounds and prefix
        // differ.
        return new ParcelBackedVersionedParcel(parcel, dataPosition, end, this.prefix + "  ", this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }

    @Override
    public boolean readField(int fieldId) {
        while (true) {
            int position = this.readPosition;
            int end = this.endPosition;
            if (position < end) {
                int currentId = this.currentFieldId;
                // Stops once the last header read carries the wanted id; right after that header
                // is read, the parcel sits at the field's payload.
                if (currentId == fieldId) {
                    return true;
                }
                // Ids compare as decimal strings, not numbers: current 10 against wanted 2
                // continues because "10" sorts before "2", while current 3 against wanted 12
                // returns false; the starting -1 sorts before any non-negative id.
                if (String.valueOf(currentId).compareTo(String.valueOf(fieldId)) > 0) {
                    return false;
                }
                // Jumps to the next header, reads its size and id, and moves readPosition by that
                // size to the following header.
                this.parcel.setDataPosition(this.readPosition);
                int readInt = this.parcel.readInt();
                this.currentFieldId = this.parcel.readInt();
                this.readPosition += readInt;
            } else {
                // Past the end, only the last header read can still match.
                return this.currentFieldId == fieldId;
            }
        }
    }

    public ParcelBackedVersionedParcel(Parcel parcel, int startPosition, int endPosition, String prefix, ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        // Reading begins at the first header inside the range.
        this.readPosition = startPosition;
        this.prefix = prefix;
    }

    public ParcelBackedVersionedParcel(Parcel parcel) {
        // Spans from the parcel's current position to its data size, with an empty prefix and
        // fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }
}
