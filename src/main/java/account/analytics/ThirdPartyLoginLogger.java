/*
 * Reports a LOGIN_OR_SIGNUP task event for third-party login. It accepts a null listener, sets a
 * different fixed bind platform and adds no user package. Params come from login.LoginLogger plus
 * the listener's login result type, or an empty one when there is no listener, and a status for
 * task 7. The content package carries the login source and extra info, and the result package
 * carries the code and message. PatchProxy may take over first.
 */
package account.analytics;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.log.EventLogger;

import app.misc2.JsonBuilder;

import service.ServiceLocator;

import tasklog.TaskEvent;

import app.metrics2.EventReporter;
import app.metrics2.Listener;

import account.LoginResponse;

import session.LoginSessionHelper;

import ur2.LoginSession;

import util.StringUtils;

public class ThirdPartyLoginLogger {
    public ThirdPartyLoginLogger() {
    }

    public static void logThirdPartyLogin(final LoginResponse loginInfo, final int code, final String message, int taskId, final Listener listener, final LoginSessionHelper extraInfo) {
        if (!(PatchProxy.isSupport(ThirdPartyLoginLogger.class) && PatchProxy.applyVoid(new Object[]{loginInfo, code, message, taskId, listener, extraInfo}, null, ThirdPartyLoginLogger.class, "3"))) {
            TaskEvent task = TaskEvent.ofName(taskId, "LOGIN_OR_SIGNUP");
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            JsonBuilder jsonBuilder = login.LoginLogger.buildLoginParams(extraInfo);
            String emptyExtInfo = "";
            // Without a listener the result type is stored as an empty string, so the
            // login_result_type key is present in both branches.
            if (listener != null) {
                jsonBuilder.putString("login_result_type", listener.getLoginResultType());
            } else {
                ((EventLogger) ServiceLocator.get(1261527171)).getLogger();
                jsonBuilder.putString("login_result_type", "");
            }

            // status is added only for task 7 with a response: "SIGNUP" for a new third-platform
            // user, otherwise "LOGIN".
            if (taskId == 7 && loginInfo != null) {
                jsonBuilder.putString("status", loginInfo.mIsNewThirdPlatformUser ? "SIGNUP" : "LOGIN");
            }
            elementPackage.params = jsonBuilder.toJsonString();

            ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
            (contentPackage.loginSourcePackage = new ClientContent.LoginSourcePackage()).source = LoginSession.getSource();
            // A null extraInfo stores the empty string held in emptyExtInfo.
            contentPackage.loginSourcePackage.sourceExtInfo = extraInfo != null ? StringUtils.safeString(extraInfo.mExtraInfoParams) : emptyExtInfo;
            (contentPackage.thirdPartyBindPackage = new ClientContent.ThirdPartyBindPackage()).platform = 60;

            ClientEvent.ResultPackage resultPackage = new ClientEvent.ResultPackage();
            resultPackage.code = code;
            resultPackage.message = message;

            task.setResultPackage(resultPackage);
            task.setContentPackage(contentPackage);
            task.setElementPackage(elementPackage);
            // The page key is null here, and listener can also be null when it reaches the
            // reporter.
            EventReporter.logTaskEventForPage(null, listener, task);
        }
    }


}
