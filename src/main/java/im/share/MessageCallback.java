/*
 * Defines the callbacks fired around sending a shared chat message: send started, send completed,
 * sent to the target, received, a custom event, cancelled, failed, plus a Single carrying the
 * share result. The EMPTY instance implements each callback by passing itself and its arguments to
 * the matching static method of MessageCallbackHelper. Its getResultHolder returns whatever
 * MessageCallbackHelper.createResult builds from the given ShareContext.
 */
package im.share;

import io.reactivex.Single;

import com.kwai.imsdk.msg.ChatMessage;

import sharemodel.ShareContext;

public interface MessageCallback {
    /**
     * Default callback for callers that need no handling. Every method forwards to
     * MessageCallbackHelper with this EMPTY instance as the callback argument, so its behavior is
     * exactly that of the helper methods.
     */
    MessageCallback EMPTY = new MessageCallback() {
        @Override
        public void onSendStart(ShareContext sharer) {
            MessageCallbackHelper.onSendStart(this, sharer);
        }

        @Override
        public void onSendComplete(ShareContext sharer, ChatMessage message) {
            MessageCallbackHelper.onSendComplete(this, sharer, message);
        }

        @Override
        public void onSent(ShareContext sharer, ChatMessage message) {
            MessageCallbackHelper.onSent(this, sharer, message);
        }

        @Override
        public void onReceived(ShareContext sharer, ChatMessage message) {
            MessageCallbackHelper.onReceived(this, sharer, message);
        }

        @Override
        public void onCustomEvent(ShareContext sharer, ChatMessage message, int what, String param) {
            MessageCallbackHelper.onCustomEvent(this, sharer, message, what, param);
        }

        @Override
        public void onSendCancel(ShareContext sharer) {
            MessageCallbackHelper.onSendCancel(this, sharer);
        }

        @Override
        public void onSendError(ShareContext sharer, Throwable throwable) {
            MessageCallbackHelper.onSendError(this, sharer, throwable);
        }

        @Override
        public Single<ShareContext> getResultHolder(ShareContext sharer) {
            // The Single comes from createResult, which emits sharer itself to each subscriber.
            return MessageCallbackHelper.createResult(this, sharer);
        }
    };

    /**
     * 当开始发送消息时回调
     */
    void onSendStart(@androidx.annotation.NonNull ShareContext context);

    /**
     * 当发送成功时回调
     */
    void onSendComplete(@androidx.annotation.NonNull ShareContext context, @androidx.annotation.NonNull ChatMessage message);

    /**
     * 当目标收到消息时回调
     */
    void onSent(@androidx.annotation.NonNull ShareContext context, @androidx.annotation.NonNull ChatMessage message);

    /**
     * 当接收到消息回调时
     */
    void onReceived(@androidx.annotation.NonNull ShareContext context, @androidx.annotation.NonNull ChatMessage message);

    /**
     * 当自定义事件触发回调时
     */
    void onCustomEvent(@androidx.annotation.NonNull ShareContext context, ChatMessage message, int what, String param);

    /**
     * 当发送被取消时回调
     */
    void onSendCancel(@androidx.annotation.NonNull ShareContext context);

    /**
     * 当发送失败时回调
     */
    void onSendError(@androidx.annotation.NonNull ShareContext context, @androidx.annotation.NonNull Throwable throwable);

    /**
     * 获取以当前结果为传递值的Rx对象
     */
    @androidx.annotation.NonNull
    Single<ShareContext> getResultHolder(@androidx.annotation.NonNull ShareContext context);
}
