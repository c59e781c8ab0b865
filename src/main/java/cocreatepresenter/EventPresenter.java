/*
 * Presenter for one selected co-creation user: tapping remove deletes that user from the adapter's
 * selection and redraws the list.
 */
package cocreatepresenter;

import android.view.View;

import com.kuaishou.llcrm.R;
import com.kwai.component.photo.detail.slide.cocreate.utils.CoCreateSelectUserInfo;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import app.dorbefen.select.SelectUserAdapter;

/** Takes the row's user out of the selection when its remove button is tapped. */
public class EventPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        CoCreateSelectUserInfo info = getCallerContext(CoCreateSelectUserInfo.class);
        SelectUserAdapter adapter = getCallerContext(SelectUserAdapter.class);
        getRootView().findViewById(R.id.co_create_user_remove).setOnClickListener(v -> {
            // remove answers false when the user is already gone, so a repeat tap redraws nothing.
            if (adapter.selectedUsers.remove(info)) {
                adapter.replaceItems(adapter.selectedUsers);
                adapter.notifyDataChanged();
            }
        });
    }
}
