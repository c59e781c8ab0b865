/*
 * Holds one chat message's fields and moves them between three forms: the in-memory object read
 * through the MessageInfo getters, a JSON string, and an Android Parcel. toJSONObject and
 * parseJSONString (or the String constructor) use the same key names, and writeToParcel and the
 * Parcel constructor must read and write fields in the same order. Byte arrays travel as Base64
 * text in JSON and as length-prefixed arrays in a Parcel. clone copies the reminder and both byte
 * arrays so a copy can be changed without touching the original.
 */
package app.db.converter;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import app.im.model.JsonSerializable;
import app.im.model.SeqRange;
import logging.Logger2;
import util.StringUtils;
import im.message.MessageInfo;
import im.message.Reminder;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgContent implements JsonSerializable, Parcelable, MessageInfo, Cloneable {

    private static final String TAG = "MsgContent";
    public String sender = "";

    @Override
    public String getSender() {
        return sender;
    }

    public String realFrom;
    @Override
    public String getRealFrom() {
        return realFrom;
    }

    public long id;
    @Override
    public Long getId() {
        return id;
    }

    public long sentTime;
    @Override
    public long getSentTime() {
        return sentTime;
    }

    /**
     * Always returns a new empty array; no local extra is stored on this object.
     */
    @Override
    public byte[] getLocalExtra() {
        return new byte[0];
    }

    public long seq;
    @Override
    public long getSeq() {
        return seq;
    }

    public long clientSeq;
    @Override
    public long getClientSeq() {
        return clientSeq;
    }

    public int msgType;
    @Override
    public int getMsgType() {
        return msgType;
    }

    public int readStatus = 0;
    @Override
    public int getReadStatus() {
        return readStatus;
    }

    public int outboundStatus = 0;
    @Override
    public int getOutboundStatus() {
        return outboundStatus;
    }

    public String text;
    @Override
    public String getText() {
        return text;
    }

    /**
     * This and the other fixed getters below (FTS row id, placeholder, category, unread impact,
     * sort seq, priority, account type) return constants and ignore the fields.
     */
    @Override
    public String getSearchableContent() {
        return null;
    }

    @Override
    public long getFtsRowId() {
        return 0;
    }

    public String unknownTips = "";
    @Override
    public String getUnknownTips() {
        return unknownTips;
    }

    public byte[] contentBytes = new byte[0];
    @Override
    public byte[] getContentBytes() {
        return contentBytes;
    }

    /**
     * Kept as an int so it round-trips through JSON and Parcel unchanged; the boolean getter is
     * true only for exactly 1, so a stored 2 reads as false.
     */
    public int receiptRequired;
    @Override
    public boolean receiptRequired() {
        return receiptRequired == 1;
    }

    public Reminder reminder = null;
    @Override
    public Reminder getReminder() {
        return reminder;
    }

    @Override
    public SeqRange getPlaceHolder() {
        return null;
    }

    public byte[] extra = new byte[0];
    @Override
    public byte[] getExtra() {
        return extra;
    }

    @Override
    public int getCategoryId() {
        return 0;
    }

    @Override
    public String toJSONString() {
        return toJSONObject().toString();
    }

    @Override
    public int getImpactUnread() {
        return 0;
    }
    @Override
    public long getLocalSortSeq() {
        return 0;
    }
    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public MsgContent clone() throws CloneNotSupportedException {
        try {
            // super.clone copies the fields shallowly, so the mutable members are replaced below;
            // the String fields are immutable and can stay shared.
            MsgContent o = (MsgContent) super.clone();
            if (reminder != null) {
                o.reminder = reminder.clone();
            }
            if (contentBytes != null) {
                o.contentBytes = contentBytes.clone();
            }
            if (extra != null) {
                o.extra = extra.clone();
            }
            return o;
        } catch (CloneNotSupportedException tr) {
            Logger2.logError(TAG + " clone failed: " + tr.getMessage());
            // 如果出现克隆异常, 返回null，外层做好判断即可
            return null;
        }
    }

    @Override
    public JSONObject toJSONObject() {
        // Null byte arrays and a null reminder become empty strings. For the null String fields
        // written near the end (target, attachmentFilePath, realFrom), JSONObject.put with null
        // removes the key, so those keys are simply absent.
        JSONObject data = new JSONObject();

        try {
            data.put("msgId", id);
            data.put("sender", sender);
            data.put("seq", seq);
            data.put("clientSeq", clientSeq);
            data.put("msgtype", msgType);
            data.put("readStatus", readStatus);
            data.put("outboundStatus", outboundStatus);
            data.put("text", StringUtils.nullToEmpty(text));
            data.put("unknownTip", StringUtils.nullToEmpty(unknownTips));
            // Base64.DEFAULT adds line breaks to long output; the parsers decode with the same
            // flag. An empty array encodes to "", which parsing turns back into null rather than
            // an empty array.
            data.put("content", contentBytes != null ? Base64.encodeToString(contentBytes, Base64.DEFAULT) : "");
            data.put("send_time", sentTime);
            // The reminder is stored as a JSON string nested inside a string value, not as a
            // nested object, so the parsers pass it back to the Reminder string constructor.
            data.put("reminders", reminder != null ? reminder.toJSONString() : "");
            data.put("extra", extra != null ? Base64.encodeToString(extra, Base64.DEFAULT) : "");
            data.put("receiptRequired", receiptRequired);
            data.put("target", target);
            data.put("targetType", targetType);
            data.put("forward", forward);
            data.put("attachmentFilePath", attachmentFilePath);
            data.put("createTime", createTime);
            data.put("realFrom", realFrom);
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        return data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (MsgContent.class == obj.getClass()) {
            MsgContent other = (MsgContent) obj;
            return sender.equals(other.sender) && clientSeq == other.clientSeq;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals so equal messages hash alike. For example, clientSeq
        // 5 folds to 5 ^ (5 >>> 32) = 5, giving 31 * senderHash + 5.
        int result = sender != null ? sender.hashCode() : 0;
        return 31 * result + (int) (clientSeq ^ (clientSeq >>> 32));
    }


    public String target;
    @Override
    public String getTarget() {
        return this.target;
    }

    public int targetType;
    @Override
    public int getTargetType() {
        return targetType;
    }

    public boolean forward = false;
    @Override
    public boolean getForward() {
        return forward;
    }

    public String attachmentFilePath;
    @Override
    public String getAttachmentFilePath() {
        return attachmentFilePath;
    }

    public long createTime;
    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public int getAccountType() {
        return 0;
    }

    @Override
    public boolean getInvisibleInConversationList() {
        return invisibleInConversationList;
    }

    public boolean invisibleInConversationList;


    @Override
    public boolean parseJSONString(String string) {
        // Returns false for null or empty input and for text that is not a JSON object; true means
        // every field below was reassigned.
        if (TextUtils.isEmpty(string)) {
            return false;
        }

        try {
            JSONObject data = new JSONObject(string);

            id = data.optLong("msgId");
            // optString returns "" for a missing key, so sender, target and attachmentFilePath
            // become empty strings, never null, after parsing.
            sender = data.optString("sender");
            sentTime = data.optLong("send_time");
            seq = data.optLong("seq");
            clientSeq = data.optLong("clientSeq");
            this.msgType = data.optInt("msgtype");
            readStatus = data.optInt("readStatus", 0);
            outboundStatus = data.optInt("outboundStatus", 0);
            text = data.optString("text", "");
            unknownTips = data.optString("unknownTip", "");
            String content = data.optString("content");
            if (!TextUtils.isEmpty(content)) {
                contentBytes = Base64.decode(content, Base64.DEFAULT);
            } else {
                // A missing or empty "content" value sets the array to null, replacing the field's
                // empty-array default.
                contentBytes = null;
            }

            String reminderString = data.optString("reminders");
            // The reminder is only replaced when the key has text, so a missing key leaves any
            // earlier reminder on this object unchanged.
            if (!TextUtils.isEmpty(reminderString)) {
                reminder = new Reminder(reminderString);
            }

            String extraStr = data.optString("extra");
            if (!TextUtils.isEmpty(extraStr)) {
                extra = Base64.decode(extraStr, Base64.DEFAULT);
            } else {
                extra = null;
            }

            receiptRequired = data.optInt("receiptRequired");
            target = data.optString("target");
            targetType = data.optInt("targetType");
            forward = data.optBoolean("forward", false);
            attachmentFilePath = data.optString("attachmentFilePath");
            createTime = data.optLong("createTime");
            // realFrom is optional; a missing key leaves it null.
            realFrom = data.optString("realFrom", null);
            return true;
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        return false;
    }

    public MsgContent() {
    }

    /**
     * Parses the same keys as parseJSONString but reports nothing: empty input or bad JSON leaves
     * the field defaults, and errors are only logged.
     */
    public MsgContent(String string) {
        if (TextUtils.isEmpty(string)) {
            return;
        }

        try {
            JSONObject data = new JSONObject(string);

            id = data.optLong("msgId");
            sender = data.optString("sender");
            sentTime = data.optLong("send_time");
            seq = data.optLong("seq");
            clientSeq = data.optLong("clientSeq");
            this.msgType = data.optInt("msgtype");
            readStatus = data.optInt("readStatus", 0);
            outboundStatus = data.optInt("outboundStatus", 0);
            text = data.optString("text", "");
            unknownTips = data.optString("unknownTip", "");
            String content = data.optString("content");
            if (!TextUtils.isEmpty(content)) {
                contentBytes = Base64.decode(content, Base64.DEFAULT);
            } else {
                contentBytes = null;
            }

            String reminderString = data.optString("reminders");
            if (!TextUtils.isEmpty(reminderString)) {
                reminder = new Reminder(reminderString);
            }

            String extraStr = data.optString("extra");
            if (!TextUtils.isEmpty(extraStr)) {
                extra = Base64.decode(extraStr, Base64.DEFAULT);
            } else {
                extra = null;
            }

            receiptRequired = data.optInt("receiptRequired");
            target = data.optString("target");
            targetType = data.optInt("targetType");
            forward = data.optBoolean("forward", false);
            attachmentFilePath = data.optString("attachmentFilePath");
            createTime = data.optLong("createTime");
            // getString throws when the key is missing; since this is the last assignment, every
            // other field is already set and only realFrom stays null.
            realFrom = data.getString("realFrom");
        } catch (JSONException e) {
            Logger2.logException(e);
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change to one side must be
     * made on the other, or every later field is read from the wrong position.
     */
    public MsgContent(Parcel in) {
        id = in.readLong();
        sender = in.readString();
        sentTime = in.readLong();
        seq = in.readLong();
        clientSeq = in.readLong();
        msgType = in.readInt();
        readStatus = in.readInt();
        outboundStatus = in.readInt();
        text = in.readString();
        unknownTips = in.readString();
        int contentByteLen = in.readInt();
        // A zero length means no array was written, so the field keeps its empty-array default; a
        // null array on the writing side therefore comes back as an empty array.
        if (contentByteLen > 0) {
            contentBytes = new byte[contentByteLen];
            in.readByteArray(contentBytes);
        }
        String reminderStr = in.readString();
        if (!TextUtils.isEmpty(reminderStr)) {
            // An empty string marks a missing reminder, matching what writeToParcel writes for
            // null.
            reminder = new Reminder(reminderStr);
        }
        int extraByteLen = in.readInt();
        if (extraByteLen > 0) {
            extra = new byte[extraByteLen];
            in.readByteArray(extra);
        }

        target  = (in.readString());
        targetType = (in.readInt());
        // The boolean is carried as an int, 1 for true and 0 for false.
        forward = (in.readInt() == 1);
        attachmentFilePath = in.readString();
        createTime = in.readLong();
        realFrom = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(sender);
        dest.writeLong(sentTime);
        dest.writeLong(seq);
        dest.writeLong(clientSeq);
        dest.writeInt(msgType);
        dest.writeInt(readStatus);
        dest.writeInt(outboundStatus);
        // Null text and tips are written as "", so after unparcelling they read as empty strings
        // rather than null.
        dest.writeString(text != null ? text : "");
        dest.writeString(unknownTips != null ? unknownTips : "");
        dest.writeInt(contentBytes == null ? 0 : contentBytes.length);
        // the reader only reads the array when its length is positive
        if (contentBytes != null && contentBytes.length > 0) {
            dest.writeByteArray(contentBytes);
        }
        // The reminder crosses the Parcel as its JSON string and is rebuilt with the Reminder
        // string constructor when read.
        dest.writeString(reminder == null ? "" : reminder.toJSONString());
        dest.writeInt(extra == null ? 0 : extra.length);
        if (extra != null && extra.length > 0) {
            dest.writeByteArray(extra);
        }

        dest.writeString(target  != null ? target  : "");
        dest.writeInt(targetType);
        dest.writeInt(forward ? 1 : 0);
        // attachmentFilePath and realFrom are written as they are, so null survives the Parcel
        // round trip for these two fields.
        dest.writeString(attachmentFilePath);
        dest.writeLong(createTime);
        dest.writeString(realFrom);
    }

    /**
     * Android uses this creator to rebuild objects and arrays from a Parcel; it delegates to the
     * Parcel constructor above.
     */
    public static final Parcelable.Creator<MsgContent> CREATOR = new Parcelable.Creator<MsgContent>() {
        @Override
        public MsgContent createFromParcel(Parcel in) {
            return new MsgContent(in);
        }

        @Override
        public MsgContent[] newArray(int size) {
            return new MsgContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
