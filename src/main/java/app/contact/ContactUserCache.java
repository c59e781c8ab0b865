/*
 * Reads the user ids stored as JSON under AuthorizeContactUserList and answers whether a given id
 * is among them, re-reading preferences on each call.
 */
package app.contact;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import json.JsonUtils;

import prefs.PreferenceHolder;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import utils.CollectionUtils;

public class ContactUserCache {

    /**
     * A missing key reads as the text null; any result that CollectionUtils treats as empty
     * becomes a new ArrayList, so callers such as ContactUploadTask can add to it without a null
     * check.
     */
    public static List<String> loadContactUserList() {
        Object applyResult = PatchProxy.apply((Object[]) null, (Object) null, ContactUserCache.class,
                "1");
        if (applyResult != PatchProxyResult.class) {
            return (List) applyResult;
        }
        Type type = new TypeToken<List<String>>() {
        }.getType();
        String userListJson = PreferenceHolder.PREFERENCES.getString("AuthorizeContactUserList", "null");
        List<String> result = (userListJson == null || userListJson == "") ? null
                : (List<String>) JsonUtils.fromJson(userListJson, type);
        if (CollectionUtils.isEmpty(result)) {
            return new ArrayList();
        }
        return result;
    }

    /**
     * No cache is kept: unless a patch returns a Boolean, each call loads and parses the stored
     * list again.
     */
    public static boolean containsUser(String str) {
        Object applyResult = PatchProxy.applyOneRefs(str, (Object) null, ContactUserCache.class,
                "7");
        return applyResult != PatchProxyResult.class ? ((Boolean) applyResult).booleanValue()
                : loadContactUserList().contains(str);
    }
}
