/*
 * Rx consumer that replaces the static UserInfoHolder.sUserInfo with each sync user info response
 * it receives.
 */
package com.velbeno.login.util;

import io.reactivex.functions.Consumer;
import response.SyncUserInfoResponse;
import net.UserInfoHolder;

public final class SessionInfoSetter implements Consumer {
    public static final SessionInfoSetter INSTANCE = new SessionInfoSetter();

    @Override
    public final void accept(Object obj) {
        UserInfoHolder.sUserInfo = (SyncUserInfoResponse) obj;
    }
}
