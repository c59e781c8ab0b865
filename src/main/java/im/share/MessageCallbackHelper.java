package im.share;

import ae3.a0_2;

import com.kwai.imsdk.msg.ChatMessage;

import sharemodel.ShareContext;

/**
 * Static bodies for the callback methods; every notify method is empty, so forwarding to them has
 * no effect.
 */
public final class MessageCallbackHelper {
    public static void onSendStart(@d0.a_2 MessageCallback callback, ShareContext context) {
    }

    public static void onSendComplete(@d0.a_2 MessageCallback callback, @d0.a_2 ShareContext context, ChatMessage message) {
    }

    public static void onSent(@d0.a_2 MessageCallback callback, @d0.a_2 ShareContext context, ChatMessage message) {
    }

    public static void onReceived(@d0.a_2 MessageCallback callback, @d0.a_2 ShareContext context, ChatMessage message) {
    }

    public static void onCustomEvent(@d0.a_2 MessageCallback callback, ShareContext context, ChatMessage message, int what, String param) {
    }

    public static void onSendCancel(@d0.a_2 MessageCallback callback, ShareContext context) {
    }

    public static void onSendError(@d0.a_2 MessageCallback callback, @d0.a_2 ShareContext context, Throwable error) {
    }

    @d0.a_2
    public static a0_2<ShareContext> createResult(@d0.a_2 MessageCallback callback, ShareContext context) {
        // Emits the given context unchanged as the result value; the callback argument is not
        // read.
        return a0_2.r(context);
    }
}
