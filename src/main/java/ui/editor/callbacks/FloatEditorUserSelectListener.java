/*
 * Handles the user picker's result for the floating editor. On an OK result it unwraps the
 * selected contacts, turns each contact's user into an @-mention string and inserts them into the
 * text field, space-separated and padded with a space on each side. If the picker was opened by
 * typing @, the character just before the cursor is removed first. The typed-@ flag is cleared
 * after every result, cancels included.
 */
package ui.editor.callbacks;

import android.content.Intent;
import android.text.TextUtils;

import com.kwai.feature.component.commonfragment.baseeditor.FloatEditorFragment;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.model.ContactTargetItem;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

import activityresult.ActivityResultListener;

public final class FloatEditorUserSelectListener implements ActivityResultListener {
    public final FloatEditorFragment fragment;

    public FloatEditorUserSelectListener(FloatEditorFragment floatEditorFragment) {
        this.fragment = floatEditorFragment;
    }

    @Override // activityresult.ActivityResultListener
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        FloatEditorFragment floatEditorFragment = this.fragment;
        int initFlag = FloatEditorFragment.sFloatEditorInitFlag;
        Objects.requireNonNull(floatEditorFragment);
        // -1 is Activity.RESULT_OK; any other code or a null intent skips insertion but still
        // reaches the flag reset.
        if (resultCode == -1 && intent != null) {
            Set<ContactTargetItem> selectedUsers = (Set<ContactTargetItem>) org.parceler.Parcels.unwrap(intent.getParcelableExtra("key_select_users_result_data"));
            if (selectedUsers != null && selectedUsers.size() > 0) {
                ArrayList arrayList = new ArrayList();
                for (ContactTargetItem contactTargetItem : selectedUsers) {
                    User user;
                    // Null items and items without a user are skipped, so strArr can be shorter
                    // than the selection.
                    if (!(contactTargetItem == null || (user = contactTargetItem.mUser) == null)) {
                        arrayList.add(user);
                    }
                }
                String[] strArr = new String[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    strArr[i] = ((User) arrayList.get(i)).getAtIdWithAt();
                }
                // drop the "@" that was typed to open the user picker
                if (floatEditorFragment.mAtTypedByInput && floatEditorFragment.mEditText.getSelectionStart() > 0) {
                    // Deletes the single character before the cursor: with the cursor at 5 it
                    // removes index 4; the check above keeps the start from being -1.
                    floatEditorFragment.mEditText.getText().delete(floatEditorFragment.mEditText.getSelectionStart() - 1, floatEditorFragment.mEditText.getSelectionStart());
                }
                // Mentions @a and @b insert " @a @b "; if every item was skipped, two spaces are
                // inserted.
                floatEditorFragment.mEditText.insertText(" " + TextUtils.join(" ", strArr) + " ");
            }
        }
        // Reset outside the result checks so a cancelled pick does not leave the flag set for a
        // later result.
        floatEditorFragment.mAtTypedByInput = false;
    }
}
