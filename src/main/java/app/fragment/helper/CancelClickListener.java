/*
 * Click handler bound to a RefreshTipsHelper that either shows a no-network alert toast or resets
 * the helper's page list.
 */
package app.fragment.helper;

import android.view.View;

import com.kuaishou.llcrm.R;
import java.util.Objects;

import com.velbeno.gifshow.fragment.RefreshTipsHelper;

import appenv.AppEnv;

import utils.DeviceUtils;

public final class CancelClickListener implements View.OnClickListener {
    public final RefreshTipsHelper dialogFragment;

    public CancelClickListener(RefreshTipsHelper refreshtipshelper) {
        dialogFragment = refreshtipshelper;
    }

    @Override
    public final void onClick(View view) {
        RefreshTipsHelper refreshtipshelper = dialogFragment;
        Objects.requireNonNull(refreshtipshelper);
        // The network check comes first, so with no connection the page list is left untouched and
        // only the toast appears.
        if (!DeviceUtils.isNetworkConnected(AppEnv.get().getContext())) {
            toast.impl.ToastPopup.makeText(R.style.style_toast_alert, R.string.web_retry_no_network);
        } else {
            refreshtipshelper.pageList.reset();
        }
    }
}
