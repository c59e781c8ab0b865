/*
 * Rx consumer that stores the bound email, mobile, mobile country code and phone from a profile
 * response in the account preferences. It also stores masked copies of the email and mobile as the
 * last-used values and mirrors the country code and mobile into AppSharedPreference.
 * LoginStatusChecker runs it through doOnNext on each profile response, before the login status
 * check.
 */
package com.velbeno.login.util;

import android.content.SharedPreferences;

import account.BindInfoChangedEvent;
import com.velbeno.gifshow.util.rx.RxBus;
import io.reactivex.functions.Consumer;
import response.UserProfileResponse2;
import preference.AppSharedPreference;
import prefs.EditorUtils;
import store.AccountStore;
import util.StringUtils;

public final class BindInfoSaver implements Consumer {
    public static final BindInfoSaver INSTANCE = new BindInfoSaver();

    @Override
    public final void accept(Object obj) {
        UserProfileResponse2 userProfileResponse2 = (UserProfileResponse2) obj;
        // The four bind fields share one editor and are applied together, while each value after
        // them gets its own editor.
        SharedPreferences prefs = AccountStore.sPreferences;
        SharedPreferences.Editor bindEditor = prefs.edit();
        bindEditor.putString("bind_email", userProfileResponse2.mEmail);
        bindEditor.putString("bind_mobile", userProfileResponse2.mMobile);
        bindEditor.putString("bind_mobile_country_code", userProfileResponse2.mMobileCountryCode);
        bindEditor.putString("bind_phone", userProfileResponse2.mPhone);
        EditorUtils.apply(bindEditor);
        // The value saved as LastUserEmail is the result of StringUtils.mask, not the raw email.
        String lastEmail = StringUtils.mask(userProfileResponse2.mEmail);
        SharedPreferences.Editor emailEditor = prefs.edit();
        emailEditor.putString("LastUserEmail", lastEmail);
        EditorUtils.apply(emailEditor);
        String lastPhoneNum = StringUtils.mask(userProfileResponse2.mMobile);
        SharedPreferences.Editor phoneEditor = prefs.edit();
        phoneEditor.putString("LastUserPhoneNum", lastPhoneNum);
        EditorUtils.apply(phoneEditor);
        AppSharedPreference.setCountryCode(userProfileResponse2.mMobileCountryCode);
        AppSharedPreference.setMobile(userProfileResponse2.mMobile);
        String mobile = userProfileResponse2.mMobile;
        // The mobile is written under bind_mobile a second time, this time into
        // AppSharedPreference's preferences instead of the account store.
        SharedPreferences.Editor bindMobileEditor = AppSharedPreference.sPreferences.edit();
        bindMobileEditor.putString("bind_mobile", mobile);
        EditorUtils.apply(bindMobileEditor);
        // The bind-change event fires only when both country code and mobile are present.
        if (!StringUtils.isEmpty(userProfileResponse2.mMobileCountryCode) && !StringUtils.isEmpty(userProfileResponse2.mMobile)) {
            RxBus.INSTANCE.post(new BindInfoChangedEvent());

        }
    }
}
