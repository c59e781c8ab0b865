/*
 * Logs show and click events for login entry points, each tagged with the login session's
 * source-page id and login source. Every method builds the same pair of packages: an
 * ElementPackage whose JSON params start with start_login_session_id, and a ContentPackage whose
 * LoginSourcePackage copies mLoginSource. The pair is then passed to EventReporter through a
 * ShowEventBuilder or a ClickEventBuilder. All three methods read loginSessionHelper fields
 * directly, so callers must pass a non-null helper.
 */
package account.analytics;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import app.metrics2.EventReporter;

import app.misc2.JsonBuilder;

import session.LoginSessionHelper;

import event.ClickEventBuilder;
import event.ShowEventBuilder;

import util.StringUtils;

public class LoginSourceLogger {
    /**
     * Reports a show of type 4; name passes through StringUtils.nullToEmpty before becoming
     * action2.
     */
    public static void logLoginSourceShow(String name, LoginSessionHelper loginSessionHelper) {
        if (PatchProxy.applyVoidTwoRefs(name, loginSessionHelper, null, LoginSourceLogger.class, "1")) {
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = StringUtils.nullToEmpty(name);
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.putString("start_login_session_id", loginSessionHelper.mSourcePageSessionId);
        elementPackage.params = jsonBuilder.toJsonString();
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        ClientContent.LoginSourcePackage loginSourcePackage = new ClientContent.LoginSourcePackage();
        loginSourcePackage.source = loginSessionHelper.mLoginSource;
        contentPackage.loginSourcePackage = loginSourcePackage;
        EventReporter.reportShow(new ShowEventBuilder().setType(4).setElementPackage(elementPackage).setContentPackage(contentPackage));
    }

    /**
     * Same as logLoginSourceShow plus a button_name param taken from positionName, reported as a
     * click of type 1.
     */
    public static void logLoginSourceButtonClick(String name, LoginSessionHelper loginSessionHelper, String positionName) {
        if (PatchProxy.applyVoidThreeRefs(name, loginSessionHelper, positionName, null, LoginSourceLogger.class, "2")) {
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = StringUtils.nullToEmpty(name);
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.putString("start_login_session_id", loginSessionHelper.mSourcePageSessionId);
        jsonBuilder.putString("button_name", positionName);
        elementPackage.params = jsonBuilder.toJsonString();
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        ClientContent.LoginSourcePackage loginSourcePackage = new ClientContent.LoginSourcePackage();
        loginSourcePackage.source = loginSessionHelper.mLoginSource;
        contentPackage.loginSourcePackage = loginSourcePackage;
        EventReporter.reportClick(new ClickEventBuilder().setType(1).setElementPackage(elementPackage).setContentPackage(contentPackage));
    }

    /**
     * Uses the fixed action2 CLICK_BIND; belong_pos is copied from the caller, and platform goes
     * into a ThirdPartyBindPackage.
     */
    public static void logThirdPartyBindClick(LoginSessionHelper loginSessionHelper, String belongPos, int platform) {
        if (PatchProxy.isSupport(LoginSourceLogger.class) && PatchProxy.applyVoidThreeRefs(loginSessionHelper, belongPos, platform, null, LoginSourceLogger.class, "3")) {
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "CLICK_BIND";
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.putString("start_login_session_id", loginSessionHelper.mSourcePageSessionId);
        jsonBuilder.putString("belong_pos", belongPos);
        elementPackage.params = jsonBuilder.toJsonString();
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        ClientContent.LoginSourcePackage loginSourcePackage = new ClientContent.LoginSourcePackage();
        ClientContent.ThirdPartyBindPackage bindPackage = new ClientContent.ThirdPartyBindPackage();
        loginSourcePackage.source = loginSessionHelper.mLoginSource;
        contentPackage.loginSourcePackage = loginSourcePackage;
        // Unlike the other two methods, the content package here carries both a login source
        // package and a bind package.
        bindPackage.platform = platform;
        contentPackage.thirdPartyBindPackage = bindPackage;
        EventReporter.reportClick(new ClickEventBuilder().setType(1).setElementPackage(elementPackage).setContentPackage(contentPackage));
    }
}
