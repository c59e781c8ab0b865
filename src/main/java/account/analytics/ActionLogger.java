/*
 * Builds and reports analytics events for account flows: a click for an SMS-code action, a task
 * event for entering an SMS code on a fixed page, and task events for third-party login steps.
 * Each method first offers the call to PatchProxy and runs its own body only when PatchProxy does
 * not take the call over. createThirdPartyEvent delegates to createThirdPartyEventWithError with a
 * null error. That method returns the built event instead of sending it, so callers must report it
 * themselves.
 */
package account.analytics;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.retrofit.model.KwaiException;

import tasklog.TaskEvent;

import app.metrics2.EventReporter;

import util.StringUtils;

public class ActionLogger {
    public ActionLogger() {
    }

    public static void logSmsCodeEvent() {
        if (!PatchProxy.applyVoid(null, null, ActionLogger.class, "10")) {
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.action = 1091;
            EventReporter.logClickEvent(1, elementPackage, null);
        }
    }

    public static void logInputSmsCode(int actionType) {
        if (!(PatchProxy.isSupport(ActionLogger.class) && PatchProxy.applyVoidOneRefs(actionType, null, ActionLogger.class, "1"))) {
            TaskEvent event = TaskEvent.ofName(actionType, "INPUT_SMS_AUTHENTICATION_CODE");
            ClientEvent.UrlPackage urlPackage = new ClientEvent.UrlPackage();
            // Page and params are the same on every call; only actionType changes between events.
            urlPackage.page = 32018;
            urlPackage.params = "source = 3";
            event.setUrlPackage(urlPackage);
            EventReporter.logTaskEvent(event);
        }
    }

    public static TaskEvent createThirdPartyEvent(String platform, int actionType, int eventType) {
        if (PatchProxy.isSupport(ActionLogger.class)) {
            Object result = PatchProxy.applyThreeRefs(platform, actionType, eventType, null, ActionLogger.class, "2");
            // PatchProxyResult.class marks a call that PatchProxy did not handle; any other value
            // is returned in place of the built event.
            if (result != PatchProxyResult.class) {
                return (TaskEvent) result;
            }
        }
        return createThirdPartyEventWithError(platform, actionType, eventType, null);
    }

    public static TaskEvent createThirdPartyEventWithError(String platform, int actionType, int eventType, Throwable error) {
        if (PatchProxy.isSupport(ActionLogger.class)) {
            Object result = PatchProxy.applyFourRefs(platform, actionType, eventType, error, null, ActionLogger.class, "3");
            if (result != PatchProxyResult.class) {
                return (TaskEvent) result;
            }
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        if (!StringUtils.isEmpty(platform)) {

            // Any non-empty platform other than "weixin" is named "QQ", so "qq" and "weibo" both
            // give "QQ". An empty platform leaves the name unset.
            elementPackage.name = "weixin".equals(platform) ? "wechat" : "QQ";
        }

        elementPackage.type = 1;
        elementPackage.action = eventType;
        ClientEvent.ResultPackage results = null;
        // With no error the result package stays null and is set as null below. Only a
        // KwaiException adds a code; any other throwable adds just its message.
        if (error != null) {
            results = new ClientEvent.ResultPackage();
            if (error instanceof KwaiException) {
                results.message = ((KwaiException) error).mErrorMessage;
                results.code = ((KwaiException) error).mErrorCode;
            } else {
                results.message = error.getMessage();
            }
        }

        // eventType is used twice: as the element action above and as the event's action here,
        // paired with actionType.
        TaskEvent event = TaskEvent.ofAction(actionType, eventType);
        event.setElementPackage(elementPackage);
        event.setResultPackage(results);
        return event;
    }
}
