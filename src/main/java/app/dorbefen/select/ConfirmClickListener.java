/*
 * Handles the confirm click of the co-create user-selection fragment by reading the adapter's
 * selected users and packing them into a result intent as JSON in two shapes, plus a count. It
 * then sets that intent as the activity result and closes the fragment.
 */
package app.dorbefen.select;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.kwai.component.photo.detail.slide.cocreate.CoCreateSelectUserFragment;
import com.kwai.component.photo.detail.slide.cocreate.utils.CoCreateSelectUserInfo;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.widget.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

import cocreatemodel.DorbeFenUserData;

public class ConfirmClickListener extends SafeClickListener {

    public final CoCreateSelectUserFragment fragment;

    public ConfirmClickListener(CoCreateSelectUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        if (PatchProxy.applyVoidOneRefs(v, this, ConfirmClickListener.class, "1")) {
            return;
        }
        CoCreateSelectUserFragment fragment = this.fragment;
        List<CoCreateSelectUserInfo> users = fragment.selectUserAdapter.getSelectedUsers();
        // If the fragment's patch hook claims this step, no result is set and the fragment stays
        // open.
        if (!PatchProxy.applyVoidOneRefs(users, fragment, CoCreateSelectUserFragment.class, "5")) {
            Intent intent = new Intent();
            if (users != null) {
                // The full selection goes to the caller, while the server list built below carries
                // only each user's id and role type.
                intent.putExtra("key_co_create_select_users_result_data", new Gson().toJson(users));
                ArrayList<DorbeFenUserData> serverUsers = new ArrayList<>();
                for (CoCreateSelectUserInfo info : users) {
                    serverUsers.add(new DorbeFenUserData(info.mUser.mId, info.roleType));
                }
                intent.putExtra("key_co_create_select_users_server_data", new Gson().toJson(serverUsers));
            }
            // The item count includes the footer row
            if (fragment.selectUserAdapter.getItemCount() - 1 > 0) {
                // With three users and a footer the count is 4, so 3 is stored; with no users the
                // adapter reports 0 and the extra is left out.
                intent.putExtra("key_co_create_select_users_result_count", fragment.selectUserAdapter.getItemCount() - 1);
            }
            // -1 is Activity.RESULT_OK, so the caller reads the extras above as a successful pick.
            fragment.getActivity().setResult(-1, intent);
            fragment.close();
        }
        BaseFragment baseFragment = this.fragment.baseFragment;
    }
}
