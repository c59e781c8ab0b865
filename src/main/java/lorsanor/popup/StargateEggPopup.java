/*
 * show builds a BasePopup whose content callback inflates the egg layout, creates the presenter on
 * that view and binds it to an EggCallerModel of payload, popup and listener; when the content is
 * dismissed the presenter is destroyed.
 */
package lorsanor.popup;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.library.widget.popup.common.BasePopup;

/** Shows an easter egg over the activity: its video plays in a popup run by StargateEggPopupPresenter. */
public final class StargateEggPopup {
    private StargateEggPopup() {
    }

    public static Popup show(@NonNull Activity activity, @NonNull EggPayload payload, EggCallerModel.Listener listener) {
        // One presenter per show call, captured by both callbacks so the presenter that was bound
        // is the one destroyed.
        StargateEggPopupPresenter presenter = new StargateEggPopupPresenter();
        BasePopup.Builder builder = new BasePopup.Builder(activity);
        builder.setContentCallback(new PopupInterface.ContentCallback() {
            @NonNull
            @Override
            public View createContentView(@NonNull BasePopup popup, @NonNull LayoutInflater inflater, @NonNull ViewGroup container, Bundle savedInstanceState) {
                View view = inflater.inflate(R.layout.stargate_egg_popup, container, false);
                presenter.create(view);
                presenter.bind(new EggCallerModel(payload, popup, new EggCallerModel.Caller(listener)));
                return view;
            }

            @Override
            public void onContentDismissed(@NonNull BasePopup popup) {
                presenter.destroy();
            }
        });
        // The returned popup is the same one the presenter gets through the model, where
        // RetryPlayRunnable dismisses it when no URL can be picked.
        return builder.showPopup(null);
    }
}
