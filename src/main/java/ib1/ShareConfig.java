package ib1;

import app.functions.Function3;

/**
 * The share SDK settings (Weibo app key, redirect URL and scope) and the handler that waits for
 * the result of the share activity that was started last.
 */
public final class ShareConfig {
    public static final ShareConfig INSTANCE = new ShareConfig();
    public static String appKey = "YOUR_WEIBO_APP_KEY";
    public static String redirectUrl = "http://www.videoapp.example/i/connect/cbsina";
    public static String scope = "email,friendships_groups_read,,statuses_to_me_read,follow_app_official_microblog,invitation_write";

    /** Waits for the result of the share activity that was started last. */
    public Function3 resultHandler;

    private ShareConfig() {
    }

    /** Keeps the handler; the next activity result goes to it. */
    public synchronized void dispatch(Function3 handler) {
        this.resultHandler = handler;
    }
}
