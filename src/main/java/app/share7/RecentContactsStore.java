/*
 * Keeps a per-user list of up to ten recent share contacts in SharedPreferences, under keys
 * contact_0 to contact_9. Saving puts the new users ahead of the stored ones and drops duplicates
 * by User equality through a LinkedHashSet. Each user is serialized as JSON with Gson, and unused
 * slots are cleared so stale entries do not linger.
 */
package app.share7;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.gson2.GsonRegistry;
import appenv.AppEnv;
import contacts.LastContactsHelper;
import contacts.LastContactsStore;
import logging.LogManager;
import prefs.EditorUtils;
import preferences.PreferencesHelper;
import userfeed.UserFeedExt;

public class RecentContactsStore {
    public static void saveRecentContacts(User[] userArr) {
        if (PatchProxy.applyVoidOneRefs(userArr, null, RecentContactsStore.class, "3")) {
            return;
        }
        // The store supplies the context and current user id that name the preferences file, so
        // each account keeps its own list.
        LastContactsStore store = new LastContactsStore(AppEnv.get().getContext());
        // A patch hook on the helper can take over the write; the merge below runs only when it
        // declines.
        if (!PatchProxy.applyVoidOneRefs(userArr, store, LastContactsHelper.class, "2")) {
            SharedPreferences preferences = PreferencesHelper.getSharedPreferences(store.context, "last_contacts_" + store.getUserId(), 0);
            // new contacts first, then the stored ones, at most 10 in total
            Set<User> set = new LinkedHashSet<>();
            // Only the first ten new users are taken. An empty array keeps min at 0, so the stored
            // list is read back and rewritten.
            int min = Math.min(userArr.length, 10);
            for (int i = 0; i < min; i++) {
                set.add(userArr[i]);
            }
            // Only the first 10 - min stored slots are read. Example: 3 new users cause contact_0
            // to contact_6 to be read. Duplicates collapse, so fewer than ten may be written.
            for (int i = 0; i < 10 - min; i++) {
                try {
                    String string = preferences.getString("contact_" + i, null);
                    // Empty or missing slots are skipped, and an entry that fails to parse is
                    // dropped by the catch.
                    if (!TextUtils.isEmpty(string)) {
                        set.add(GsonRegistry.gson.fromJson(string, User.class));
                    }
                } catch (Throwable e) {
                }
            }
            SharedPreferences.Editor editor = preferences.edit();
            Iterator<User> iterator = set.iterator();
            for (int i = 0; i < 10; i++) {
                if (iterator.hasNext()) {
                    User user = iterator.next();
                    String key = "contact_" + i;
                    // Serialization tries two UserFeedExt patch hooks first. The fallback is Gson
                    // JSON wrapped in a JSONObject; a JSONException is logged and the slot stores
                    // an empty string.
                    Object serialized = PatchProxy.applyOneRefs(user, null, UserFeedExt.class, "2");
                    String value;
                    if (serialized != PatchProxyResult.class) {
                        value = (String) serialized;
                    } else {
                        Object json = PatchProxy.applyOneRefs(user, null, UserFeedExt.class, "1");
                        JSONObject object;
                        if (json != PatchProxyResult.class) {
                            object = (JSONObject) json;
                        } else {
                            try {
                                object = new JSONObject(GsonRegistry.gson.toJson(user));
                            } catch (JSONException e) {
                                LogManager.getInstance().logException("UserFeedExt", e);
                                object = null;
                            }
                        }
                        value = object != null ? object.toString() : "";
                    }
                    editor.putString(key, value);
                } else {
                    // Writing null removes the key, so slots past the end of the merged set are
                    // cleared.
                    editor.putString("contact_" + i, null);
                }
            }
            // All ten slot writes go out together in this one editor batch.
            EditorUtils.apply(editor);
        }
    }
}
