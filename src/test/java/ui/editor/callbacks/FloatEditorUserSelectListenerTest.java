package ui.editor.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.kwai.feature.component.commonfragment.baseeditor.FloatEditorFragment;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.model.ContactTargetItem;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.ParcelWrapper;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Users picked for @-mentions replace the typed "@" in the float editor's text. */
@RunWith(RobolectricTestRunner.class)
public class FloatEditorUserSelectListenerTest {

    /** The picker's result as the parceler wrapper it travels in. */
    static final class Picked implements Parcelable, ParcelWrapper<Set<ContactTargetItem>> {
        final Set<ContactTargetItem> items;

        Picked(Set<ContactTargetItem> items) {
            this.items = items;
        }

        @Override
        public Set<ContactTargetItem> getParcel() {
            return items;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    private static ContactTargetItem item(String id, String name) {
        ContactTargetItem item = new ContactTargetItem();
        item.mUser = new User(id, name, "F", null, null);
        return item;
    }

    @Test
    public void pickedUsersReplaceTypedAt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FloatEditorFragment fragment = new FloatEditorFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.mEditText.setText("hi @");
        fragment.mEditText.setSelection(4);
        fragment.mAtTypedByInput = true;

        Set<ContactTargetItem> picked = new LinkedHashSet<>();
        picked.add(item("1", "amy"));
        picked.add(new ContactTargetItem());
        picked.add(item("2", "bo"));
        Intent data = new Intent().putExtra("key_select_users_result_data", new Picked(picked));
        new FloatEditorUserSelectListener(fragment).onActivityResult(1, -1, data);

        assertEquals("hi  @amy(1) @bo(2) ", fragment.mEditText.getText().toString());
        assertFalse(fragment.mAtTypedByInput);
    }
}
