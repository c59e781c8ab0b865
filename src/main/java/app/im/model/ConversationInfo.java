/*
 * Carries the state of one conversation and turns it into ContentValues for a partial database
 * update. Most numeric fields start at IGNORE_INT_FLAG, and toContentValues skips any field that
 * still holds that marker, so a caller sets only the columns it wants to change. receiveStatus and
 * markUnread are written on every call. reminders is written only when the list is non-null. The
 * seq fields, extra and lastMessage are never written.
 */
package app.im.model;

import android.content.ContentValues;

import com.kwai.imsdk.msg.ChatMessage;

import im.message.RemindBody;

import java.util.List;

import org.json.JSONArray;

/**
 * @ClassName: ConversationInfo
 */
public class ConversationInfo {
    // 字段未设置时的标记值，带此值的字段不写入 ContentValues
    public static final int IGNORE_INT_FLAG = -2147389650;

    public int unreadCount = IGNORE_INT_FLAG;
    /**
     * The int marker widens to long here, so the same inequality test in toContentValues works for
     * this field.
     */
    public long updatedTime = IGNORE_INT_FLAG;
    public int receiveStatus;
    public int priority = IGNORE_INT_FLAG;
    public int accountType = IGNORE_INT_FLAG;
    public int mute = IGNORE_INT_FLAG;
    public int bizUnreadCount = IGNORE_INT_FLAG;
    public boolean markUnread = false;
    public List<RemindBody> reminders;
    public byte[] extra = null;
    public long startSeq;
    public long endSeq;
    public String conversationId;
    public long readSeq;
    public long ackSeq;
    public ChatMessage lastMessage;

    public ChatMessage getLastMessage() {
        return lastMessage;
    }

    public byte[] getExtra() {
        return extra;
    }

    public ContentValues toContentValues() {
        // The 7 is only an initial capacity; up to eight keys can be added.
        ContentValues contentValues = new ContentValues(7);
        if (unreadCount != IGNORE_INT_FLAG) {
            contentValues.put("unreadCount", unreadCount);
        }
        if (bizUnreadCount != IGNORE_INT_FLAG) {
            contentValues.put("bizUnreadCount", bizUnreadCount);
        }
        if (updatedTime != IGNORE_INT_FLAG) {
            contentValues.put("updatedTime", updatedTime);
        }
        if (priority != IGNORE_INT_FLAG) {
            contentValues.put("priority", priority);
        }
        if (accountType != IGNORE_INT_FLAG) {
            contentValues.put("accountType", accountType);
        }

        // A non-null empty list writes an empty string and so clears the stored reminders, while
        // null leaves the column out. Otherwise each reminder's toJSONObject result goes into a
        // JSONArray, which is stored as one string.
        if (reminders != null) {
            String remindersJson = "";
            if (reminders != null && reminders.size() > 0) {
                JSONArray array = new JSONArray();
                for (JsonSerializable reminder : reminders) {
                    array.put(reminder.toJSONObject());
                }
                remindersJson = array.toString();
            }
            contentValues.put("reminder", remindersJson);
        }

        if (mute != IGNORE_INT_FLAG) {
            contentValues.put("mute", mute);
        }
        // These two are written unconditionally, so even an untouched instance sets receive_status
        // to 0 and mark_unread to false.
        contentValues.put("receive_status", receiveStatus);
        contentValues.put("mark_unread", markUnread);
        return contentValues;
    }

    public void setMute(boolean mute) {
        // Storing 1 or 0 replaces the marker, so once this is called toContentValues always
        // includes mute.
        this.mute = mute ? 1 : 0;
    }

    public void setReminders(List<RemindBody> reminders) {
        this.reminders = reminders;
    }
}
