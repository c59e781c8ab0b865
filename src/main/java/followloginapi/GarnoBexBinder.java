package followloginapi;

import android.view.View;

import com.velbeno.gifshow.activity.GifshowActivity;

/** Fills the login entrance shown to logged-out users in the follow page. */
public interface GarnoBexBinder {
    void bindView(GifshowActivity activity, View layoutView);

    boolean isAvailable();
}
