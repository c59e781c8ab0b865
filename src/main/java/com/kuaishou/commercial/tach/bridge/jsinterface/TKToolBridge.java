/*
 * Implements the client-log module: setClientLog hands a SetClientLogCallable to the io scheduler
 * and sends its result or error to the bridge callback through the matching consumer. LogReporter,
 * shared through the static logReporter field, keeps the set of page URLs whose client log is on.
 */
package com.kuaishou.commercial.tach.bridge.jsinterface;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import app.bridge3.BridgeCallback;
import app.zalnedex.bridge.ClientLogModule;
import app.zalnedex.bridge.ErrorCallbackConsumer;
import app.zalnedex.bridge.SetClientLogCallable;
import app.zalnedex.bridge.SuccessCallbackConsumer;
import app.zalnedex.bridge.ToolModuleNames;
import app.zalnedex.bridge.ZalnedexContext;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * The "tool" module of a dynamic-template page: switches the client log of the page's URL on or
 * off, in the background, and answers the script when done.
 */
public class TKToolBridge implements ClientLogModule {
    public static final LogReporter logReporter = new LogReporter();

    @Override
    public void setClientLog(ZalnedexContext context, Activity activity, String tag, BridgeCallback<Object> callback) {
        // setClientLog returns before the work finishes; the script learns the outcome only
        // through the callback.
        Observable.fromCallable(new SetClientLogCallable(context, activity, tag))
                .subscribeOn(Schedulers.io())
                .subscribe(new SuccessCallbackConsumer(callback), new ErrorCallbackConsumer(callback));
    }

    @Override
    public String getModuleName() {
        // The name comes from ToolModuleNames, not from a field here.
        return ToolModuleNames.getToolName(this);
    }

    /** The page URLs whose client logs are on. */
    public static final class LogReporter {
        /**
         * Synchronized so that report and isEnabled may be called from different threads; only
         * membership is ever read.
         */
        private final Set<String> enabledPages = Collections.synchronizedSet(new LinkedHashSet<>());

        public void report(Context context, Activity activity, String pageUrl, boolean enabled) {
            // Adding a URL that is already present, or removing one that is absent, changes
            // nothing; the log line is written either way.
            if (enabled) {
                enabledPages.add(pageUrl);
            } else {
                enabledPages.remove(pageUrl);
            }
            Log.i("TKToolBridge", "client log " + (enabled ? "on" : "off") + " for " + pageUrl);
        }

        public boolean isEnabled(String pageUrl) {
            return enabledPages.contains(pageUrl);
        }
    }
}
