package com.velbeno.login.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import io.reactivex.observers.TestObserver;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.SharedPreferences;

import account.BindInfoChangedEvent;
import appenv.AppEnv;
import privacy.PrivacyResponse;
import com.velbeno.gifshow.util.rx.RxBus;
import response.UserProfileResponse2;
import store.AccountStore;
import account.LoginResponse;
import com.kwai.framework.model.user.QCurrentUser;
import java.util.HashMap;
import java.util.Map;
import login.api.RegisterApi;
import login.api.UserApi;
import server.AccountServer;
import service.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class LoginStatusCheckerTest {

    /** Without a live session the profile request is refused, and the check fails through onError. */
    @Test
    public void checkFailsWithoutSession() throws Exception {
        TestObserver<Boolean> observer = LoginStatusChecker.checkLoginStatus(RequestTiming.ON_HOME_PAGE_CREATED).test();
        assertTrue(observer.await(10, TimeUnit.SECONDS));
        observer.assertNoValues();
        assertEquals(1, observer.errorCount());
    }

    /** A signed-in user (its session sent by the API client) is answered with its profile, whose mobile is saved. */
    @Test
    public void signedInUserGetsProfile() throws Exception {
        ((UserApi) ServiceLocator.get(1559932927)).requestMobileCode("+86", "13800000077", 302).blockingFirst();
        Map<String, String> form = new HashMap<>();
        form.put("mobileCountryCode", "+86");
        form.put("mobile", "13800000077");
        form.put("verifyCode", AccountServer.get().lastSentCode("+86", "13800000077"));
        LoginResponse login = ((RegisterApi) ServiceLocator.get(123331342)).signUpByMobile(form).blockingFirst().body();
        QCurrentUser.ME.startEdit().setId(login.mUserInfo.mId).setToken(login.mToken).commitChanges();
        try {
            TestObserver<Boolean> observer = LoginStatusChecker.checkLoginStatus(RequestTiming.ON_HOME_PAGE_CREATED).test();
            assertTrue(observer.await(10, TimeUnit.SECONDS));
            observer.assertValue(true);
            assertEquals("13800000077", AccountStore.sPreferences.getString("bind_mobile", null));
        } finally {
            QCurrentUser.ME.startEdit().setId(null).setToken(null).commitChanges();
        }
    }

    /** Bind info keeps the raw mobile, only a masked copy as last phone, and signals when the mobile is gone. */
    @Test
    public void bindInfoSavedMaskedAndEventOnlyWhenUnbound() {
        TestObserver<BindInfoChangedEvent> events = RxBus.INSTANCE.toObservable(BindInfoChangedEvent.class).test();
        UserProfileResponse2 profile = new UserProfileResponse2();
        profile.mMobileCountryCode = "+86";
        profile.mMobile = "13900001234";
        BindInfoSaver.INSTANCE.accept(profile);
        assertEquals("13900001234", AccountStore.sPreferences.getString("bind_mobile", null));
        assertEquals("139****1234", AccountStore.sPreferences.getString("LastUserPhoneNum", null));
        events.assertNoValues();

        BindInfoSaver.INSTANCE.accept(new UserProfileResponse2());
        events.assertValueCount(1);
    }

    /** Deny flags from the server are stored as the opposite allow flags; plain flags as they are. */
    @Test
    public void privacyDenyFlagsStoredAsAllowFlags() {
        PrivacyResponse privacy = new PrivacyResponse();
        privacy.isDownloadDenied = true;
        privacy.isPrivacyUser = true;
        privacy.mNewsPrivacy = new PrivacyResponse.NewsPrivacy();
        PrivacySettingsApplier.INSTANCE.accept(privacy);
        SharedPreferences prefs = AppEnv.getContext().getSharedPreferences("current_user", 0);
        assertEquals("false", prefs.getString("privacy_allow_save", null));
        assertEquals("true", prefs.getString("privacy_allow_comment", null));
        assertEquals("true", prefs.getString("privacy_private_user", null));
    }
}
