/*
 * Declares the contract for a client event logger that accepts nano protobuf messages (click,
 * show, share, exception, launch, first-launch, fix-app, ODOT, stat and report events), plain page
 * names and key-value strings, and untyped objects. It also exposes session, page and app
 * identifiers, switches for enabling and uploading, flush and reset calls, and registration points
 * for listeners, processors and task callbacks. Most event kinds come in several overloads that
 * add an optional Listener, a boolean flag, a ContentWrapper, CommonParams or a View. Deprecated
 * variants sit beside the named ones for the same event types.
 */
package com.velbeno.gifshow.log;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.packages.nano.ClientLog;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.velbeno.gifshow.log.model.CommonParams;

import app.metrics2.Listener;
import logging.LegacyLogger;
import app.metrics2.ReportListener;
import metrics.Reporter;
import metrics.SelectObservableProvider;
import metrics.Sink;
import metrics.Tracker;

import tasks.TaskEvent;
import tasks.TaskCallback;
import tasks.TaskProcessor;

import com.google.gson.JsonElement;

import java.util.List;

/**
 * Implementations must also satisfy PageLogListener, Sink, Tracker, Reporter and
 * SelectObservableProvider, so code holding any of those types may be handed this logger.
 */
public interface EventLogger extends PageLogListener, Sink, Tracker, Reporter, SelectObservableProvider {

    /**
     * Both arguments are untyped, and nothing in the signature ties them together, so callers and
     * the implementation must agree on what each one holds.
     */
    void logPair(Object object, Object object2);

    void logExceptionOnly(ClientEvent.ExceptionEvent exceptionEvent);

    String getAppId();

    LegacyLogger getLogger();

    /**
     * Page and sub-page arrive as bare strings with no event message; logEventPackage is the
     * variant that carries a typed EventPackage.
     */
    @Deprecated
    void logEventWithParams(String page, String subPage, CommonParams commonParams);

    @Deprecated
    void logOdotEvent(ClientEvent.ODOTEvent odotEvent);

    /**
     * setEnabled and setUploadEnabled are separate boolean switches, and nothing here says how
     * they combine, so check the implementation before relying on either one alone.
     */
    void setEnabled(boolean flag);

    void logEventPackage(String pageName, String name, ClientEvent.EventPackage event, Listener listener);

    void logException(String pageName, ClientEvent.ExceptionEvent exceptionEvent);

    void logStatEvent(String name, ClientStat.StatPackage statPackage, Listener listener);

    void logEventName(String eventName);

    @Deprecated
    void logStringEvent(String eventName, String key, String value);

    /**
     * Shares its parameter order with logClickInView: key, event, callback, flag, content wrapper,
     * common params, view. Keep the two in step when changing either.
     */
    void logShowInView(String key, ClientEvent.ShowEvent event, Listener callback, boolean showFlag,
            ClientContentWrapper.ContentWrapper contentWrapper, CommonParams commonParams, View v);

    List<String> getPageList();

    void logReportEvent(int type, ClientLog.ReportEvent event);

    void logTabEvent(int position, String tabName);

    void logKeyValue(String key, String value);

    String getSrc();

    /**
     * flush and flushEvents both take no arguments and return nothing, and their signatures don't
     * distinguish them.
     */
    void flush();

    void logFirstLaunch(String name, ClientEvent.FirstLaunchEvent event, CommonParams common);

    void logObject(Object object);

    void logObjectData(Object object);

    void logFixApp(String pageName, ClientEvent.FixAppEvent fixApp);

    @Deprecated
    void logClickWithView(ClientEvent.ClickEvent clickEvent, boolean cancel,
            ClientContentWrapper.ContentWrapper contentWrapper, CommonParams commonParams, View v);

    @Deprecated
    void logShare(ClientEvent.ShareEvent shareEvent);

    void setTagState(String type, boolean on, boolean intelligent);

    void flushEvents();

    void setUploadEnabled(boolean uploadEnabled);

    /**
     * Takes the same ImmutableList of ImmutableMap<String, JsonElement> shape that getActivityData
     * returns. Guava's immutable collections reject mutation, so the receiver cannot alter the
     * caller's list.
     */
    void reportActivityData(Activity activity, Listener listener,
            com.google.common.collect.ImmutableList<com.google.common.collect.ImmutableMap<String, JsonElement>> activityData);

    void logClickWithName(String name, ClientEvent.ClickEvent event, Listener listener, boolean cancel,
            ClientContentWrapper.ContentWrapper contentWrapper, CommonParams commonParams);

    /**
     * addCallback and registerCallback both accept a ReportListener, and the interface gives no
     * difference between them.
     */
    void addCallback(ReportListener callback);

    void logExceptionWithParams(String page, ClientEvent.ExceptionEvent exceptionEvent, boolean cancel,
            CommonParams common);

    /**
     * initWithContext and registerContext both take an Android Context. Avoid passing a
     * short-lived Activity where an implementation might keep the reference.
     */
    void initWithContext(Context context);

    void logShareContent(String key, ClientEvent.ShareEvent event, ClientContentWrapper.ContentWrapper contentWrapper);

    void logExceptionEvent(ClientEvent.ExceptionEvent exceptionEvent);

    @Deprecated
    void logFirstLaunchParams(ClientEvent.FirstLaunchEvent firstLaunchEvent, CommonParams commonParams);

    void logClickAction(String name, ClientEvent.ClickEvent event, Listener listener, boolean cancel);

    void logLaunch(String name, ClientEvent.LaunchEvent event);

    /**
     * Parallels reportActivityData but sends activity names as an ImmutableList of strings instead
     * of JSON maps.
     */
    void reportActivityNames(Activity activity, Listener listener, com.google.common.collect.ImmutableList<String> activityNames);

    @Deprecated
    void registerTaskListener(TaskCallback listener);

    @Deprecated
    void logExceptionFlag(ClientEvent.ExceptionEvent event, boolean cancel, CommonParams commonParams);

    @Deprecated
    void logClick(ClientEvent.ClickEvent event);

    void logExceptionWithTag(String type, ClientEvent.ExceptionEvent event);

    void logDataObject(Object object);

    @Deprecated
    LegacyLogger getLegacyLogger();

    void setStatusCode(int statusCode);

    void addProcessor(TaskProcessor taskProcessor);

    /**
     * Takes a single EventAddedListener rather than adding to a collection, unlike addCallback and
     * addProcessor.
     */
    void setEventAddedListener(EventAddedListener listener);

    /**
     * logIntWithParams takes the same key, value and int result, plus CommonParams.
     */
    void logIntValue(String key, String value, int result);

    void logShowWithName(String key, ClientEvent.ShowEvent showEvent, Listener listener, boolean cancel,
            ClientContentWrapper.ContentWrapper contentWrapper, CommonParams commonParams);

    @Deprecated
    void logShowFlag(ClientEvent.ShowEvent showEvent, boolean showMatrix);

    @Deprecated
    void logShareWithContent(ClientEvent.ShareEvent shareEvent, ClientContentWrapper.ContentWrapper contentWrapper);

    @Deprecated
    void logShowWithFlag(ClientEvent.ShowEvent event, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper);

    @Deprecated
    void logClickWithContent(ClientEvent.ClickEvent clickEvent, boolean cancel,
            ClientContentWrapper.ContentWrapper contentWrapper, CommonParams commonParams);

    void logClickTo(String name, ClientEvent.ClickEvent event, Listener listener);

    String getSessionId();

    String getPageName();

    @Deprecated
    void registerStatListener(TaskEvent listener);

    /**
     * Takes a fallback string as its second argument, the same shape as getCustomValue.
     */
    String getStringParam(String key, String defaultValue);

    @Deprecated
    void logShow(ClientEvent.ShowEvent event);

    void logPage(String pageName);

    void logOdotWithName(String pageName, ClientEvent.ODOTEvent event);

    void logRaw(Object object);

    /**
     * Returns a LegacyLogger tied to an Activity and Listener, alongside the parameterless
     * getLogger and the deprecated getLegacyLogger.
     */
    LegacyLogger getActivityLogger(Activity activity, Listener listener);

    void logShowAction(String name, ClientEvent.ShowEvent event, Listener listener, boolean cancel);

    void logPayload(Object object);

    com.google.common.collect.ImmutableList<com.google.common.collect.ImmutableMap<String, JsonElement>> getActivityData();

    /**
     * Part of a ladder of stat overloads: logStatEvent (name, package, listener), this one adding
     * a boolean, and logStatWithParams adding CommonParams on top.
     */
    void logStatWithFlag(String name, ClientStat.StatPackage statPackage, Listener listener, boolean cancel);

    @Deprecated
    void logCustomEvent(String key, String value);

    String getCustomValue(String key, String defaultValue);

    void logStatWithParams(String name, ClientStat.StatPackage statPackage, Listener listener, boolean cancel,
            CommonParams commonParams);

    @Deprecated
    void logStatFlag(ClientStat.StatPackage event, boolean cancel);

    @Deprecated
    void logStat(ClientStat.StatPackage statPackage);

    /**
     * registerTask takes a TaskCallback, and registerStatProcessor takes a TaskEvent; each also
     * takes a type string and a Listener. The deprecated registerTaskListener and
     * registerStatListener take only the callback or event.
     */
    void registerTask(String type, TaskCallback taskListener, Listener listener);

    void logShareWithName(String name, ClientEvent.ShareEvent shareEvent);

    @Deprecated
    void logShowWithContent(ClientEvent.ShowEvent showEvent, boolean showFlag,
            ClientContentWrapper.ContentWrapper contentWrapper, CommonParams params);

    void logShowAt(String name, ClientEvent.ShowEvent showEvent, Listener listener, boolean cancel,
            ClientContentWrapper.ContentWrapper contentWrapper);

    @Deprecated
    void logLaunchEvent(ClientEvent.LaunchEvent launchEvent);

    void registerContext(Context context);

    @Deprecated
    void logClickFlag(ClientEvent.ClickEvent clickEvent, boolean cancel);

    void logIntWithParams(String key, String value, int result, CommonParams commonParams);

    void registerCallback(ReportListener listener);

    /**
     * Matches logShowAt argument for argument, with a ClickEvent in place of a ShowEvent.
     */
    void logClickAt(String name, ClientEvent.ClickEvent clickEvent, Listener listener, boolean cancel,
            ClientContentWrapper.ContentWrapper contentWrapper);

    void logShowTo(String name, ClientEvent.ShowEvent event, Listener listener);

    void setStateFlag(String key, boolean flag);

    void logFixAppEvent(ClientEvent.FixAppEvent event);

    void logClickInView(String key, ClientEvent.ClickEvent event, Listener callback, boolean showFlag,
            ClientContentWrapper.ContentWrapper contentWrapper, CommonParams commonParams, View v);

    void registerStatProcessor(String type, TaskEvent statListener, Listener listener);

    @Deprecated
    void logClickWithFlag(ClientEvent.ClickEvent event, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper);

    /**
     * resetLogs and resetSession are separate calls, so clearing one does not, by this contract,
     * clear the other.
     */
    void resetLogs();

    @Deprecated
    void logPackage(String packageName, ClientEvent.EventPackage eventPackage);

    void resetSession();

    interface EventAddedListener {
        /**
         * Receives the same ClientLog.ReportEvent type that logReportEvent accepts together with
         * an int type.
         */
        void onEventAddedListener(ClientLog.ReportEvent event);
    }
}
