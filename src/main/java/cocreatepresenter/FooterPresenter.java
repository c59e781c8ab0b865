/*
 * Each time the presenter is bound, it sets the footer's count text from a string resource, filled
 * with how many users the caller context's SelectUserAdapter holds as selected and the injected
 * maximum.
 */
package cocreatepresenter;

import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import app.dorbefen.select.SelectUserAdapter;

/** Shows how many users are selected out of the most that may be. */
public class FooterPresenter extends PresenterV2 {

    @Override
    protected void onBind() {
        SelectUserAdapter adapter = getCallerContext(SelectUserAdapter.class);
        Object maxCount = getInjected("key_co_create_select_users_max_count");
        TextView countView = getRootView().findViewById(R.id.co_create_select_count);
        // The count is read only at bind time.
        countView.setText(getContext().getString(R.string.co_create_select_count, adapter.selectedUsers.size(), maxCount));
    }
}
