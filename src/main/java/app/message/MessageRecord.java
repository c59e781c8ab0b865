/*
 * Holds a single message with an id, name, timestamp and data bytes, and serializes it through a
 * Parcel. The fields are public and also have plain setters. The Parcel constructor reads id,
 * name, timestamp and data in exactly the order writeToParcel writes them.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.kwai.chat.kwailink.utils.Utils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class MessageRecord implements Parcelable {
    /**
     * message id
     */
    public long id;

    /**
     * message name
     */
    public String name;

    /**
     * message content's size must not exceed 1M
     */
    public byte[] data;

    /**
     * No unit is enforced here, and the value is copied to and from the Parcel as a raw long.
     */
    public long timestamp;

    public void setName(String name) {
        this.name = name;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setId(long id) {
        this.id = id;
    }

    public MessageRecord() {
    }

    public MessageRecord(Parcel in) {
        // If the patch hook runs or the size check fails, id and timestamp stay 0 and name and
        // data stay null.
        if (!PatchProxy.applyVoidOneRefs(in, this, MessageRecord.class, "1") && Utils.dataSizeValid(in, 1048576)) {
            id = in.readLong();
            name = in.readString();
            // Timestamp comes before data, not in declaration order, and changing only one side
            // would misread every later field.
            timestamp = in.readLong();
            data = Utils.readByteArray(in, 1048576);
        }
    }

    public static final Creator<MessageRecord> CREATOR = new Creator<MessageRecord>() {
        public MessageRecord createFromParcel(Parcel in) {
            Object result = PatchProxy.applyOneRefs(in, this, getClass(), "1");
            return result != PatchProxyResult.class ? (MessageRecord) result : new MessageRecord(in);
        }

        public MessageRecord[] newArray(int size) {
            return new MessageRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.isSupport(MessageRecord.class) && PatchProxy.applyVoidTwoRefs(dest, flags, this, MessageRecord.class, "2")) {
            return;
        }
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeLong(timestamp);
        Utils.writeByteArray(dest, data, 1048576);
    }
}
