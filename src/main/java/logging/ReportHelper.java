/*
 * Each method makes one call on the logger it is given, passing its own arguments through and
 * filling the left-out ones with null, or false for a cancel flag. The called method usually bears
 * the name of another helper here, so click calls go from logClick through logClickFlag,
 * logClickWithFlag, logClickWithContent and logClickWithView to logClickInView. Nothing is checked
 * or returned, so a null logger throws NullPointerException at that one call.
 */
package logging;

import android.view.View;

import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.velbeno.gifshow.log.EventLogger;
import com.velbeno.gifshow.log.model.CommonParams;

import app.metrics2.Listener;
import tasks.TaskCallback;
import tasks.TaskEvent;

/**
 * The short forms of the event logger's calls: each hands its event on to the next fuller overload
 * of the same logger with the missing parts left out (no page name, listener, content, params or
 * view), so an implementation only has to handle the fullest forms.
 */
public final class ReportHelper {
    private ReportHelper() {
    }

    public static void logClick(EventLogger logger, ClientEvent.ClickEvent event) {
        // A dropped cancel flag becomes false, as also in logClickTo, logShowOnly and logStat.
        logger.logClickFlag(event, false);
    }

    public static void logClickFlag(EventLogger logger, ClientEvent.ClickEvent event, boolean cancel) {
        logger.logClickWithFlag(event, cancel, null);
    }

    public static void logClickWithFlag(EventLogger logger, ClientEvent.ClickEvent event, boolean cancel,
            ClientContentWrapper.ContentWrapper content) {
        logger.logClickWithContent(event, cancel, content, null);
    }

    public static void logClickWithContent(EventLogger logger, ClientEvent.ClickEvent event, boolean cancel,
            ClientContentWrapper.ContentWrapper content, CommonParams params) {
        logger.logClickWithView(event, cancel, content, params, null);
    }

    public static void logClickWithView(EventLogger logger, ClientEvent.ClickEvent event, boolean cancel,
            ClientContentWrapper.ContentWrapper content, CommonParams params, View view) {
        // The fullest click form takes name, event, listener, cancel, content, params and view;
        // here name and listener are null while the caller's view is kept.
        logger.logClickInView(null, event, null, cancel, content, params, view);
    }

    public static void logClickTo(EventLogger logger, String name, ClientEvent.ClickEvent event, Listener listener) {
        // Named form: name and listener are passed on, and cancel becomes false.
        logger.logClickAction(name, event, listener, false);
    }

    public static void logClickAction(EventLogger logger, String name, ClientEvent.ClickEvent event, Listener listener,
            boolean cancel) {
        logger.logClickAt(name, event, listener, cancel, null);
    }

    public static void logClickWithName(EventLogger logger, String name, ClientEvent.ClickEvent event, Listener listener,
            boolean cancel, ClientContentWrapper.ContentWrapper content) {
        // Has the same name as the called logger method, which takes one argument more: params,
        // passed as null.
        logger.logClickWithName(name, event, listener, cancel, content, null);
    }

    public static void logClickEvent(EventLogger logger, String name, ClientEvent.ClickEvent event, Listener listener,
            boolean cancel, ClientContentWrapper.ContentWrapper content, CommonParams params) {
        // Only the view is left out, so this reaches the fullest click form with view null.
        logger.logClickInView(name, event, listener, cancel, content, params, null);
    }

    public static void logShowOnly(EventLogger logger, ClientEvent.ShowEvent event) {
        logger.logShowFlag(event, false);
    }

    public static void logShowFlag(EventLogger logger, ClientEvent.ShowEvent event, boolean cancel) {
        logger.logShowWithFlag(event, cancel, null);
    }

    public static void logShowWithContent(EventLogger logger, ClientEvent.ShowEvent event, boolean cancel,
            ClientContentWrapper.ContentWrapper content) {
        // Calls the logger's logShowWithContent of the same name, with params added as null.
        logger.logShowWithContent(event, cancel, content, null);
    }

    public static void logShowWithParams(EventLogger logger, ClientEvent.ShowEvent event, boolean cancel,
            ClientContentWrapper.ContentWrapper content, CommonParams params) {
        // Unlike logClickWithContent, this skips a view step and goes straight to logShowInView
        // with name, listener and view null.
        logger.logShowInView(null, event, null, cancel, content, params, null);
    }

    public static void logShowTo(EventLogger logger, String name, ClientEvent.ShowEvent event, Listener listener) {
        logger.logShowAction(name, event, listener, false);
    }

    /**
     * Named-form step that keeps name and listener and passes content as null to logShowAt.
     */
    public static void logShowWithFlag(EventLogger logger, String name, ClientEvent.ShowEvent event, Listener listener,
            boolean cancel) {
        logger.logShowAt(name, event, listener, cancel, null);
    }

    public static void logShowAt(EventLogger logger, String name, ClientEvent.ShowEvent event, Listener listener,
            boolean cancel, ClientContentWrapper.ContentWrapper content) {
        logger.logShowWithName(name, event, listener, cancel, content, null);
    }

    public static void logShowEvent(EventLogger logger, String name, ClientEvent.ShowEvent event, Listener listener,
            boolean cancel, ClientContentWrapper.ContentWrapper content, CommonParams params) {
        logger.logShowInView(name, event, listener, cancel, content, params, null);
    }

    public static void logShare(EventLogger logger, ClientEvent.ShareEvent event) {
        // logShareWithContent and logShareWithName call logShareContent(name, event, content) with
        // the left-out argument null; logShare goes through the logger's logShareWithContent
        // instead.
        logger.logShareWithContent(event, null);
    }

    public static void logShareWithContent(EventLogger logger, ClientEvent.ShareEvent event,
            ClientContentWrapper.ContentWrapper content) {
        logger.logShareContent(null, event, content);
    }

    public static void logShareWithName(EventLogger logger, String name, ClientEvent.ShareEvent event) {
        logger.logShareContent(name, event, null);
    }

    public static void logExceptionEvent(EventLogger logger, ClientEvent.ExceptionEvent event) {
        // Goes through logExceptionFlag with cancel false and params null, while logExceptionOnly
        // below calls logException(null, event) directly.
        logger.logExceptionFlag(event, false, null);
    }

    public static void logExceptionOnly(EventLogger logger, ClientEvent.ExceptionEvent event) {
        logger.logException(null, event);
    }

    public static void logExceptionFlag(EventLogger logger, ClientEvent.ExceptionEvent event, boolean cancel,
            CommonParams params) {
        // The first slot of logExceptionWithParams is the one logExceptionWithTag fills with its
        // tag; here it is null.
        logger.logExceptionWithParams(null, event, cancel, params);
    }

    public static void logExceptionWithTag(EventLogger logger, String tag, ClientEvent.ExceptionEvent event) {
        logger.logExceptionWithParams(tag, event, false, null);
    }

    public static void logStat(EventLogger logger, ClientStat.StatPackage stat) {
        logger.logStatFlag(stat, false);
    }

    public static void logStatFlag(EventLogger logger, ClientStat.StatPackage stat, boolean cancel) {
        // The helper logStatWithFlag then adds params as null for logStatWithParams; this one
        // leaves name and listener null.
        logger.logStatWithFlag(null, stat, null, cancel);
    }

    public static void logStatWithFlag(EventLogger logger, String name, ClientStat.StatPackage stat, Listener listener,
            boolean cancel) {
        logger.logStatWithParams(name, stat, listener, cancel, null);
    }

    public static void logStatPackage(EventLogger logger, String name, ClientStat.StatPackage stat, Listener listener) {
        logger.logStatWithFlag(name, stat, listener, false);
    }

    public static void logEventWithParams(EventLogger logger, String page, String name, CommonParams params) {
        logger.logEventPackage(page, name, null, null);
    }

    public static void logPackage(EventLogger logger, String name, ClientEvent.EventPackage eventPackage) {
        // The page name and the last argument are passed as null.
        logger.logEventPackage(null, name, eventPackage, null);
    }

    public static void logFirstLaunchParams(EventLogger logger, ClientEvent.FirstLaunchEvent event, CommonParams params) {
        // The first argument of this and the logFixApp, logOdotWithName and logLaunch calls below
        // is passed as null.
        logger.logFirstLaunch(null, event, params);
    }

    public static void logFixAppEvent(EventLogger logger, ClientEvent.FixAppEvent event) {
        logger.logFixApp(null, event);
    }

    public static void logOdotEvent(EventLogger logger, ClientEvent.ODOTEvent event) {
        logger.logOdotWithName(null, event);
    }

    public static void logLaunchEvent(EventLogger logger, ClientEvent.LaunchEvent event) {
        logger.logLaunch(null, event);
    }

    public static void logIntValue(EventLogger logger, String key, String value, int result) {
        // Adds a trailing null after result for logIntWithParams.
        logger.logIntWithParams(key, value, result, null);
    }

    /** A custom event is a key/value event. */
    public static void logKeyValue(EventLogger logger, String key, String value) {
        logger.logKeyValue(key, value);
    }

    public static void setStateFlag(EventLogger logger, String key, boolean on) {
        // The third argument to setTagState is fixed at false.
        logger.setTagState(key, on, false);
    }

    /** The status code is logged as a key/value event. */
    public static void setStatusCode(EventLogger logger, int statusCode) {
        // setStatusCode(logger, 404) logs key status_code with value "404".
        logger.logKeyValue("status_code", String.valueOf(statusCode));
    }

    public static void registerTaskListener(EventLogger logger, TaskCallback callback) {
        // Both register calls pass null in the first and third positions and forward only the
        // callback or listener.
        logger.registerTask(null, callback, null);
    }

    public static void registerStatListener(EventLogger logger, TaskEvent listener) {
        logger.registerStatProcessor(null, listener, null);
    }
}
