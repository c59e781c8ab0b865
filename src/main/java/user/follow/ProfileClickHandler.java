/*
 * Handles a tap on a user row. It always tells the callback about the tap; it then checks whether
 * the profile may be shown, and if so tags the view with the reason, portal and position, emits an
 * element trigger node and shows the user's card.
 */
package user.follow;

import android.view.View;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserItem;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import card.CardService;
import card.CardTracker;
import followmodel.ReportInfo;
import itemcallback.ItemCallback;
import app.metrics2.EventReporter;
import plugin.PluginManager;
import app.rentarel.recommend.CodeMapper;
import toast.impl.ToastPopup;
import trigger.TriggerNode;
import trigger.TriggerNodeManager;

import java.util.Objects;

public class ProfileClickHandler {
    public GifshowActivity activity;
    public UserItem item;
    public User user;
    public ItemCallback callback;
    /**
     * The constructor fills this with the CodeMapper portal code when one exists; otherwise it
     * keeps the default 0. It is tagged as the view refer.
     */
    public int position;
    public View view;

    /**
     * The tap is reported before the checks, so even blocked or hidden profiles count as clicks.
     */
    public void handleClick() {
        if (PatchProxy.applyVoid(null, this, ProfileClickHandler.class, "2")) {
            return;
        }
        callback.onProfileClick(item, user);
        if (canShowProfile()) {
            bindFollowTags();
        }
    }

    /**
     * The method returns false after a toast for a hidden user whose profile is disabled, and
     * otherwise returns whether the callback does not block the item.
     */
    public final boolean canShowProfile() {
        Object obj = PatchProxy.apply(null, this, ProfileClickHandler.class, "3");
        if (obj != PatchProxyResult.class) {
            return ((Boolean) obj).booleanValue();
        }
        User user = this.user;
        // Both conditions must hold: a hidden user whose profile is enabled, or a visible user
        // whose profile is disabled, goes on to the block check.
        if (!user.mEnableGoToProfile && user.mIsHiddenUser) {
            ToastPopup.makeText(R.style.style_toast_success, 2131775083);
            // The toast is logged as an UNABLE_VIEW_TOAST element event.
            if (!PatchProxy.applyVoid(null, null, ProfileClickHandler.class, "4")) {
                ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                elementPackage.action2 = "UNABLE_VIEW_TOAST";
                EventReporter.report(3, elementPackage, null);
            }
            return false;
        }
        return !callback.isBlocked(item);
    }

    public final void bindFollowTags() {
        if (PatchProxy.applyVoid(null, this, ProfileClickHandler.class, "5")) {
            return;
        }
        ItemCallback itemCallback = this.callback;
        User user = this.user;
        // A callback portal type of 0 is tagged as "1", and any other value is tagged as its
        // decimal string.
        int portalType = itemCallback.getPortalType(user) == 0 ? 1 : this.callback.getPortalType(user);
        this.view.setTag(R.id.tag_pymk_follow_text_refer, this.user.mFollowActionReasonTextId);
        this.view.setTag(R.id.tag_pymk_portal_refer, String.valueOf(portalType));
        this.view.setTag(R.id.tag_view_refere, Integer.valueOf(this.position));
        // One CardTracker is bound to the view and then passed to showCard, so the card and the
        // view share the same tracker.
        CardTracker forUser = CardTracker.forUser(this.user);
        forUser.bindView(this.view);
        TriggerNodeManager instance = TriggerNodeManager.getInstance();
        ReportInfo reportInfo = new ReportInfo();
        reportInfo.setTargetId(this.user.getId());
        reportInfo.setType(1);
        Objects.requireNonNull(instance);
        // An element node of kind 1 carries report info of type 1 with the user's id as target.
        if (!PatchProxy.applyVoidOneRefs(reportInfo, instance, TriggerNodeManager.class, "6")) {
            TriggerNode triggerNode = new TriggerNode(1, 0, "elementNode");
            triggerNode.reportInfo = reportInfo;
            instance.emitNode(triggerNode);
        }
        ((CardService) PluginManager.get(-1718536792)).showCard(this.activity, forUser);
    }

    /**
     * userItem and itemCallback must be non-null; a lookup result of -1 leaves position at 0.
     */
    public ProfileClickHandler(GifshowActivity gifshowActivity, View view, UserItem userItem, ItemCallback itemCallback) {
        this.activity = gifshowActivity;
        this.item = userItem;
        this.user = userItem.mUser;
        this.callback = itemCallback;
        this.view = view;
        int refer = CodeMapper.lookup(itemCallback.getPortalType(this.user));
        if (refer != -1) {
            this.position = refer;
        }
    }
}
