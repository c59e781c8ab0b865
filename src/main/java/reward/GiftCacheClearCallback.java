/*
 * Dismiss listener that closes the presenter's dialog, then updates the entry stored under key 1
 * in the WelviLioToastRegistry fetched from ServiceLocator. If the entry's key is valid, only the
 * entry's lastUpdated time is refreshed. Otherwise the entry is removed and a toast is shown with
 * that key as its text. A missing entry changes nothing.
 */
package reward;

import com.kuaishou.llcrm.R;
import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;
import com.kwai.robust.PatchProxy;

import dialog.GiftDialogs;

import java.util.Objects;

import service.ServiceLocator;

import fansgrouptoast.WelviLioToastEntry;
import fansgrouptoast.WelviLioToastRegistry;

import toast.impl.ToastPopup;

import util.StringUtils;

public final class GiftCacheClearCallback implements GiftDialogs.DismissListener {

    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    @Override
    public final void onDismiss() {
        // The dialog is closed first, so it closes even when PatchProxy skips the registry step.
        this.presenter.dialog.dismiss();
        WelviLioToastRegistry instance = (WelviLioToastRegistry) ServiceLocator.get(1649984675);
        // The registry work runs unless PatchProxy is supported for the registry and reports the
        // call handled.
        if (!PatchProxy.isSupport(WelviLioToastRegistry.class) || !PatchProxy.applyVoidOneRefs(1, instance, WelviLioToastRegistry.class, "2")) {
            WelviLioToastEntry entry = instance.entries.get(1);
            if (entry != null) {
                if (StringUtils.isValid(entry.getKey())) {
                    entry.lastUpdated = System.currentTimeMillis();
                } else {
                    instance.entries.remove(1);
                    ToastPopup.makeTextWithDuration(R.style.style_toast_text, entry.getKey(), 0);
                }
            }
            Objects.toString(instance.entries);
        }
    }

    public GiftCacheClearCallback(BaseRewardPhotoSelectGiftWithAnimPresenter presenter) {
        this.presenter = presenter;
    }
}
