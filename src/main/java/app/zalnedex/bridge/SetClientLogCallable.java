/*
 * Deferred work for the tool bridge's logReporter. It reports the app context together with the
 * stored activity and page URL, plus a flag read from the bridge context. It then returns a new
 * MatchResult.
 */
package app.zalnedex.bridge;

import android.app.Activity;

import logging.ClientLogFlag;

import match.MatchResult;

import app.AppContext;

import java.util.concurrent.Callable;

public final class SetClientLogCallable implements Callable {
    public final ZalnedexContext bridgeContext;
    public final Activity activity;
    public final String pageUrl;

    public SetClientLogCallable(ZalnedexContext bridgeContext, Activity activity, String pageUrl) {
        super();
        this.bridgeContext = bridgeContext;
        this.activity = activity;
        this.pageUrl = pageUrl;
    }

    @Override
    public final Object call() {
        ZalnedexContext context = this.bridgeContext;
        Activity activity = this.activity;
        String pageUrl = this.pageUrl;
        // False unless the context implements ClientLogFlag and its isEnabled returns true; a null
        // context also gives false.
        boolean enabled = context instanceof ClientLogFlag && ((ClientLogFlag) context).isEnabled();
        com.kuaishou.commercial.tach.bridge.jsinterface.TKToolBridge.logReporter.report(AppContext.INSTANCE.getContext(), activity, pageUrl, enabled);
        return new MatchResult();
    }
}
