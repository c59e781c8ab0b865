package net;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.login.util.AnonymousTokenManager;

/** Refreshes the visitor token, if due, for a request made at the given timing. */
public final class TokenRefreshTask implements Runnable {
    private final RequestTiming timing;

    public TokenRefreshTask(RequestTiming timing) {
        this.timing = timing;
    }

    @Override
    public void run() {
        AnonymousTokenManager.requestRefresh(timing);
    }
}
