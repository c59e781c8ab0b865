/*
 * Chat message describing a voice call whose content decodes into a Messages.Task. Each getter
 * returns the matching Task field once handleContent has produced a Task, and otherwise the public
 * m-field of the same meaning. The m-fields therefore serve only as a fallback when there is no
 * decoded Task. setCallStatus edits the Task and re-serializes it into the content bytes, so it
 * needs a decoded Task first.
 */
package app.chat.message;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.imsdk.msg.ChatMessage;
import im.message.MessageInfo;
import logging.Logger2;
import proto3.Messages;
import proto3.ProtoMessages;

import java.util.ArrayList;
import java.util.List;

public class VoiceCallMessage extends ChatMessage {

    public int getCallStatus() {
        return mVoiceCallMessageContent != null ? mVoiceCallMessageContent.status : mCallStatus;
    }

    public int getCallType() {
        return mVoiceCallMessageContent != null ? mVoiceCallMessageContent.priority : mCallType;
    }

    public int getChatMode() {
        return mVoiceCallMessageContent != null ? mVoiceCallMessageContent.kind : mChatMode;
    }

    public long getEndTimeMs() {
        return mVoiceCallMessageContent != null ? mVoiceCallMessageContent.updatedAt : mEndTimeMs;
    }

    public long getFromUser() {
        // The value is taken from the nested owner message's timestamp field. When a Task exists
        // but owner is null, it falls back to mFromUser.
        return (mVoiceCallMessageContent != null && mVoiceCallMessageContent.owner != null) ? mVoiceCallMessageContent.owner.timestamp : mFromUser;
    }

    public long getHost() {
        // This works the same way as getFromUser, but reads the nested parent message.
        return (mVoiceCallMessageContent != null && mVoiceCallMessageContent.parent != null) ? mVoiceCallMessageContent.parent.timestamp : mHost;
    }

    public int getMaxCount() {
        return mVoiceCallMessageContent != null ? mVoiceCallMessageContent.level : mMaxCount;
    }

    public List<Long> getParticipant() {
        // When the Task has no children, mParticipant is returned even though a Task exists. Null
        // children are skipped, so [a, null, b] yields two values.
        if (mVoiceCallMessageContent != null && !CollectionUtils.isArrayEmpty(mVoiceCallMessageContent.children)) {
            List<Long> children = new ArrayList<>();
            for (ProtoMessages.Int32Int64Message item : mVoiceCallMessageContent.children) {
                if (item != null) {
                    children.add(item.timestamp);
                }
            }
            return children;
        } else {
            return mParticipant;
        }
    }

    public String getRoomId() {
        return mVoiceCallMessageContent != null ? mVoiceCallMessageContent.title : mRoomId;
    }

    public long getStartTimeMs() {
        return mVoiceCallMessageContent != null ? mVoiceCallMessageContent.createdAt : mStartTimeMs;
    }

    public String getTitle() {
        return mVoiceCallMessageContent != null ? mVoiceCallMessageContent.label : mTitle;
    }

    public String mTitle;
    public int mCallType;
    public int mChatMode;
    public int mMaxCount;
    public String mRoomId;
    public int mCallStatus;
    public long mFromUser;
    public long mHost;
    public long mStartTimeMs;
    public long mEndTimeMs;
    /**
     * Starts as an empty list so that the fallback in getParticipant is never null unless it is
     * reassigned.
     */
    public List<Long> mParticipant = new ArrayList<>();
    public Messages.Task mVoiceCallMessageContent;

    public void setCallStatus(int callStatus) {
        // Call this only after handleContent has decoded a Task; otherwise this line throws
        // NullPointerException.
        mVoiceCallMessageContent.status = callStatus;
        // Re-serializing keeps the content bytes in step with the changed status.
        byte[] content = MessageNano.toByteArray(mVoiceCallMessageContent);
        setContentBytes(content);
    }

    @Override
    public void setContentBytes(byte[] content) {
        super.setContentBytes(content);
    }

    public VoiceCallMessage(MessageInfo info) {
        super(info);
    }

    @Override
    public void handleContent(byte[] content) {
        try {
            // When decoding fails, the exception is logged and the Task keeps its earlier value,
            // so the getters may keep using the m-fields.
            mVoiceCallMessageContent = MessageNano.mergeFrom(new Messages.Task(), content);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

}
