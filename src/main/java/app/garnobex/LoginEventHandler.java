package app.garnobex;

import android.app.Application;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;

import util.StringUtils;

import plugin.PluginManager;
import appenv.AppEnv;
import loginmodel.FullScreenLoginParams;
import loginplugin.LoginPlugin;

import accountevents.LoginEventListener;

/**
 * Routes login events. An empty userId may start a full-screen login, and any other id goes to
 * GarnoBexPresenter.
 */
public final class LoginEventHandler implements LoginEventListener {
    public static final LoginEventHandler INSTANCE = new LoginEventHandler();

    @Override
    public final void onLoginEvent(int type, String source, String userId) {
        // The PatchProxy checks use GarnoBexPresenter as the class and a null target, not this
        // listener.
        if (PatchProxy.isSupport(GarnoBexPresenter.class) &&
                PatchProxy.applyVoidThreeRefs(Integer.valueOf(type), source, userId, null, GarnoBexPresenter.class, "14")) {
            return;
        }

        if (StringUtils.isEmpty(userId)) {
            if (PatchProxy.applyVoidOneRefs(source, null, GarnoBexPresenter.class, "17")) {
                return;
            }
            // Full-screen login starts only when the current user is logged out. A
            // logged-in user with an empty id gets nothing.
            if (!QCurrentUser.me().isLogined()) {
                LoginPlugin loginPlugin = (LoginPlugin) PluginManager.get(-1712118428);
                Application context = AppEnv.getApplication();
                FullScreenLoginParams.Builder builder = new FullScreenLoginParams.Builder();
                builder.setSource(source);
                builder.setFullScreen(true);
                loginPlugin.createLogin(context, builder.build()).execute();
            }
        } else {
            GarnoBexPresenter.handleUserId(userId);
        }
    }
}
