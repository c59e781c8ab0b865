package app.inpush;

import java.util.concurrent.atomic.AtomicBoolean;

import app.inapp.model.InAppNotice;

/** Shows in-push notices one at a time: the notice showing now and whether its animation runs. */
public final class InPushManager {
    private static final InPushManager INSTANCE = new InPushManager();

    public volatile InAppNotice showingNotice;
    public final AtomicBoolean showAnimation = new AtomicBoolean(false);

    private InPushManager() {
    }

    public static InPushManager getInstance() {
        return INSTANCE;
    }

    /** Shows the notice unless one is showing; true when it is now the one showing. */
    public synchronized boolean show(InAppNotice notice) {
        if (showingNotice != null) {
            return false;
        }
        showingNotice = notice;
        showAnimation.set(true);
        return true;
    }
}
