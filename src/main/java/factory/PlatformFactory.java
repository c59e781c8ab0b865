/*
 * Builds a fresh login platform object on every call for the given type number. The WeChat and
 * Weibo platforms receive the caller's context, while the QQ platform is built without one, and
 * any other number yields null.
 */
package factory;

import android.content.Context;

import com.velbeno.plugin.login.SinaWeiboPlatform;
import com.velbeno.plugin.login.TencentPlatform;
import com.velbeno.plugin.login.WechatLoginPlatform;

import platform.LoginPlatform;

/** The third-party platform of a login type: 6 WeChat, 7 Weibo, 8 QQ; null for other types. */
public final class PlatformFactory {
    private PlatformFactory() {
    }

    public static LoginPlatform create(Context context, int type) {
        switch (type) {
            case 6:
                return new WechatLoginPlatform(context);
            case 7:
                return new SinaWeiboPlatform(context);
            case 8:
                return new TencentPlatform();
            default:
                return null;
        }
    }
}
