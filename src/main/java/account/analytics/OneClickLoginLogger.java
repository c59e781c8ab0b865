/*
 * Reports one-click login task events. A show event and a result event share the
 * LAST_INFORMATION_ONE_CLICK_LOGIN task name; the result event carries the caller's content
 * package and an error message. logLoginOrSignup sends a LOGIN_OR_SIGNUP event for the listener's
 * page. Its params come from login.LoginLogger and the listener's result type, and it also carries
 * the login source, a fixed bind platform, the result code and message, and the user id when the
 * response has one. PatchProxy is offered each call before the body runs.
 */
package account.analytics;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.model.user.UserInfo;
import com.kwai.robust.PatchProxy;

import app.misc2.JsonBuilder;

import tasklog.TaskEvent;

import app.metrics2.EventReporter;
import app.metrics2.Listener;

import account.LoginResponse;

import session.LoginSessionHelper;

import ur2.LoginSession;

import util.StringUtils;

public class OneClickLoginLogger {
    public OneClickLoginLogger() {
    }

    public static void logOneClickLoginShow(int taskId) {
        if (!(PatchProxy.isSupport(OneClickLoginLogger.class) && PatchProxy.applyVoidOneRefs(taskId, null, OneClickLoginLogger.class, "4"))) {
            TaskEvent task = TaskEvent.ofName(taskId, "LAST_INFORMATION_ONE_CLICK_LOGIN");
            ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
            // The user package is attached empty; no user fields are filled for the show event.
            contentPackage.userPackage = new ClientContent.UserPackage();
            ClientContent.LoginSourcePackage loginSourcePackage = new ClientContent.LoginSourcePackage();
            // The source is read from LoginSession when the event is logged, not passed in by the
            // caller.
            loginSourcePackage.source = LoginSession.getSource();
            contentPackage.loginSourcePackage = loginSourcePackage;
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            task.setContentPackage(contentPackage);
            task.setElementPackage(elementPackage);
            EventReporter.logTaskEvent(task);
        }
    }

    public static void logOneClickLoginResult(ClientContent.ContentPackage contentPackage, int taskId, String errorMsg) {
        if (!(PatchProxy.isSupport(OneClickLoginLogger.class) && PatchProxy.applyVoidThreeRefs(contentPackage, taskId, errorMsg, null, OneClickLoginLogger.class, "3"))) {
            TaskEvent task = TaskEvent.ofName(taskId, "LAST_INFORMATION_ONE_CLICK_LOGIN");
            ClientEvent.ResultPackage resultPackage = new ClientEvent.ResultPackage();
            resultPackage.message = StringUtils.safeString(errorMsg);
            task.setContentPackage(contentPackage);
            task.setResultPackage(resultPackage);
            EventReporter.logTaskEvent(task);
        }
    }

    public static void logLoginOrSignup(LoginResponse loginInfo, int code, String message, int taskId, Listener listener, LoginSessionHelper extraInfo) {
        if (!(PatchProxy.isSupport(OneClickLoginLogger.class) && PatchProxy.applyVoid(new Object[]{loginInfo, code, message, taskId, listener, extraInfo}, null, OneClickLoginLogger.class, "2"))) {
            TaskEvent task = TaskEvent.ofName(taskId, "LOGIN_OR_SIGNUP");
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            JsonBuilder jsonBuilder = login.LoginLogger.buildLoginParams(extraInfo);
            Listener page = listener;
            // listener must not be null here, because its result type is read without a check.
            jsonBuilder.putString("login_result_type", page.getLoginResultType());
            // status is added only for task 7 with a non-null response. A new third-platform user
            // gives "SIGNUP" and an existing one gives "LOGIN".
            if (taskId == 7 && loginInfo != null) {
                jsonBuilder.putString("status", loginInfo.mIsNewThirdPlatformUser ? "SIGNUP" : "LOGIN");
            }
            elementPackage.params = jsonBuilder.toJsonString();

            ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
            (contentPackage.loginSourcePackage = new ClientContent.LoginSourcePackage()).source = LoginSession.getSource();
            // A null extraInfo stores an empty ext info string; the field is still set.
            contentPackage.loginSourcePackage.sourceExtInfo = extraInfo == null ? "" : StringUtils.safeString(extraInfo.mExtraInfoParams);
            (contentPackage.thirdPartyBindPackage = new ClientContent.ThirdPartyBindPackage()).platform = 45;

            ClientEvent.ResultPackage resultPackage = new ClientEvent.ResultPackage();
            resultPackage.code = code;
            resultPackage.message = message;

            ClientContent.BatchUserPackage batchUserPackage = new ClientContent.BatchUserPackage();
            ClientContent.UserPackage userPackage = new ClientContent.UserPackage();
            if (loginInfo != null) {
                UserInfo userInfo = loginInfo.mUserInfo;
                // A batch user package is attached only when the response has user info with a
                // non-empty id, and it then holds a one-element array. In every other case
                // batchUserPackage is left unset.
                if (userInfo != null && !StringUtils.isEmpty(userInfo.mId)) {
                    userPackage.identity = loginInfo.mUserInfo.mId;
                    (batchUserPackage.userPackage = new ClientContent.UserPackage[1])[0] = userPackage;
                    contentPackage.batchUserPackage = batchUserPackage;
                }
            }

            task.setResultPackage(resultPackage);
            task.setContentPackage(contentPackage);
            task.setElementPackage(elementPackage);
            // The event is sent for the listener's page under a fixed page key string.
            EventReporter.logTaskEventForPage("306574", page, task);
        }
    }


}
