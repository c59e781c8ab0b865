package app.garnobex;

import android.view.View;

import com.kwai.framework.model.user.QCurrentUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The follow page's login entrance for logged-out users: the entrance view (filled by
 * GarnoBexViewBinder) goes away once a login succeeds, also when a login event names the user now
 * logged in.
 */
public class GarnoBexPresenter {
    private static final Set<GarnoBexPresenter> PRESENTERS = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<>()));

    private final View entranceView;

    public GarnoBexPresenter(View entranceView) {
        this.entranceView = entranceView;
        PRESENTERS.add(this);
    }

    public void onLoginSuccess() {
        entranceView.setVisibility(View.GONE);
        PRESENTERS.remove(this);
    }

    /** A login event for that user: every entrance still shown hides when that user is the one logged in. */
    public static void handleUserId(String userId) {
        QCurrentUser me = QCurrentUser.me();
        if (!me.isLogined() || !userId.equals(me.getId())) {
            return;
        }
        for (GarnoBexPresenter presenter : new ArrayList<>(PRESENTERS)) {
            presenter.onLoginSuccess();
        }
    }
}
