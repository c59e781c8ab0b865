package com.velbeno.gifshow.helper;

import com.kwai.framework.model.user.QUserContactName;

import io.reactivex.Single;

/** The contact name of a user to show: the address book name, trimmed; "" when there is none. */
public final class ContactNameHelper {

    private ContactNameHelper() {
    }

    public static Single<String> formatName(QUserContactName contactName) {
        String name = contactName != null && contactName.mName != null ? contactName.mName.trim() : "";
        return Single.just(name);
    }
}
