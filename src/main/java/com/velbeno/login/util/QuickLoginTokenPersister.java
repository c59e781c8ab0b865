/*
 * Rx consumer for a quick-login token refresh. It saves the response through LoginTokenSaver with
 * true and copies the service tokens, client salt and pass token onto the current user. It then
 * notifies the LoginStateNotifier plugin and stores the quick-login token and its expiry.
 */
package com.velbeno.login.util;

import com.kwai.framework.model.user.QCurrentUser;
import feature.LoginStateNotifier;
import io.reactivex.functions.Consumer;
import response.RefreshTokenResponse;
import net.LoginTokenSaver;
import plugin.PluginManager;
import store.AccountStore;

public final class QuickLoginTokenPersister implements Consumer {
    public static final QuickLoginTokenPersister INSTANCE = new QuickLoginTokenPersister();

    @Override
    public final void accept(Object obj) {
        RefreshTokenResponse refreshTokenResponse = (RefreshTokenResponse) obj;
        LoginTokenSaver.save(refreshTokenResponse, true);
        QCurrentUser.me().setH5ServiceToken(refreshTokenResponse.h5ServiceToken);
        QCurrentUser.me().setApiServiceToken(refreshTokenResponse.mToken);
        QCurrentUser.me().setTokenClientSalt(refreshTokenResponse.apiClientSalt);
        QCurrentUser.me().setPassToken(refreshTokenResponse.passToken);
        ((LoginStateNotifier) PluginManager.get(-1987579033)).onLoginStateChanged();
        AccountStore.setQuickLoginToken(refreshTokenResponse.quickLoginToken);
        AccountStore.setQuickLoginTokenExpireTime(refreshTokenResponse.mQuickloginTokenExpireTime);
    }
}
