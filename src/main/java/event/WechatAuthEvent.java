package event;

/**
 * The outcome of a WeChat authorization, which WeChatSSOActivity waits for on the RxBus (nothing in the tree
 * posts it): code -1 for authorized, 0 for cancelled or failed (with the error when there is one).
 */
public final class WechatAuthEvent {
    public final int code;
    public final Exception error;

    public WechatAuthEvent(int code, Exception error) {
        this.code = code;
        this.error = error;
    }
}
