/*
 * Shows the user name of one row: doBindView finds the name view once, then each onBind copies the
 * name from the caller context's CoCreateSelectUserInfo into it.
 */
package cocreatepresenter;

import android.view.View;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.kwai.component.photo.detail.slide.cocreate.utils.CoCreateSelectUserInfo;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** Shows the name of the row's selected user. */
public class UserItemPresenter extends PresenterV2 {
    public TextView nameView;

    @Override
    protected void doBindView(View rootView) {
        nameView = rootView.findViewById(R.id.co_create_user_name);
    }

    @Override
    protected void onBind() {
        CoCreateSelectUserInfo info = getCallerContext(CoCreateSelectUserInfo.class);
        // A missing info or user leaves whatever text the view already held.
        if (info != null && info.mUser != null) {
            nameView.setText(info.mUser.mName);
        }
    }
}
