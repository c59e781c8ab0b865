/*
 * Predicate that accepts a chat message only when it is a placeholder; the message-list callback
 * uses it to check whether a whole batch consists of placeholders.
 */
package com.kwai.imsdk.internal;

import app.message.client.MessageListCallback;

import com.kwai.imsdk.msg.ChatMessage;

import io.reactivex.functions.Predicate;

public class PlaceHolderMsgFilter implements Predicate {
    public final MessageListCallback handler;

    public PlaceHolderMsgFilter(MessageListCallback handler) {
        this.handler = handler;
    }

    @Override
    public boolean test(Object chatMessage) throws Exception {
        return ((ChatMessage) chatMessage).isPlaceHolderMsg();
    }
}
