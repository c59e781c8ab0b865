/*
 * Converts messages in two directions. convert builds a typed ChatMessage from a MessageInfo
 * through typed, which picks a class by msgType, and then lets most types parse their content
 * bytes. The static toProto and toPbMessages flatten ChatMessages into MessagePb.Condition.
 * Numeric ids become Int32Int64Message pairs of the signal client's app id and the parsed id, and
 * null strings become empty ones.
 */
package com.kwai.imsdk.internal.util;

import android.text.TextUtils;

import com.kwai.chat.sdk.signal.KwaiSignalClient;
import com.kwai.imsdk.msg.ChatMessage;
import com.kwai.imsdk.msg.ImageMessage;

import app.chat.message.AudioMessage;
import app.chat.message.CustomMessage;
import app.chat.message.EmoticonMessage;
import app.chat.message.EvaluationMessage;
import app.chat.message.FileMessage;
import app.chat.message.ForwardMessage;
import app.chat.message.NoticeMessage;
import app.chat.message.RecalledMessage;
import app.chat.message.RedPacketMessage;
import app.chat.message.ReferenceMessage;
import app.chat.message.RichTextMessage;
import app.chat.message.TextMessage;
import app.chat.message.TextMessage2;
import app.chat.message.UnsupportedMessage;
import app.chat.message.VideoMessage;
import im.message.MessageInfo;
import im.message.RemindBody;
import im.question.PickQuestionMessage;
import im.question.QuestionMessage;
import proto3.MessagePb;
import proto3.ProtoMessages;

import java.util.List;

/**
 * Turns stored or received messages into the message class of their type (text, image, audio
 * ...), and messages into the IM server's message proto.
 */
public class MessageConverter {
    /**
     * Eagerly created shared instance; the class holds no other fields, so one instance serves
     * every caller.
     */
    private static final MessageConverter INSTANCE = new MessageConverter();

    public static MessageConverter getInstance() {
        return INSTANCE;
    }

    /** The message as an instance of the class of its type; unknown types become UnsupportedMessage. */
    public ChatMessage convert(MessageInfo info) {
        // typed returns null only for a null info, so convert returns null in that case too.
        ChatMessage message = typed(info);
        // The typed message reads its content here (only the notice reads it in its constructor).
        if (message != null && message.getContentBytes() != null && !(message instanceof NoticeMessage)) {
            message.handleContent(message.getContentBytes());
        }
        return message;
    }

    private ChatMessage typed(MessageInfo info) {
        if (info == null) {
            return null;
        }
        // Each listed msgType picks exactly one class. Any other value, such as 7 or 15, falls
        // through to UnsupportedMessage, so unknown types still give a message instead of null.
        switch (info.getMsgType()) {
            case 0: return new TextMessage2(info);
            case 1: return new ImageMessage(info);
            case 2: return new CustomMessage(info);
            case 3: return new AudioMessage(info);
            case 4: return new VideoMessage(info);
            case 5: return new EmoticonMessage(info);
            case 6: return new FileMessage(info);
            case 11: return new RecalledMessage(info);
            case 12: return new ReferenceMessage(info);
            case 13: return new ForwardMessage(info);
            case 14: return new RichTextMessage(info);
            case 16: return new TextMessage(info);
            case 200: return new NoticeMessage(info);
            case 203: return new RedPacketMessage(info);
            case 501: return new EvaluationMessage(info);
            case 502: return new QuestionMessage(info);
            case 503: return new PickQuestionMessage(info);
            default: return new UnsupportedMessage(info);
        }
    }

    /**
     * The message as the server's message proto, addressed by the target type (0 a user, 4 a
     * group, 5 a channel). With withSender the sender is filled in as well, as forwarded records
     * and quoted messages show it.
     */
    public static MessagePb.Condition toProto(ChatMessage message, int targetType, boolean withSender) {
        MessagePb.Condition condition = new MessagePb.Condition();
        condition.clientSeq = message.getClientSeq();
        condition.seq = message.getSeq();
        // The app id is read once and becomes the type of every id pair built below: from, to and
        // realFrom.
        int appId = KwaiSignalClient.getInstance().getAppId();
        // Only a non-empty, all-digit sender fills from: "10086" gives timestamp 10086 with type
        // appId, while "abc" leaves from unset. A digit string too long for a long makes
        // Long.parseLong throw NumberFormatException.
        if (!TextUtils.isEmpty(message.getSender()) && TextUtils.isDigitsOnly(message.getSender())) {
            condition.from = new ProtoMessages.Int32Int64Message();
            condition.from.type = appId;
            condition.from.timestamp = Long.parseLong(message.getSender());
        }
        // Only user targets (type 0) with a numeric id go into to. Group, channel and non-numeric
        // user targets go into strTarget instead, and target is filled in either way.
        if (targetType == 0 && !TextUtils.isEmpty(message.getTarget()) && TextUtils.isDigitsOnly(message.getTarget())) {
            condition.to = new ProtoMessages.Int32Int64Message();
            condition.to.type = appId;
            condition.to.timestamp = Long.parseLong(message.getTarget());
        } else {
            condition.strTarget = nullToEmpty(message.getTarget());
        }
        condition.target = nullToEmpty(message.getTarget());
        condition.msgType = message.getMsgType();
        // content and extra are assigned only when present; a null leaves the field untouched.
        if (message.getContentBytes() != null) {
            condition.content = message.getContentBytes();
        }
        condition.text = nullToEmpty(message.getText());
        condition.unknownTips = nullToEmpty(message.getUnknownTips());
        condition.sentTime = message.getSentTime();
        condition.createTime = message.getCreateTime();
        condition.priority = message.getPriority();
        condition.categoryId = message.getCategoryId();
        if (message.getExtra() != null) {
            condition.extra = message.getExtra();
        }
        // The proto stores the negation, so a message that counts toward unread gives
        // notImpactUnread false.
        condition.notImpactUnread = !message.isImpactUnread();
        condition.receiptRequired = message.receiptRequired();
        condition.accountType = message.getAccountType();
        condition.notCreateSession = message.getNotCreateSession();
        condition.invisibleInConversationList = message.getInvisibleInConversationList();
        if (!TextUtils.isEmpty(message.getRealFrom()) && TextUtils.isDigitsOnly(message.getRealFrom())) {
            condition.realFrom = new ProtoMessages.Int32Int64Message();
            condition.realFrom.type = appId;
            condition.realFrom.timestamp = Long.parseLong(message.getRealFrom());
        }
        // Reminders are built only when there is at least one body; a null or empty list leaves
        // reminders unset.
        if (message.getReminders() != null && !message.getReminders().remindBodies.isEmpty()) {
            List<RemindBody> bodies = message.getReminders().remindBodies;
            condition.reminders = new MessagePb.Reminders();
            condition.reminders.items = new MessagePb.ReminderItem[bodies.size()];
            for (int i = 0; i < bodies.size(); i++) {
                RemindBody body = bodies.get(i);
                MessagePb.ReminderItem item = new MessagePb.ReminderItem();
                item.type = body.type;
                item.msgId = body.msgId;
                // targetId falls back to 0 for a null, empty or non-numeric id: "42" gives 42 and
                // "u42" gives 0. nullToEmpty keeps null away from isDigitsOnly, and the isEmpty
                // check is needed because isDigitsOnly returns true for "".
                item.targetId = TextUtils.isDigitsOnly(nullToEmpty(body.targetId)) && !TextUtils.isEmpty(body.targetId)
                        ? Long.parseLong(body.targetId) : 0L;
                item.startIndex = body.startIndex;
                item.length = body.length;
                item.targetName = nullToEmpty(body.targetName);
                if (body.extra != null) {
                    item.extra = body.extra;
                }
                condition.reminders.items[i] = item;
            }
        }
        // This block runs last so it can reuse from. sender.uid is the parsed sender id, or 0 when
        // the sender was not numeric, and text is replaced by the summary.
        if (withSender) {
            condition.sender = new MessagePb.Sender();
            condition.sender.uid = condition.from != null ? condition.from.timestamp : 0L;
            condition.sender.name = nullToEmpty(message.getSender());
            condition.text = nullToEmpty(message.getSummary());
        }
        return condition;
    }

    /** Each message as the server's message proto, addressed by its own target type. */
    public static MessagePb.Condition[] toPbMessages(List<? extends ChatMessage> messages, boolean withSender) {
        // A null list gives an empty array instead of null, so callers can loop without a check.
        if (messages == null) {
            return new MessagePb.Condition[0];
        }
        MessagePb.Condition[] conditions = new MessagePb.Condition[messages.size()];
        for (int i = 0; i < messages.size(); i++) {
            ChatMessage message = messages.get(i);
            // Each message's own target type decides whether toProto fills to or strTarget.
            conditions[i] = toProto(message, message.getTargetType(), withSender);
        }
        return conditions;
    }

    private static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
