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
import com.kwai.library.widget.popup.common.c_2;

/** Shows an easter egg over the activity: its video plays in a popup run by StargateEggPopupPresenter. */
public final class StargateEggPopup {
    private StargateEggPopup() {
    }

    public static Popup show(@NonNull Activity activity, @NonNull EggPayload payload, EggCallerModel.Listener listener) {
        StargateEggPopupPresenter presenter = new StargateEggPopupPresenter();
        c_2.b_2 builder = new c_2.b_2(activity);
        builder.E(new PopupInterface.f_2() {
            @NonNull
            @Override
            public View c(@NonNull c_2 popup, @NonNull LayoutInflater inflater, @NonNull ViewGroup container, Bundle savedInstanceState) {
                View view = inflater.inflate(R.layout.stargate_egg_popup, container, false);
                presenter.create(view);
                presenter.bind(new EggCallerModel(payload, popup, new EggCallerModel.Caller(listener)));
                return view;
            }

            @Override
            public void b(@NonNull c_2 popup) {
                presenter.destroy();
            }
        });
        return builder.O(null);
    }
}
