/*
 * Rx consumer that takes an anonymous token response and writes its refresh time, security value,
 * user id, visitor token and retry count to the anonymous preferences. It then posts an
 * AnonymousInfoEvent on the RxBus. VisitorTokenRetrier subscribes it to a successful anonymous
 * token refresh.
 */
package com.velbeno.login.util;

import android.content.SharedPreferences;

import anonymous.AnonymousPrefs;
import com.velbeno.gifshow.util.rx.RxBus;
import event.AnonymousInfoEvent;
import io.reactivex.functions.Consumer;
import prefs.EditorUtils;
import session.AnonymousTokenResponse;

public final class AnonymousInfoSaver implements Consumer {
    public static final AnonymousInfoSaver INSTANCE = new AnonymousInfoSaver();

    @Override
    public final void accept(Object obj) {
        AnonymousTokenResponse anonymousTokenResponse = (AnonymousTokenResponse) obj;
        AnonymousPrefs.setRefreshTime(anonymousTokenResponse.mRefreshTime);
        String security = anonymousTokenResponse.mSecurity;
        // Each value gets a fresh editor that is applied on its own, so the four keys are saved as
        // separate writes, not as one batch.
        SharedPreferences prefs = AnonymousPrefs.sPreferences;
        SharedPreferences.Editor securityEditor = prefs.edit();
        securityEditor.putString("anonymous_security", security);
        EditorUtils.apply(securityEditor);
        String userId = anonymousTokenResponse.mUserId;
        SharedPreferences.Editor userIdEditor = prefs.edit();
        userIdEditor.putString("anonymous_userId", userId);
        EditorUtils.apply(userIdEditor);
        String visitorToken = anonymousTokenResponse.mVisitorToken;
        SharedPreferences.Editor visitorTokenEditor = prefs.edit();
        visitorTokenEditor.putString("anonymous_kuaishou_api_visitor_st", visitorToken);
        EditorUtils.apply(visitorTokenEditor);
        int retryTimes = anonymousTokenResponse.mRetryTimes;
        SharedPreferences.Editor retryTimeEditor = prefs.edit();
        retryTimeEditor.putInt("anonymous_retryTime", retryTimes);
        EditorUtils.apply(retryTimeEditor);
        // Posted only after every EditorUtils.apply call above has run.
        RxBus.INSTANCE.post(new AnonymousInfoEvent());

    }
}
