package com.kwai.imsdk.internal.util;

import com.kwai.imsdk.msg.ChatMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import monitor.MessageReporter;

/** What the IM SDK does to messages before handing them to the app. */
public final class MessageUtils {

    /** Each message as the class of its type. */
    public static final UnaryOperator<ChatMessage> MESSAGE_RULE = message -> {
        ChatMessage typed = MessageConverter.getInstance().convert(message);
        return typed != null ? typed : message;
    };

    private MessageUtils() {
    }

    /** The messages the app shows: placeholders and invisible messages are left out. */
    public static List<ChatMessage> filterMessages(String subBiz, List<ChatMessage> messages) {
        List<ChatMessage> visible = new ArrayList<>();
        if (messages == null) {
            return visible;
        }
        for (ChatMessage message : messages) {
            if (message != null && !message.isPlaceHolderMsg() && !message.isInvisibleMsg()) {
                visible.add(message);
            }
        }
        return visible;
    }

    /** Logs the messages handed to the app for the sub-business. */
    public static void recordMessages(String subBiz, List<ChatMessage> messages) {
        MessageReporter.report("deliver " + subBiz, messages);
    }
}
