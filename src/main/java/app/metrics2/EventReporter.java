package app.metrics2;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.velbeno.utility.Log;

/**
 * Reports the app's analytics events. Uploading to the log server is not part of this build, so
 * each event is written to the device log.
 */
public final class EventReporter {

    private static final String TAG = "EventReporter";

    private static volatile ClientEvent.UrlPackage currentUrlPackage;
    private static volatile ClientEvent.UrlPackage previousUrlPackage;

    private EventReporter() {
    }

    /** The uploading logger; this build uploads nothing (events go to the device log), so there is none. */
    private static final String SESSION_ID = java.util.UUID.randomUUID().toString();

    /** Starts the event trace of a page. */
    public static talnelio.TalneLio startTrace() {
        return new talnelio.TalneLio(java.util.UUID.randomUUID().toString());
    }

    /** Whether the trace can hand its processor to the event logger. */
    public static boolean isSupportTraceProcessor(talnelio.TalneLio trace) {
        return trace != null && trace.getProcessor() != null;
    }

    /** The log session of this app process. */
    public static String getSessionId() {
        return SESSION_ID;
    }

    public static Object getLogger() {
        return null;
    }

    /** A custom key/value event. */
    public static void w(String key, String value) {
        Log.d(TAG, "custom " + key + " " + value);
    }

    /** A custom key/value event of the given event type. */
    public static void reportCustomEvent(String key, String value, int type) {
        Log.d(TAG, "custom(" + type + ") " + key + " " + value);
    }

    /** The page now shown becomes the current page, the one before it the previous page. */
    public static synchronized void setCurrentUrlPackage(ClientEvent.UrlPackage urlPackage) {
        previousUrlPackage = currentUrlPackage;
        currentUrlPackage = urlPackage;
    }

    /** How the next page is shown (1: first page, 5: slid to the next, 6: slid back). */
    public static void setShowType(int type) {
        Log.d(TAG, "show type " + type);
    }

    public static ClientEvent.UrlPackage getCurrentUrlPackage() {
        return currentUrlPackage;
    }

    public static ClientEvent.UrlPackage getPreviousUrlPackage() {
        return previousUrlPackage;
    }

    /** The package of the page the listener describes: the current or the previous page when its name matches, else null. */
    public static ClientEvent.UrlPackage getUrlPackage(Listener listener) {
        String pageName = listener.getPageName();
        ClientEvent.UrlPackage current = currentUrlPackage;
        if (current != null && current.page2.equals(pageName)) {
            return current;
        }
        ClientEvent.UrlPackage previous = previousUrlPackage;
        if (previous != null && previous.page2.equals(pageName)) {
            return previous;
        }
        return null;
    }

    /** A page's package as it stands. */
    public static void reportUrlPackage(ClientEvent.UrlPackage urlPackage) {
        Log.d(TAG, "url package " + urlPackage.page2 + " " + urlPackage.identity + " " + urlPackage.entryPageId);
    }

    /** A custom event with its JSON value, at the given log level. */
    public static void report(String key, String value, int level) {
        Log.d(TAG, "custom " + key + " " + value + " level " + level);
    }

    /** A custom event with its JSON value. */
    public static void report(String key, String value) {
        w(key, value);
    }

    /** An event of the given type with no content (type 3: a page closed by swipe-back). */
    public static void report(int type) {
        Log.d(TAG, "event " + type);
    }

    /** An element event (type 1: a click) with its content package, if any. */
    public static void report(int type, ClientEvent.ElementPackage element, Object content) {
        Log.d(TAG, "element " + type + " " + element.action2 + " " + content);
    }

    /** A show event of an element on the page, with its content package. */
    public static void reportShow(String page, String params, int type, ClientEvent.ElementPackage element,
            ClientContent.ContentPackage content, Object extra) {
        Log.d(TAG, "show " + type + " " + element.action2 + " " + element.params + " @" + page + " " + content);
    }

    /** A click event of an element on the page, with its content package. */
    public static void reportClick(String page, String params, int type, ClientEvent.ElementPackage element,
            ClientContent.ContentPackage content, Object extra) {
        Log.d(TAG, "click " + type + " " + element.action2 + " " + element.params + " @" + page + " " + content);
    }

    /** A show event of an element on the current page (type: how it was shown), with its content package. */
    public static void reportShow(int type, ClientEvent.ElementPackage element, ClientContent.ContentPackage content) {
        Log.d(TAG, "show " + type + " " + element.action2 + " " + element.params + " " + content);
    }

    /** A click event of an element on the current page, with its content package. */
    public static void reportClick(int type, ClientEvent.ElementPackage element, ClientContent.ContentPackage content) {
        Log.d(TAG, "click " + type + " " + element.action2 + " " + element.params + " " + content);
    }

    /** An error event with its details (for example a stack trace). */
    public static void reportError(String key, String value) {
        Log.e(TAG, "error " + key + " " + value);
    }

    /** A statistics record with the common parameters of its business; realtime ones would be sent at once. */
    public static void report(com.kuaishou.client.log.stat.packages.nano.ClientStat.StatPackage statPackage, boolean realtime,
            com.velbeno.gifshow.log.model.CommonParams commonParams) {
        Log.d(TAG, "stat " + statPackage + " realtime " + realtime + " service " + commonParams.mServiceName
                + " subBiz " + commonParams.mSubBiz + " activityTag " + commonParams.mActivityTag);
    }

    /** A statistics record with its feed's log context. */
    public static void reportStat(statlog.StatRequestBuilder request) {
        Log.d(TAG, "stat " + request.statPackage + " feed " + (request.feedLogCtx != null ? request.feedLogCtx.mLogTag : null));
    }

    /** A statistics record (for example a playback's QoS). */
    public static void addStatPackage(com.kuaishou.client.log.stat.packages.nano.ClientStat.StatPackage statPackage) {
        Log.d(TAG, "stat " + statPackage);
    }

    /** A custom event. */
    public static void logEvent(String key, String value) {
        w(key, value);
    }

    /** A custom event at the given log level. */
    public static void logEvent(String key, String value, int level) {
        report(key, value, level);
    }

    /** A custom event of the given event type. */
    public static void logEventWithType(String key, String value, int type) {
        reportCustomEvent(key, value, type);
    }

    /** A task event of the session sessionId (the current one when empty). */
    public static void logTaskEvent(String sessionId, Object extra, Object event) {
        Log.d(TAG, String.valueOf(event));
    }

    /** A task event. */
    public static void log(Object event) {
        Log.d(TAG, String.valueOf(event));
    }


    /** The side panel of the listener's page was opened. */
    public static void onPanelOpened(Listener listener) {
        Log.d(TAG, "show SIDE_PANEL_OPEN @" + listener.getPageName() + " " + listener.getPageParams());
    }

    /** An element event (type 1: a click) about the content, if any. */
    public static void logClickEvent(int type, ClientEvent.ElementPackage element, ClientContent.ContentPackage content) {
        Log.d(TAG, "click " + type + " " + element.action2 + " " + element.action + " " + element.params + " " + describe(content));
    }

    /** An element shown (type: the show kind) about the content, if any. */
    public static void logShowEvent(int type, ClientEvent.ElementPackage element, ClientContent.ContentPackage content) {
        Log.d(TAG, "show " + type + " " + element.action2 + " " + element.params + " " + describe(content));
    }

    /** A click of the page with the given page id (null: the current page). */
    public static void logClickEventForPage(String pageId, Object page, int type, ClientEvent.ElementPackage element,
            ClientContent.ContentPackage content, Object extra) {
        Log.d(TAG, "click @" + pageId + " " + type + " " + element.action2 + " " + element.params + " " + describe(content));
    }

    /** A task event of the page with the given page id (the page's own description when given). */
    public static void logTaskEventForPage(String pageId, Listener page, tasklog.TaskEvent event) {
        Log.d(TAG, "task @" + pageId + (page == null ? "" : " " + page.getPageName()) + " " + event);
    }

    /** A click of a custom page id, outside the page stack. */
    public static void logCustomClickEvent(String pageId, Object page, int type, ClientEvent.ElementPackage element,
            ClientContent.ContentPackage content, Object extra) {
        logClickEventForPage(pageId, page, type, element, content, extra);
    }

    public static void logTaskEvent(tasklog.TaskEvent event) {
        Log.d(TAG, String.valueOf(event));
    }

    /** An element event of the given type on the page urlPackage (null: no page). */
    public static void logElementEvent(ClientEvent.UrlPackage urlPackage, String sessionId, int type, ClientEvent.ElementPackage element, Object content) {
        Log.d(TAG, "element " + type + " " + element.action + " " + element.status + (urlPackage == null ? "" : " page " + urlPackage.page));
    }

    public static void logElementEvent(logevent.ElementEventParams params) {
        Log.d(TAG, "element " + params.type + " " + params.elementPackage.action2 + " " + params.elementPackage.params);
    }

    public static void reportShow(event.ShowEventBuilder builder) {
        logShowEvent(builder.type, builder.elementPackage, builder.contentPackage);
    }

    public static void reportClick(event.ClickEventBuilder builder) {
        logClickEvent(builder.type, builder.elementPackage, builder.contentPackage);
    }

    /** A custom event at the given log level. */
    public static void logCustomEvent(String key, String value, int level) {
        report(key, value, level);
    }

    /** An exception event: its type and message. */
    public static void logExceptionEvent(ClientEvent.ExceptionEvent event) {
        Log.e(TAG, "exception " + event.type + " " + event.message);
    }

    /** An action event: its action code, event type and status. */
    public static void reportEvent(int action, int type, int status) {
        Log.d(TAG, "event " + action + " type " + type + " status " + status);
    }

    private static String describe(ClientContent.ContentPackage content) {
        if (content == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        if (content.loginSourcePackage != null) {
            text.append("loginSource ").append(content.loginSourcePackage.source).append(' ')
                    .append(content.loginSourcePackage.sourceExtInfo);
        }
        if (content.thirdPartyBindPackage != null) {
            text.append(" platform ").append(content.thirdPartyBindPackage.platform);
        }
        return text.toString().trim();
    }
}
