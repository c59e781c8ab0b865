/*
 * Retry handler for a RecyclerLoadingHelper: with no network it shows a failure toast, otherwise
 * it clears the loading flag and asks the helper's fragment, or failing that its listener, to
 * refresh.
 */
package app.fragment.helper;

import android.view.View;

import com.kuaishou.llcrm.R;
import java.util.Objects;

import com.velbeno.gifshow.fragment.RecyclerLoadingHelper;

import appenv.AppEnv;

import utils.DeviceUtils;

public final class RetryClickListener implements View.OnClickListener {
    public final RecyclerLoadingHelper dialogFragment;

    public RetryClickListener(RecyclerLoadingHelper recyclerloadinghelper) {
        dialogFragment = recyclerloadinghelper;
    }

    @Override
    public final void onClick(View view) {
        RecyclerLoadingHelper recyclerloadinghelper = dialogFragment;
        Objects.requireNonNull(recyclerloadinghelper);
        if (!DeviceUtils.isNetworkConnected(AppEnv.get().getContext())) {
            toast.impl.ToastPopup.makeText(R.style.style_toast_alert, R.string.network_failed_tip);
        } else if (recyclerloadinghelper.fragment != null) {
            recyclerloadinghelper.setLoading(false);
            recyclerloadinghelper.fragment.refresh();
        } else if (recyclerloadinghelper.listener != null) {
            recyclerloadinghelper.setLoading(false);
            recyclerloadinghelper.listener.refresh();
        }
    }
}
