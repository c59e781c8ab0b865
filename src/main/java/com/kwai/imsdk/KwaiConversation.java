/*
 * Mutable state of one conversation: target and type, unread counts, last message content, draft,
 * reminders, mute and flags, read sequence ids and an online-status payload. Fields are public and
 * also reachable through getters and setters. applyContentValues merges a partial set of column
 * values into an existing instance. computeFlags derives the importance bit mask from mute, unread
 * count, draft and reminders. clone deep-copies content, reminders and byte arrays, so a copy can
 * be edited without touching the original.
 */
package com.kwai.imsdk;

import app.im.account.AccountHelper;

import android.content.ContentValues;

import com.google.flatbuffers.FlatBufferBuilder;
import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.imsdk.msg.ChatMessage;

import app.db.converter.JsonListConverter;
import app.db.converter.MsgContent;

import com.kwai.imsdk.internal.util.MessageConverter;

import time.TimeFormatUtils;

import app.chat.db.ImTarget;
import app.chat.db.UserStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import logging.Logger2;

import payload.StatusPayload;
import payload.UserStatusPayload;

import im.message.RemindBody;


import utils.StringUtils;

/**
 * 代表一个会话
 */
public class KwaiConversation implements ImTarget, Cloneable {
    /**
     * Written only by setLastReadSeqId; the full constructor and applyContentValues leave it
     * unchanged.
     */
    public long lastReadSeqId;
    /**
     * Used by getLastMessage to turn lastContent into a ChatMessage. super.clone copies this
     * reference, so clones share it.
     */
    public MessageConverter messageStore = new MessageConverter();

    public KwaiConversation() {
    }

    /**
     * Boxed, so it stays null until assigned by a constructor or setSessionId.
     */
    public Long sessionId;
    public String target;
    public int targetType;
    public String displayName;
    public int unreadCount;
    public long updatedTime;
    public int priority;
    public MsgContent lastContent;
    public int accountType;
    public int jumpCategoryId;
    public String draft;
    public long targetReadSeqId;
    public List<RemindBody> reminders;
    /**
     * Only the value 1 counts as muted, both in isMuted and in computeFlags.
     */
    public int mute;
    public int categoryId;
    /**
     * Bit mask rebuilt by computeFlags, but setImportance and the importance column in
     * applyContentValues overwrite it directly.
     */
    public int importance;
    /**
     * FlatBuffers bytes written by applyOnlineStatus; each write replaces the whole array.
     */
    public byte[] statusPayload;
    public final Object lock = new Object();
    public int receiveStatus;
    public boolean markedUnread = false;
    public int mutedUnreadCount;
    /**
     * Kept apart from reminders; nothing in this class derives one from the other.
     */
    public byte[] reminderBytes;
    public int sortOrder;


    public int syncState = 0;
    public int bizUnreadCount;
    public long lastEventTime;

    /**
     * Key-only constructor. Every other field keeps its Java default: sessionId and lastContent
     * null, counts 0.
     */
    public KwaiConversation(String target, int targetType, int categoryId) {
        this.target = target;
        this.targetType = targetType;
        this.categoryId = categoryId;
    }

    /**
     * Argument order is (targetType, target), the reverse of the three-argument constructor.
     */
    public KwaiConversation(int targetType, String target) {
        this.target = target;
        this.targetType = targetType;
    }

    /**
     * Assigns each argument straight to its field, with lastMessage stored as lastContent. It
     * bypasses setLastContent, so null or early-time content is not logged here. lastReadSeqId
     * stays 0.
     */
    public KwaiConversation(Long sessionId, String displayName,
                     String target, int targetType, int unreadCount, long updatedTime, int priority,
                     int sortOrder, int categoryId,
                     MsgContent lastMessage, int accountType, int jumpCategoryId,
                     String draft, long targetReadSeqId, List<RemindBody> reminders, int importance,
                     int mute,
                     int syncState, byte[] statusPayload,
                     int receiveStatus, boolean markedUnread, int mutedUnreadCount,
                     byte[] reminderBytes, int bizUnreadCount, long lastEventTime) {

        this.sessionId = sessionId;
        this.displayName = displayName;
        this.target = target;
        this.targetType = targetType;
        this.unreadCount = unreadCount;
        this.updatedTime = updatedTime;
        this.priority = priority;
        this.sortOrder = sortOrder;
        this.categoryId = categoryId;
        this.lastContent = lastMessage;
        this.accountType = accountType;
        this.jumpCategoryId = jumpCategoryId;
        this.draft = draft;
        this.targetReadSeqId = targetReadSeqId;
        this.reminders = reminders;
        this.importance = importance;
        this.mute = mute;
        this.syncState = syncState;
        this.statusPayload = statusPayload;
        this.receiveStatus = receiveStatus;
        this.markedUnread = markedUnread;
        this.mutedUnreadCount = mutedUnreadCount;
        this.reminderBytes = reminderBytes;
        this.bizUnreadCount = bizUnreadCount;
        this.lastEventTime = lastEventTime;
    }

    public int getAccountType() {
        return accountType;
    }

    @Override
    public int getSubType() {
        // The sub type reported through ImTarget is the category id.
        return categoryId;
    }

    /** The sub-business an aggregate conversation (target type 8) stands for; null for others. */
    public String getSubBiz() {
        return targetType == 8 ? target : null;
    }

    public long getLastEventTime() {
        return lastEventTime;
    }

    public boolean hasLastEventTime() {
        // Only a strictly positive time counts; 0 and negative values mean unset.
        return getLastEventTime() > 0;
    }

    /**
     * 业务未读数
     */
    public int getBizUnreadCount() {
        return bizUnreadCount;
    }

    /**
     * 在线状态
     */
    public byte[] getStatusPayload() {
        return statusPayload;
    }

    public String getDraft() {
        return draft;
    }

    @Override
    public String getTarget() {
        return target;
    }

    @Override
    public int getTargetType() {
        return targetType;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public int getJumpCategoryId() {
        return jumpCategoryId;
    }

    public MsgContent getLastContent() {
        return lastContent;
    }

    public ChatMessage getLastMessage() {
        // Converts on every call instead of caching, so repeated calls go through messageStore
        // each time.
        return messageStore.convert(getLastContent());
    }

    public boolean isMarkedUnread() {
        return markedUnread;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public int getMute() {
        return mute;
    }

    public int getMutedUnreadCount() {
        return mutedUnreadCount;
    }

    public int getPriority() {
        return priority;
    }

    public List<RemindBody> getReminders() {
        return reminders;
    }

    public byte[] getReminderBytes() {
        return reminderBytes;
    }

    public int getSyncState() {
        return syncState;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getTargetReadSeqId() {
        return targetReadSeqId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public boolean isMuted() {
        // Any value other than 1, including 2 or -1, reads as not muted.
        return mute == 1;
    }

    public boolean isAggregateTarget() {
        return getTargetType() == 6;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setLastEventTime(long lastEventTime) {
        this.lastEventTime = lastEventTime;
    }

    public void setBizUnreadCount(int bizUnreadCount) {
        this.bizUnreadCount = bizUnreadCount;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void applyOnlineStatus(String key, Object value) {
        // Only the key "online_status" with a UserStatus value is handled. Any other key or value
        // type leaves statusPayload as it was.
        if ("online_status".equals(key)) {
            if (value instanceof UserStatus) {
                // 只缓存一份状态
                UserStatus status = (UserStatus) value;

                // The user id string is created before startTable because FlatBuffers does not
                // allow creating objects while a table is being built.
                FlatBufferBuilder builder = new FlatBufferBuilder(0);
                int userIdOffset = builder.createString(StringUtils.normalize(status.getUserId()));
                long lastOfflineTime = status.getLastOfflineTime();
                long lastUpdateTime = status.getLastUpdateTime();
                int onlineStatus = status.getStatus();
                int userStatusVersion = UserStatusPayload.tableVersion;
                // The inner table has four slots: 0 user id, 1 last offline time, 2 last update
                // time and 3 status. A value equal to its default of 0 is left out of the buffer.
                builder.startTable(4);
                builder.addLong(2, lastUpdateTime, 0L);
                builder.addLong(1, lastOfflineTime, 0L);
                builder.addInt(3, onlineStatus, 0);
                builder.addOffset(0, userIdOffset, 0);
                int userStatusOffset = builder.endTable();
                int statusVersion = StatusPayload.tableVersion;
                // The outer table's single slot points to the inner table. finish makes it the
                // root, and sizedByteArray copies out only the used bytes.
                builder.startTable(1);
                builder.addOffset(0, userStatusOffset, 0);
                builder.finish(builder.endTable());
                statusPayload = builder.sizedByteArray();
            }
        }
    }

    /**
     * 更新 会话 唯一id
     */
    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * 是否重要
     */
    public void setImportance(int importance) {
        this.importance = importance;
    }

    public void setJumpCategoryId(int jumpCategoryId) {
        this.jumpCategoryId = jumpCategoryId;
    }

    public void setMarkedUnread(boolean markedUnread) {
        this.markedUnread = markedUnread;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public void setMutedUnreadCount(int mutedUnreadCount) {
        this.mutedUnreadCount = mutedUnreadCount;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setLastReadSeqId(long lastReadSeqId) {
        this.lastReadSeqId = lastReadSeqId;
    }

    public void setReminders(List<RemindBody> reminders) {
        this.reminders = reminders;
    }

    public void setReminderBytes(byte[] reminderBytes) {
        this.reminderBytes = reminderBytes;
    }

    /**
     * 设置会话的展示名称
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTargetReadSeqId(long targetReadSeqId) {
        this.targetReadSeqId = targetReadSeqId;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setLastContent(MsgContent lastContent) {
        // Null content or a sent time of 1000 or less dumps the current call stack to the log, one
        // block per frame. The value is still stored afterwards; the check never blocks the
        // assignment.
        if (lastContent == null || lastContent.getSentTime() <= 1000) {
            StackTraceElement[] stackTraceElements = (new Throwable()).getStackTrace();
            Logger2.info("PrintUtil", "============setLastContent == null===========, thread = " + Thread.currentThread().getName());
            for (int i = 0; i < stackTraceElements.length; i++) {
                // Each frame is logged in its own try, so a failure skips only the rest of that
                // frame.
                try {
                    StackTraceElement stackTraceElement = stackTraceElements[i];
                    Logger2.info("PrintUtil", "index=" + i + "----------------------------------");
                    Logger2.info("PrintUtil", "className=" + stackTraceElement.getClassName());
                    Logger2.info("PrintUtil", "fileName=" + stackTraceElement.getFileName());
                    Logger2.info("PrintUtil", "methodName=" + stackTraceElement.getMethodName());
                    Logger2.info("PrintUtil", "lineNumber=" + stackTraceElement.getLineNumber());
                } catch (Exception ec) {
                }
            }
        }
        this.lastContent = lastContent;
    }

    public void applyContentValues(ContentValues values) {
        // Only keys present in values are applied, so absent keys keep their current field values.
        // A numeric key that is present must hold a non-null value, because it is unboxed into a
        // primitive field.
        if (values.containsKey("targetType")) {
            targetType = values.getAsInteger("targetType");
        }
        if (values.containsKey("target")) {
            // Target is normalized through StringUtils.normalize rather than stored raw.
            target = StringUtils.normalize(values.getAsString("target"));
        }
        if (values.containsKey("unreadCount")) {
            unreadCount = values.getAsInteger("unreadCount");
        }
        if (values.containsKey("bizUnreadCount")) {
            bizUnreadCount = values.getAsInteger("bizUnreadCount");
        }
        if (values.containsKey("updatedTime")) {
            updatedTime = values.getAsLong("updatedTime");
        }
        if (values.containsKey("priority")) {
            priority = values.getAsInteger("priority");
        }
        if (values.containsKey("categoryId")) {
            categoryId = values.getAsInteger("categoryId");
        }
        // This block runs after targetType and target so the rebuilt content gets their new
        // values. For example, values carrying target "b" and lastContent give content.target "b".
        // An empty string clears lastContent.
        if (values.containsKey("lastContent")) {
            String contentStr = values.getAsString("lastContent");
            MsgContent content;
            if (util.StringUtils.isEmpty(contentStr)) {
                content = null;
            } else {
                content = new MsgContent(contentStr);
                content.target = target;
                content.targetType = targetType;
            }
            lastContent = content;
        }

        if (values.containsKey("accountType")) {
            accountType = values.getAsInteger("accountType");
        }
        if (values.containsKey("jumpCategoryId")) {
            jumpCategoryId = values.getAsInteger("jumpCategoryId");
        }
        if (values.containsKey("draft")) {
            draft = values.getAsString("draft");
        }
        if (values.containsKey("targetReadSeqId")) {
            targetReadSeqId = values.getAsLong("targetReadSeqId");
        }
        // The reminder JSON is parsed into the list; reminderBytes is not touched.
        if (values.containsKey("reminder")) {
            setReminders(new JsonListConverter().convertToEntityProperty(
                    values.getAsString("reminder")));
        }
        if (values.containsKey("mute")) {
            setMute(values.getAsInteger("mute"));
        }

        // These keys use snake_case (mark_unread, receive_status), unlike the other columns.
        if (values.containsKey("mark_unread")) {
            setMarkedUnread(values.getAsBoolean("mark_unread"));
        }
        if (values.containsKey("receive_status")) {
            setReceiveStatus(values.getAsInteger("receive_status"));
        }

        // Sets the mask directly; a later computeFlags call recomputes and replaces it.
        if (values.containsKey("importance")) {
            setImportance(values.getAsInteger("importance"));
        }

        if (values.containsKey("mutedUnreadCount")) {
            mutedUnreadCount = values.getAsInteger("mutedUnreadCount");
        }
    }

    /**
     * 计算重要性标记: 1 未读, 2 草稿, 4 提醒
     */
    public int computeFlags() {
        // Resets the mask and rebuilds it, so a conversation with mute == 1 always gets 0.
        // Example: unreadCount 3, an empty draft and one type-2 reminder whose targetId is the
        // current user give 1 | 4 = 5.
        importance = 0;
        if (1 != mute) {
            // Any nonzero count sets bit 1, including a negative one.
            if (unreadCount != 0) {
                importance |= 1;
            }
            if (!util.StringUtils.isEmpty(draft)) {
                importance |= 2;
            }
            List<RemindBody> atMast = reminders;
            if (!CollectionUtils.isCollectionEmpty(atMast)) {
                for (RemindBody body : atMast) {
                    if (body != null) {
                        // Type 1 always qualifies. Type 2 qualifies only when its targetId, with
                        // null treated as empty, equals the current user id.
                        if (1 == body.type ||
                                (2 == body.type &&
                                        util.StringUtils.emptyIfNull(body.targetId).equals(AccountHelper.getCurrentUserId()))) {
                            importance |= 4;
                            // Once bit 4 is set, later reminders cannot change the result.
                            break;
                        }
                    }
                }
            }
        }
        return importance;
    }

    @Override
    public KwaiConversation clone() {
        try {
            // super.clone copies every field shallowly. The blocks below replace lastContent,
            // reminders and both byte arrays with copies, while messageStore and lock stay shared
            // with the original.
            KwaiConversation result = (KwaiConversation) super.clone();

            if (lastContent != null) {
                // Goes through setLastContent, so cloning content whose sent time is 1000 or less
                // also logs a stack dump.
                result.setLastContent(lastContent.clone());
            }

            if (reminders != null) {
                List<RemindBody> list = new ArrayList<>();
                for (RemindBody body : reminders) {
                    // Null entries are dropped, so the clone's list can be shorter than the
                    // original.
                    if (body != null) {
                        list.add(body.clone());
                    }
                }

                result.setReminders(list);
            }

            if (statusPayload != null) {
                result.statusPayload = statusPayload.clone();
            }
            if (reminderBytes != null) {
                result.reminderBytes = reminderBytes.clone();
            }

            return result;
        }
        catch (CloneNotSupportedException e) {
            Logger2.error("KwaiConversation clone failed: " + e.getMessage());
            // The class implements Cloneable, so this branch does not run in practice; if it did,
            // the caller would get null.
            return null;
        }
    }

    @androidx.annotation.NonNull
    @Override
    public String toString() {
        // Starts with a newline and includes hashCode so separate instances can be told apart in
        // logs; updatedTime is formatted through TimeFormatUtils.
        return String.format(Locale.US,
                "\n[IMLog@%d]kwaiConversation=[target=%s, targetType=%d, category=%d, time=%s, unreadCount=%d, mutedUnreadCount=%d]",
                hashCode(),
                target,
                targetType,
                categoryId,
                TimeFormatUtils.format(updatedTime),
                unreadCount,
                mutedUnreadCount);
    }
}
