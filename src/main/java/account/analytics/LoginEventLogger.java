/*
 * Logs a third-party bind element event and a LOGIN_OR_SIGNUP task event. Both methods write a new
 * ThirdPartyBindPackage into the caller's contentPackage before reporting, so that package must be
 * non-null and is changed in place.
 */
package account.analytics;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import app.metrics2.EventReporter;
import app.metrics2.Listener;

import app.misc2.JsonBuilder;

import session.LoginSessionHelper;

import tasklog.TaskEvent;

import login.LoginLogger;

public class LoginEventLogger {
    public static void logThirdPartyBind(ClientContent.ContentPackage contentPackage, int platform) {
        if (PatchProxy.isSupport(LoginEventLogger.class) && PatchProxy.applyVoidTwoRefs(contentPackage, platform, null, LoginEventLogger.class, "5")) {
            return;
        }
        ClientContent.ThirdPartyBindPackage bindPackage = new ClientContent.ThirdPartyBindPackage();
        bindPackage.platform = platform;
        contentPackage.thirdPartyBindPackage = bindPackage;
        // Passes an empty name, 3 and 826 to ElementLogger.logElementEvent; this method adds only
        // the bind platform.
        ElementLogger.logElementEvent("", 3, 826, contentPackage);
    }

    public static void logLoginResult(int code, int status, String content, ClientContent.ContentPackage contentPackage, Listener eventListener, LoginSessionHelper loginSessionHelper) {
        if (PatchProxy.isSupport(LoginEventLogger.class) && PatchProxy.applyVoid(new Object[]{code, status, content, contentPackage, eventListener, loginSessionHelper}, null, LoginEventLogger.class, "9")) {
            return;
        }
        // code is both the TaskEvent's first value and the trigger for the LOGIN status when it is
        // 7, while status and content fill the result package.
        TaskEvent taskEvent = TaskEvent.create(code, "LOGIN_OR_SIGNUP");
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        JsonBuilder jsonBuilder = LoginLogger.buildLoginParams(loginSessionHelper);
        // eventListener must be non-null, since its result type is read without a check.
        jsonBuilder.putString("login_result_type", eventListener.getLoginResultType());
        if (code == 7) {
            jsonBuilder.putString("status", "LOGIN");
        }
        elementPackage.params = jsonBuilder.toJsonString();
        ClientContent.ThirdPartyBindPackage bindPackage = new ClientContent.ThirdPartyBindPackage();
        // The bind platform is fixed at 1 whatever the input, and the page id passed to the
        // reporter is empty.
        bindPackage.platform = 1;
        contentPackage.thirdPartyBindPackage = bindPackage;
        ClientEvent.ResultPackage resultPackage = new ClientEvent.ResultPackage();
        resultPackage.code = status;
        resultPackage.message = content;
        taskEvent.setContentPackage(contentPackage);
        taskEvent.setResultPackage(resultPackage);
        taskEvent.setElementPackage(elementPackage);
        EventReporter.logTaskEventForPage("", eventListener, taskEvent);
    }
}
