/*
 * Holds the static default handlers that MessageCallback.EMPTY delegates to, one per callback.
 * Every method except createResult has an empty body, so EMPTY drops all send events without
 * effect.
 */
package im.share;

import io.reactivex.Single;

import com.kwai.imsdk.msg.ChatMessage;

import sharemodel.ShareContext;

public final class MessageCallbackHelper {
    public static void onSendStart(@androidx.annotation.NonNull MessageCallback callback, ShareContext context) {
    }

    public static void onSendComplete(@androidx.annotation.NonNull MessageCallback callback, @androidx.annotation.NonNull ShareContext context, ChatMessage message) {
    }

    public static void onSent(@androidx.annotation.NonNull MessageCallback callback, @androidx.annotation.NonNull ShareContext context, ChatMessage message) {
    }

    public static void onReceived(@androidx.annotation.NonNull MessageCallback callback, @androidx.annotation.NonNull ShareContext context, ChatMessage message) {
    }

    public static void onCustomEvent(@androidx.annotation.NonNull MessageCallback callback, ShareContext context, ChatMessage message, int what, String param) {
    }

    public static void onSendCancel(@androidx.annotation.NonNull MessageCallback callback, ShareContext context) {
    }

    public static void onSendError(@androidx.annotation.NonNull MessageCallback callback, @androidx.annotation.NonNull ShareContext context, Throwable error) {
    }

    @androidx.annotation.NonNull
    public static Single<ShareContext> createResult(@androidx.annotation.NonNull MessageCallback callback, ShareContext context) {
        // RxJava's Single.just emits context unchanged to every subscriber. A null context throws
        // NullPointerException right here, even though this parameter carries no @NonNull
        // annotation.
        return Single.just(context);
    }
}
