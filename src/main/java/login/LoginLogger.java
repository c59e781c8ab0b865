/*
 * Builds client log packages and reports login-related events through EventReporter. Every method
 * except getToken first offers its arguments to PatchProxy and returns that result instead when it
 * is not PatchProxyResult.class, or skips its body when applyVoid returns true. reportLoginStart
 * merges buildLoginParams with the login source and jump target into the element's JSON params and
 * attaches a content package carrying the numeric login source.
 */
package login;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.task.detail.packages.nano.ClientTaskDetail;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPreInfo;

import app.metrics2.EventReporter;

import app.feed.PhotoTypes;

import app.misc2.JsonBuilder;

import androidx.annotation.NonNull;

import enums.EnumNames;

import session.LoginSessionHelper;

import tasklog.TaskEvent;

public final class LoginLogger {
    public static ClientContent.PhotoPackage buildPhotoPackage(@NonNull BaseFeed baseFeed) {
        Object applyOneRefs = PatchProxy.applyOneRefs(baseFeed, null, LoginLogger.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ClientContent.PhotoPackage) applyOneRefs;
        }
        // Any exception from PhotoTypes yields an empty PhotoPackage, so callers get a package
        // rather than the exception.
        try {
            return PhotoTypes.buildPhotoPackage(baseFeed);
        } catch (Exception unused) {
            return new ClientContent.PhotoPackage();
        }
    }

    public static ClientContent.PhotoPackage buildPhotoPackageFromPreInfo(@NonNull QPreInfo qPreInfo) {
        Object applyOneRefs = PatchProxy.applyOneRefs(qPreInfo, null, LoginLogger.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ClientContent.PhotoPackage) applyOneRefs;
        }
        ClientContent.PhotoPackage photoPackage = new ClientContent.PhotoPackage();
        photoPackage.expTag = qPreInfo.mPreExpTag;
        photoPackage.identity = qPreInfo.mPrePhotoId;
        photoPackage.index = qPreInfo.mPrePhotoIndex;
        photoPackage.authorId = Long.valueOf(qPreInfo.mPreUserId);
        photoPackage.llsid = qPreInfo.mPreLLSId;
        // Live streams are typed 2, everything else 1.
        photoPackage.type = qPreInfo.mLiveStream ? 2 : 1;
        return photoPackage;
    }

    public static void reportTaskDetail() {
        if (PatchProxy.applyVoid(null, null, LoginLogger.class, "13")) {
            return;
        }
        // The task detail holds only a QR code package with media set to 1; the event gets no
        // element or content package.
        ClientTaskDetail.TaskDetailPackage taskDetailPackage = new ClientTaskDetail.TaskDetailPackage();
        taskDetailPackage.qrcodeDetailPackage = new ClientTaskDetail.QRCodeDetailPackage();
        taskDetailPackage.qrcodeDetailPackage.media = 1;
        TaskEvent taskEvent = TaskEvent.ofAction(9, 45);
        taskEvent.setTaskDetailPackage(taskDetailPackage);
        EventReporter.logTaskEvent("", null, taskEvent);
    }

    public static JsonBuilder buildLoginParams(LoginSessionHelper loginSessionHelper) {
        Object applyOneRefs = PatchProxy.applyOneRefs(loginSessionHelper, null, LoginLogger.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return (JsonBuilder) applyOneRefs;
        }
        // A null helper yields an empty builder, so callers can still add their own keys to it.
        JsonBuilder create = JsonBuilder.create();
        if (loginSessionHelper != null) {
            create.putString("start_page", loginSessionHelper.mSourcePage);
            create.putString("start_login_session_id", loginSessionHelper.mSourcePageSessionId);
        }
        return create;
    }

    public static void reportElementStatus(int status) {
        if (PatchProxy.isSupport(LoginLogger.class) && PatchProxy.applyVoidOneRefs(Integer.valueOf(status), null, LoginLogger.class, "3")) {
            return;
        }
        // Every element field is fixed here except status, which the caller supplies.
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action = 828;
        elementPackage.status = status;
        elementPackage.type = 1;
        // The page override applies only when a current URL package exists; a null one is still
        // passed on to logElementEvent.
        ClientEvent.UrlPackage urlPackage = EventReporter.getCurrentUrlPackage();
        if (urlPackage != null) {
            urlPackage.page = 30007;
        }
        EventReporter.logElementEvent(urlPackage, "", 1, elementPackage, null);
    }

    public static void reportLoginStart(String jumpTo, LoginSessionHelper loginSessionHelper) {
        if (PatchProxy.applyVoidTwoRefs(jumpTo, loginSessionHelper, null, LoginLogger.class, "4")) {
            return;
        }
        // The name START_LOGIN is set both on the task event and as the element's action2.
        TaskEvent taskEvent = TaskEvent.ofName(1, "START_LOGIN");
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "START_LOGIN";
        // Patch slot 7 can supply the whole params builder, in which case neither login_source nor
        // jump_to is added here.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(jumpTo, loginSessionHelper, null, LoginLogger.class, "7");
        JsonBuilder params;
        if (applyTwoRefs != PatchProxyResult.class) {
            params = (JsonBuilder) applyTwoRefs;
        } else {
            params = buildLoginParams(loginSessionHelper);
            // Like buildLoginParams and the content branch below, login_source is added only when
            // a helper is given.
            if (loginSessionHelper != null) {
                int loginSource = loginSessionHelper.mLoginSource;
                Object applySourceName;
                String loginSourceName;
                if (PatchProxy.isSupport(LoginLogger.class)
                        && (applySourceName = PatchProxy.applyOneRefs(Integer.valueOf(loginSource), null, LoginLogger.class, "8")) != PatchProxyResult.class) {
                    loginSourceName = (String) applySourceName;
                } else {
                    // The numeric source is logged by its constant name from
                    // LoginSourcePackage.Source; patch slot 8 may replace that lookup.
                    loginSourceName = EnumNames.nameOf(ClientContent.LoginSourcePackage.Source.class, loginSource);
                }
                params.putString("login_source", loginSourceName);
            }
            params.putString("jump_to", jumpTo);
        }
        // params is serialized at this point, so every key must already be in it.
        elementPackage.params = params.toJsonString();
        taskEvent.setElementPackage(elementPackage);
        // Patch slot 6 can supply the content package; otherwise it stays empty unless a helper
        // provides the numeric login source.
        Object applyContent = PatchProxy.applyOneRefs(loginSessionHelper, null, LoginLogger.class, "6");
        ClientContent.ContentPackage contentPackage;
        if (applyContent != PatchProxyResult.class) {
            contentPackage = (ClientContent.ContentPackage) applyContent;
        } else {
            contentPackage = new ClientContent.ContentPackage();
            if (loginSessionHelper != null) {
                ClientContent.LoginSourcePackage loginSourcePackage = new ClientContent.LoginSourcePackage();
                loginSourcePackage.source = loginSessionHelper.mLoginSource;
                contentPackage.loginSourcePackage = loginSourcePackage;
            }
        }
        taskEvent.setContentPackage(contentPackage);
        EventReporter.logTaskEvent("", null, taskEvent);
    }

    /** Logs one carrier token request: its outcome, how long it took, the operator and the caller's source and type. */
    public static void getToken(boolean success, long costMs, int operatorType, int src, int type) {
        JsonBuilder params = JsonBuilder.create();
        params.putBoolean("success", success);
        params.putNumber("cost", costMs);
        params.putNumber("operatorType", operatorType);
        params.putNumber("src", src);
        params.putNumber("type", type);
        EventReporter.reportCustomEvent("biz_gateway_get_token", params.toJsonString(), 9);
    }
}
