/*
 * Builds client log events for login and authentication screens and passes each to EventReporter
 * as a show, click, custom click or task event. Every method is static and first offers the call
 * to PatchProxy, returning without logging when that check succeeds. Simple UI events fill an
 * ElementPackage with an action name and params. The login result methods start from
 * LoginLogger.buildLoginParams, add a result type and a SIGNUP/LOGIN status, attach result,
 * content and third-party bind packages to a TaskEvent, and report it for page "306574".
 * logLoginResult is a thin wrapper over logLoginResultDetail with an empty extra.
 */
package account.analytics;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.weapon.i.WeaponHI;
import com.kwai.framework.model.user.UserInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.metrics2.EventReporter;
import app.metrics2.Listener;

import app.misc2.JsonBuilder;

import session.LoginSessionHelper;

import tasklog.TaskEvent;

import login.LoginLogger;

import ur2.LoginSession;

import util.StringUtils;

import account.LoginResponse;

public class AuthEventLogger {
    /**
     * Reports a show event of type 1 tagged KEY_BOARD_BUTTON, with no content package.
     */
    public static void logKeyboardButtonShow() {
        if (PatchProxy.applyVoid(null, null, AuthEventLogger.class, "23")) {
            return;
        }
        ClientEvent.ShowEvent showEvent = new ClientEvent.ShowEvent();
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        showEvent.elementPackage = elementPackage;
        elementPackage.action2 = "KEY_BOARD_BUTTON";
        EventReporter.logShowEvent(1, elementPackage, null);
    }

    /**
     * Logs the keyboard button click as a task event rather than a click event: TaskEvent.create
     * gets 0 and the action name, and the element package repeats that name in action2.
     */
    public static void logKeyboardButtonClick() {
        if (PatchProxy.applyVoid(null, null, AuthEventLogger.class, "24")) {
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "KEY_BOARD_BUTTON";
        TaskEvent taskEvent = TaskEvent.create(0, "KEY_BOARD_BUTTON");
        taskEvent.setElementPackage(elementPackage);
        EventReporter.logTaskEvent(taskEvent);
    }

    /**
     * Records the privacy policy choice as a custom click under event id "2485457", with status
     * "agree" or "disagree". start_login_session_id is added only when a helper is given, so a
     * null helper still logs, with only the status key.
     */
    public static void logPrivacyPolicyAgree(boolean agree, LoginSessionHelper loginSessionHelper) {
        if (PatchProxy.isSupport(AuthEventLogger.class) && PatchProxy.applyVoidTwoRefs(agree, loginSessionHelper, null, AuthEventLogger.class, "22")) {
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "AGREE_PRIVACY_POLICY";
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.putString("status", agree ? "agree" : "disagree");
        if (loginSessionHelper != null) {
            jsonBuilder.putString("start_login_session_id", loginSessionHelper.mSourcePageSessionId);
        }
        elementPackage.params = jsonBuilder.toJsonString();
        EventReporter.logCustomClickEvent("2485457", null, 1, elementPackage, null, null);
    }

    public static void logSwitchLoginMode(ClientContent.ContentPackage contentPackage, boolean second) {
        if (PatchProxy.isSupport(AuthEventLogger.class) && PatchProxy.applyVoidTwoRefs(contentPackage, second, null, AuthEventLogger.class, "7")) {
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "SWITCH_LOGIN_MODE";
        // params is a plain key:value string, not JSON: second=true gives
        // current_button:AUTHENTICATION_CODE, and false gives current_button:PASSWORD.
        elementPackage.params = "current_button:" + (second ? "AUTHENTICATION_CODE" : "PASSWORD");
        EventReporter.logClickEvent(1, elementPackage, contentPackage);
    }

    /**
     * Logs a click of type 1 whose action2 is the caller's name and whose JSON params hold
     * click_area.
     */
    public static void logElementClick(String action2, String clickArea, ClientContent.ContentPackage contentPackage) {
        if (PatchProxy.applyVoidThreeRefs(action2, clickArea, null, null, AuthEventLogger.class, "20")) {
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = action2;
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.putString("click_area", clickArea);
        elementPackage.params = jsonBuilder.toJsonString();
        EventReporter.logClickEvent(1, elementPackage, null);
    }

    /**
     * Same shape as logElementClick, but reported as a show event of type 0.
     */
    public static void logElementShow(String action2, String clickArea, ClientContent.ContentPackage contentPackage) {
        if (PatchProxy.applyVoidThreeRefs(action2, clickArea, null, null, AuthEventLogger.class, "21")) {
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = action2;
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.putString("click_area", clickArea);
        elementPackage.params = jsonBuilder.toJsonString();
        EventReporter.logShowEvent(0, elementPackage, null);
    }

    public static void logResendButtonClick(ClientContent.ContentPackage contentPackage, boolean second, boolean isClickButton) {
        if (PatchProxy.isSupport(AuthEventLogger.class) && PatchProxy.applyVoidThreeRefs(contentPackage, second, isClickButton, null, AuthEventLogger.class, "8")) {
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        // Sets the numeric action field, not action2 as the other element events do.
        elementPackage.action = 1485;
        JsonBuilder jsonBuilder = JsonBuilder.create();
        // current_button is RESENT when second is true and FIRST otherwise; click_area is BUTTON
        // or WORD depending on isClickButton.
        jsonBuilder.putString("current_button", second ? "RESENT" : "FIRST");
        jsonBuilder.putString("click_area", isClickButton ? "BUTTON" : "WORD");
        elementPackage.params = jsonBuilder.toJsonString();
        EventReporter.logClickEvent(1, elementPackage, contentPackage);
    }

    public static void logLoginResult(ClientContent.ContentPackage contentPackage, boolean isNewUser, int platform, int clientResultCode, String clientResultMsg, int code, Listener eventListener, LoginSessionHelper loginSessionHelper) {
        if (PatchProxy.isSupport(AuthEventLogger.class) && PatchProxy.applyVoid(new Object[]{contentPackage, isNewUser, platform, clientResultCode, clientResultMsg, code, eventListener, loginSessionHelper}, null, AuthEventLogger.class, "15")) {
            return;
        }
        // Passing "" as extra means login_result_type comes from eventListener when it is
        // non-null, and is the empty string otherwise.
        logLoginResultDetail(contentPackage, isNewUser, platform, clientResultCode, clientResultMsg, code, eventListener, "", loginSessionHelper);
    }

    /**
     * Logs a login outcome for a third-party platform given by name. status becomes the
     * TaskEvent's first value, resultCode and resultMessage fill the result package, and the login
     * source comes from LoginSession.getSource() rather than from the helper.
     */
    public static void logLoginResultByPlatform(LoginResponse response, String platformName, int resultCode, String resultMessage, int status, Listener eventListener, LoginSessionHelper loginSessionHelper, String resultType) {
        if (PatchProxy.isSupport(AuthEventLogger.class) && PatchProxy.applyVoid(new Object[]{response, platformName, resultCode, resultMessage, status, eventListener, loginSessionHelper, resultType}, null, AuthEventLogger.class, "17")) {
            return;
        }
        TaskEvent taskEvent = TaskEvent.create(status, "LOGIN_OR_SIGNUP");
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        JsonBuilder jsonBuilder = LoginLogger.buildLoginParams(loginSessionHelper);
        // A non-empty resultType overrides the listener's value; when resultType is empty,
        // eventListener must be non-null because it is called directly.
        if (StringUtils.isEmpty(resultType)) {
            jsonBuilder.putString("login_result_type", eventListener.getLoginResultType());
        } else {
            jsonBuilder.putString("login_result_type", resultType);
        }
        // The SIGNUP/LOGIN label is added only for status 7 with a non-null response, and it
        // follows mIsNewThirdPlatformUser.
        if (status == 7 && response != null) {
            jsonBuilder.putString("status", response.mIsNewThirdPlatformUser ? "SIGNUP" : "LOGIN");
        }
        elementPackage.params = jsonBuilder.toJsonString();
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        contentPackage.loginSourcePackage = new ClientContent.LoginSourcePackage();
        contentPackage.loginSourcePackage.source = LoginSession.getSource();
        // A null helper gives an empty sourceExtInfo; otherwise mExtraInfoParams is passed through
        // nullToEmpty.
        contentPackage.loginSourcePackage.sourceExtInfo = loginSessionHelper == null ? "" : StringUtils.nullToEmpty(loginSessionHelper.mExtraInfoParams);
        ClientContent.ThirdPartyBindPackage bindPackage = new ClientContent.ThirdPartyBindPackage();
        contentPackage.thirdPartyBindPackage = bindPackage;
        // Map the third-party platform name to its bind platform id
        int platform;
        // Any result other than PatchProxyResult.class is taken as the platform id; otherwise the
        // name is mapped locally. For example "qq2.0" gives 6, while an empty name or an unknown
        // one such as "apple" gives 0.
        Object patchResult = PatchProxy.applyOneRefs(platformName, null, AuthEventLogger.class, "19");
        if (patchResult != PatchProxyResult.class) {
            platform = ((Number) patchResult).intValue();
        } else if (StringUtils.isEmpty(platformName)) {
            platform = 0;
        } else {
            switch (platformName) {
                case "weixin":
                    platform = 5;
                    break;
                case "qq2.0":
                    platform = 6;
                    break;
                case "sina2.0":
                    platform = 7;
                    break;
                default:
                    platform = 0;
                    break;
            }
        }
        bindPackage.platform = platform;
        ClientEvent.ResultPackage resultPackage = new ClientEvent.ResultPackage();
        resultPackage.code = resultCode;
        resultPackage.message = resultMessage;
        ClientContent.BatchUserPackage batchUserPackage = new ClientContent.BatchUserPackage();
        ClientContent.UserPackage userPackage = new ClientContent.UserPackage();
        // A user package is attached only when the response carries a user with a non-empty id;
        // otherwise batchUserPackage stays unset.
        if (response != null) {
            UserInfo userInfo = response.mUserInfo;
            if (userInfo != null && !StringUtils.isEmpty(userInfo.mId)) {
                userPackage.identity = response.mUserInfo.mId;
                batchUserPackage.userPackage = new ClientContent.UserPackage[]{userPackage};
                contentPackage.batchUserPackage = batchUserPackage;
            }
        }
        taskEvent.setResultPackage(resultPackage);
        taskEvent.setContentPackage(contentPackage);
        taskEvent.setElementPackage(elementPackage);
        EventReporter.logTaskEventForPage("306574", eventListener, taskEvent);
    }

    /**
     * The platform argument is the TaskEvent's first value and also selects the status label and
     * the scene report, while code becomes the bind package platform. contentPackage must be
     * non-null, because its bind package is overwritten in place, replacing any the caller set.
     */
    public static void logLoginResultDetail(ClientContent.ContentPackage contentPackage, boolean isNewUser, int platform, int clientResultCode, String clientResultMsg, int code, Listener eventListener, String extra, LoginSessionHelper loginSessionHelper) {
        if (PatchProxy.isSupport(AuthEventLogger.class) && PatchProxy.applyVoid(new Object[]{contentPackage, isNewUser, platform, clientResultCode, clientResultMsg, code, eventListener, extra, loginSessionHelper}, null, AuthEventLogger.class, "16")) {
            return;
        }
        TaskEvent taskEvent = TaskEvent.create(platform, "LOGIN_OR_SIGNUP");
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        JsonBuilder jsonBuilder = LoginLogger.buildLoginParams(loginSessionHelper);
        // Falls back to extra whenever it is non-empty or no listener is given; with extra "" and
        // a null listener, login_result_type is written as "".
        if (StringUtils.isEmpty(extra) && eventListener != null) {
            jsonBuilder.putString("login_result_type", eventListener.getLoginResultType());
        } else {
            jsonBuilder.putString("login_result_type", extra);
        }
        if (platform == 7) {
            // A new user is labelled "SIGNUP" here, matching
            // logLoginResultByPlatform.
            jsonBuilder.putString("status", isNewUser ? "SIGNUP" : "LOGIN");
        }
        elementPackage.params = jsonBuilder.toJsonString();
        ClientContent.ThirdPartyBindPackage bindPackage = new ClientContent.ThirdPartyBindPackage();
        bindPackage.platform = code;
        contentPackage.thirdPartyBindPackage = bindPackage;
        ClientEvent.ResultPackage resultPackage = new ClientEvent.ResultPackage();
        resultPackage.code = clientResultCode;
        resultPackage.message = clientResultMsg;
        taskEvent.setContentPackage(contentPackage);
        taskEvent.setResultPackage(resultPackage);
        taskEvent.setElementPackage(elementPackage);
        EventReporter.logTaskEventForPage("306574", eventListener, taskEvent);
        // Runs after the event is logged: platform 8 reports scene 1002, platform 7 reports scene
        // 17, and other values report no scene.
        if (platform == 8) {
            WeaponHI.reportScene(1002);
        } else if (platform == 7) {
            WeaponHI.reportScene(17);
        }
    }
}
