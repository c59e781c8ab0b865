/*
 * Rx consumer that stores a refreshed login token. It saves the response through LoginTokenSaver
 * with false, copies the service tokens, client salt and pass token onto the current user, and
 * records the quick-login token, its expiry and a save time in AccountStore. It notifies the
 * LoginStateNotifier plugin last.
 */
package com.velbeno.login.util;

import com.kwai.framework.model.user.QCurrentUser;
import feature.LoginStateNotifier;
import io.reactivex.functions.Consumer;
import response.RefreshTokenResponse;
import net.LoginTokenSaver;
import plugin.PluginManager;
import store.AccountStore;

public final class LoginTokenPersister implements Consumer {
    public static final LoginTokenPersister INSTANCE = new LoginTokenPersister();

    @Override
    public final void accept(Object obj) {
        RefreshTokenResponse refreshTokenResponse = (RefreshTokenResponse) obj;
        LoginTokenSaver.save(refreshTokenResponse, false);
        QCurrentUser.me().setH5ServiceToken(refreshTokenResponse.h5ServiceToken);
        QCurrentUser.me().setApiServiceToken(refreshTokenResponse.mToken);
        QCurrentUser.me().setTokenClientSalt(refreshTokenResponse.apiClientSalt);
        QCurrentUser.me().setPassToken(refreshTokenResponse.passToken);
        AccountStore.setQuickLoginTokenExpireTime(refreshTokenResponse.mQuickloginTokenExpireTime);
        // The save time comes from the device clock at this moment, not from the response.
        AccountStore.setQuickLoginTokenTime(System.currentTimeMillis());
        AccountStore.setQuickLoginToken(refreshTokenResponse.quickLoginToken);
        ((LoginStateNotifier) PluginManager.get(-1987579033)).onLoginStateChanged();
    }
}
