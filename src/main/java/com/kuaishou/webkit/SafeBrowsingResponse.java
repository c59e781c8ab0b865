package com.kuaishou.webkit;

/**
 * The app's answer to a safe-browsing hit.
 */
public abstract class SafeBrowsingResponse {
    public abstract void showInterstitial(boolean allowProceed);

    public abstract void proceed(boolean report);

    public abstract void backToSafety(boolean report);
}
