/*
 * Adds the current user to a stored list of contact-authorized users when the user is not listed
 * yet, the contactAuthOptimize switch is on, the setting has been viewed and READ_CONTACTS is
 * granted. It may then queue a contact map task and report the authorization to the server. After
 * that, has_view_setting is reset and the ContactPermissionHolder reached through listener gets
 * its permission state refreshed.
 */
package app.contact;

import android.content.SharedPreferences;

import com.kwai.framework.init.FrameworkInit;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.gifshow.helper.ContactStatusHelper;
import com.velbeno.gifshow.permission.ContactPermissionHolder;
import com.velbeno.gifshow.permission.ContactPermissionHolder$1;
import com.velbeno.gifshow.util.PermissionUtils;

import app.metrics2.ContactLogger;

import io.reactivex.internal.functions.Functions;

import java.util.List;

import prefs.EditorUtils;

import appenv.AppEnv;

import prefs.PreferenceHolder;

import pk2.ContactMapTask;
import pk2.ContactSyncManager;

import utils.CollectionUtils;

import json.JsonUtils;

import service.ServiceLocator;

import executor.TaskExecutor;

import api.ContactsApi;

public final class ContactUploadTask implements Runnable {
    /**
     * Gives access to the outer ContactPermissionHolder through this$0 at the end of run.
     */
    public final ContactPermissionHolder$1 listener;

    @Override
    public final void run() {
        String id = QCurrentUser.me().getId();
        if (!ContactUserCache.containsUser(id)
                && SwitchConfig.getInstance().getBooleanValue("contactAuthOptimize", false)) {
            // A result other than PatchProxyResult.class replaces the local value; otherwise the
            // viewed-setting flag comes from has_view_setting, defaulting to false.
            Object applyResult = PatchProxy.apply((Object[]) null, (Object) null, ContactSettingPreferences.class, "7");
            if ((applyResult != PatchProxyResult.class ? ((Boolean) applyResult).booleanValue()
                    : PreferenceHolder.PREFERENCES.getBoolean("has_view_setting", false))
                    && PermissionUtils.hasPermission(AppEnv.get().getContext(), "android.permission.READ_CONTACTS")) {
                List<String> users = ContactUserCache.loadContactUserList();
                users.add(id);
                // A true return from applyVoid means a patch handled the call, so the whole local
                // update below is skipped; the later applyVoid guards work the same way.
                if (!PatchProxy.applyVoidOneRefs(users, null, ContactUserCache.class, "3")) {
                    // Five stored ids plus the new one make six after duplicates go, and the
                    // single removal at index 0 brings the count back to five.
                    List recentUsers = CollectionUtils.removeDuplicates(users);
                    // drop the oldest entry once more than five users are stored
                    if (recentUsers.size() > 5) {
                        recentUsers.remove(0);
                    }
                    SharedPreferences preferences = PreferenceHolder.PREFERENCES;
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("AuthorizeContactUserList", JsonUtils.toJson(recentUsers));
                    EditorUtils.apply(editor);
                    ContactSyncManager syncManager = (ContactSyncManager) ServiceLocator.get(453169592);
                    // The contact map task is queued only when the patch does not handle the sync
                    // manager call, contact settings are enabled and generateContactMapOnce is
                    // still false.
                    if (!PatchProxy.applyVoid((Object[]) null, syncManager, ContactSyncManager.class, "8")
                            && ContactSettingPreferences.isEnabled()
                            && !preferences.getBoolean("generateContactMapOnce", false)) {
                        ContactLogger.log("\u8865\u5145\u672c\u5730\u901a\u8baf\u5f55\u8bfb\u53d6\u903b\u8f91");
                        TaskExecutor.execute(ContactMapTask.INSTANCE);
                    }
                    ContactLogger.log("updateAuthorizeContactUserList(), users is " + recentUsers);
                    if (!PatchProxy.applyVoid((Object[]) null, (Object) null, ContactUserCache.class, "2")) {
                        if (QCurrentUser.ME.isLogined()) {
                            // authorized ^ 1 inverts the flag sent to the server: a stored id
                            // gives 1 and uploads 0, while a missing id gives 0, sets status -1
                            // and uploads 1. The upload waits for framework init, and both success
                            // and error are ignored.
                            int authorized = ContactUserCache.containsUser(QCurrentUser.me().getId()) ? 1 : 0;
                            if (authorized == 0) {
                                ContactStatusHelper.updateStatus(-1);
                            }
                            ((ContactsApi) ServiceLocator.get(-970427430)).uploadAuthorization(authorized ^ 1)
                                    .delaySubscription(FrameworkInit.initCompleted())
                                    .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
                        } else {
                            ContactStatusHelper.updateStatus(-1);
                        }
                    }
                }
            }
        }
        // Reached on every path through the block above; resets has_view_setting to false unless a
        // patch handles the write.
        if (!PatchProxy.isSupport(ContactSettingPreferences.class)
                || !PatchProxy.applyVoidOneRefs(Boolean.FALSE, null, ContactSettingPreferences.class, "6")) {
            SharedPreferences.Editor editor = PreferenceHolder.PREFERENCES.edit();
            editor.putBoolean("has_view_setting", false);
            EditorUtils.apply(editor);
        }
        ContactPermissionHolder holder = listener.this$0;
        if (!PatchProxy.applyVoid((Object[]) null, holder, ContactPermissionHolder.class, "12")) {
            // A denied permission moves the state to 0 unless it is already 2, which is kept; a
            // granted permission sets 1.
            if (!ContactPermissionHolder.isPermissionGranted()) {
                if (holder.permissionState != 2) {
                    holder.updatePermissionState(0);
                }
            } else {
                holder.updatePermissionState(1);
            }
        }
    }

    public ContactUploadTask(ContactPermissionHolder$1 listener) {
        this.listener = listener;
    }
}
