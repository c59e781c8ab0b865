/*
 * Success consumer for the not-yet-followed request. It passes the emitted user to
 * onFollowSuccess, and when showNameHint is set and the user has a rich third-party name it shows
 * a name hint on the action's activity. The hint is skipped while the follow is still a pending
 * request, or when the name is empty.
 */
package user.follow;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.Objects;

import appenv.AppEnv;
import io.reactivex.functions.Consumer;
import namehint.NameHintHelper;
import util.StringUtils;
import thirdparty.ErrorLogger;
import pymk.RichTextUtil;

public final class FollowResultConsumer implements Consumer {
    public final FollowAction action;
    /**
     * True only for the instance FollowAction builds for a new follow, which enables the hint
     * path.
     */
    public final boolean showNameHint;

    @Override
    public final void accept(Object obj) {
        FollowAction followAction = this.action;
        boolean showHint = this.showNameHint;
        User user = (User) obj;
        Objects.requireNonNull(followAction);
        // A null user skips the success callback but still reaches the hint check below.
        if (user != null) {
            followAction.onFollowSuccess(user);
        }
        if (showHint && RichTextUtil.hasThirdPartyName(user)) {
            GifshowActivity gifshowActivity = followAction.activity;
            // A follow that is only requested, not yet accepted, shows no hint.
            if (!PatchProxy.applyVoidTwoRefs(gifshowActivity, user, null, RichTextUtil.class, "11") && User.FollowStatus.FOLLOW_REQUESTING != user.getFollowStatus()) {
                String thirdPartyName = user.getThirdPartyName();
                if (!StringUtils.isEmpty(thirdPartyName)) {
                    // The content package passes the user's id as visitedUid, for the logging done
                    // by the hint.
                    ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
                    ClientContent.ProfilePackage profilePackage = new ClientContent.ProfilePackage();
                    profilePackage.visitedUid = user.getId();
                    contentPackage.profilePackage = profilePackage;
                    NameHintHelper.show(gifshowActivity, user, AppEnv.get().getString(R.string.third_party_name_hint_title), thirdPartyName, contentPackage, new ErrorLogger(user));
                }
            }
        }
    }

    public FollowResultConsumer(FollowAction followAction, boolean showNameHint) {
        this.action = followAction;
        this.showNameHint = showNameHint;
    }
}
