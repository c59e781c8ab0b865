/*
 * Keeps one recommended-user card's user, views and button type, and rewrites its name line from
 * follow state. updateStatusText first clears hasVisitorText. Only when mVisitorBeFollowed is set
 * and the status is FOLLOWING does it write an invite string for button type 1, a greet string for
 * type 2, or a mutual-follow string for any other type.
 */
package pymk;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import card.CardConfig;
import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.widget.cdn.KwaiLottieAnimationView;
import app.misc2.ResourceUtils;

public final class PymkCardHolder {
    public final User user;
    public final View rootView;
    public final TextView nameView;
    public final ViewStub stub;
    public final int style;
    public final int btnType;

    public boolean hasVisitorText;
    /**
     * The constructor does not set this; updateStatusText treats null as not animating.
     */
    public KwaiLottieAnimationView lottieView;

    public PymkCardHolder(User user, CardConfig config, View rootView, TextView nameView, ViewStub stub, int style) {
        this.user = user;
        this.btnType = config.btnType;
        this.rootView = rootView;
        this.nameView = nameView;
        this.stub = stub;
        this.style = style;
    }

    public void updateStatusText() {
        if (PatchProxy.applyVoid(null, this, PymkCardHolder.class, "4")) {
            return;
        }
        hasVisitorText = false;
        if (user.mVisitorBeFollowed && user.getFollowStatus() == User.FollowStatus.FOLLOWING) {
            if (btnType == 1) {
                hasVisitorText = true;
                // While the Lottie view is animating, the text is blanked, so the label appears
                // only after a later call once it stops.
                nameView.setText(lottieView == null || !lottieView.isAnimating() ? ResourceUtils.getString(R.string.pymk_visitor_followed_invite) : "");
            } else if (btnType == 2) {
                hasVisitorText = true;
                nameView.setText(lottieView == null || !lottieView.isAnimating() ? ResourceUtils.getString(R.string.pymk_visitor_followed_greet) : "");
            } else {
                nameView.setText(R.string.pymk_mutual_follow);
            }
        }
    }
}
