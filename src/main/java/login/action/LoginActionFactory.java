/*
 * Maps an integer login action type to a new PhotoRequestSource handler. Codes 1 to 11 each select
 * one handler class; any other code throws IllegalArgumentException in debug builds and falls back
 * to DefaultLoginHandler otherwise. PatchProxy can replace the result when it reports support for
 * this class.
 */
package login.action;

import androidx.annotation.NonNull;

import build.BuildFlags;
import app.login.thirdparty.AppIdLoginHandler;
import app.login.thirdparty.CarrierLoginHandler;
import app.login.thirdparty.DefaultLoginHandler;
import app.login.thirdparty.PhoneCodeLoginProvider;
import app.login.thirdparty.PhoneLoginHandler;
import app.login.thirdparty.PhoneLoginProvider;
import app.login.thirdparty.QqLoginHandler;
import app.login.thirdparty.QuickLoginHandler;
import app.login.thirdparty.RegisterLoginProvider;
import app.login.thirdparty.SinaLoginProvider;
import app.login.thirdparty.ThirdPartyLoginProvider;
import app.login.thirdparty.WechatLoginHandler;
import app.security.keys.PhotoRequestSource;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class LoginActionFactory {
    /**
     * Every switch branch either assigns a new handler or throws, so only a PatchProxy override
     * can affect the non-null result.
     */
    @NonNull
    public static PhotoRequestSource createAction(int loginActionType) {
        // isSupport is checked before applyOneRefs, so the override lookup is skipped when the
        // class is not supported; a non-sentinel result is returned as is.
        if (PatchProxy.isSupport(LoginActionFactory.class)) {
            Object result = PatchProxy.applyOneRefs(loginActionType, null, LoginActionFactory.class, "1");
            if (result != PatchProxyResult.class) {
                return (PhotoRequestSource) result;
            }
        }

        PhotoRequestSource action;
        // Each call builds a fresh instance; e.g. 4 yields a new QqLoginHandler and 11 a new
        // AppIdLoginHandler.
        switch (loginActionType) {
            case 1:
                action = new WechatLoginHandler();
                break;
            case 2:
                action = new PhoneCodeLoginProvider();
                break;
            case 3:
                action = new RegisterLoginProvider();
                break;
            case 4:
                action = new QqLoginHandler();
                break;
            case 5:
                action = new CarrierLoginHandler();
                break;
            case 6:
                action = new ThirdPartyLoginProvider();
                break;
            case 7:
                action = new SinaLoginProvider();
                break;
            case 8:
                action = new PhoneLoginHandler();
                break;
            case 9:
                action = new PhoneLoginProvider();
                break;
            case 10:
                action = new QuickLoginHandler();
                break;
            case 11:
                action = new AppIdLoginHandler();
                break;
            default:
                // BuildFlags.DEBUG decides between failing fast and a fallback; e.g. 0 or 12
                // throws when DEBUG is true and returns a DefaultLoginHandler when it is false.
                if (BuildFlags.DEBUG) {
                    throw new IllegalArgumentException("请传入有效的loginActionType");
                }

                action = new DefaultLoginHandler();
                break;
        }

        return action;
    }
}
