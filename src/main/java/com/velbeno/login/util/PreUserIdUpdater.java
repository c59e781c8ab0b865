/*
 * Rx consumer that stores the response's pUid on the current user and sets the next refresh time
 * to the current time plus the response's interval. For example, a time of 1,000,000 and an
 * interval of 60,000 give 1,060,000.
 */
package com.velbeno.login.util;

import com.kwai.framework.model.user.QCurrentUser;
import io.reactivex.functions.Consumer;
import response.PuidResponse;
import prefs.UserPrefs;

public final class PreUserIdUpdater implements Consumer {
    public static final PreUserIdUpdater INSTANCE = new PreUserIdUpdater();

    @Override
    public final void accept(Object obj) {
        PuidResponse puidResponse = (PuidResponse) obj;
        QCurrentUser.me().setPreUserId(puidResponse.getPUid());
        UserPrefs.setRefreshTime(System.currentTimeMillis() + puidResponse.getRefreshTimeInterval());
    }
}
