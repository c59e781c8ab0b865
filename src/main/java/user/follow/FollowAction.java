/*
 * Runs the follow flow for one user row. performFollow first rejects hidden users and notifies the
 * item callback. It then checks login; if the user is not logged in, it opens login and stops, and
 * LoginResultListener calls it again once login succeeds. When logged in, it builds FollowParams
 * from the referer, the trigger source id, the URL, the reason text, report info and the
 * third-party name. It sends one of two requests, chosen by whether the user is already following
 * or requesting, and then clears the alias-hint preference. Subclasses supply onFollowSuccess,
 * which the result consumers call when a request succeeds.
 */
package user.follow;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserItem;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.activity.TitleViewInflater;
import com.velbeno.gifshow.util.rx.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import plugin.PluginManager;
import io.reactivex.Observable;

import io.reactivex.internal.functions.Functions;

import java.util.Objects;

import followapi.FollowErrorConsumer;
import followapi.FollowMapper;
import followapi.FollowNextConsumer;
import followapi.FollowRequestCallback;
import followapi.FollowRequestError;
import followapi.FollowRequestSuccess;
import followapi.FollowRequests;
import followapi.FollowTracker;
import followapi.ProfileEvent;

import followmodel.FollowParams;
import followmodel.ReportInfo;
import itemcallback.ItemCallback;
import app.metrics2.EventReporter;
import login.LoginPlugin;
import session.LoginSessionHelper;
import app.rentarel.recommend.CodeMapper;
import prefs.EditorUtils;
import prefs.PreferenceHolder;
import util.StringUtils;
import pymk.RichTextUtil;
import toast.impl.ToastPopup;
import trigger.TriggerNode;
import trigger.TriggerNodeManager;
import app.misc2.JsonBuilder;
import app.misc2.ResourceUtils;

/**
 * Every PatchProxy call below follows one rule: if it returns something other than
 * PatchProxyResult.class, or reports the void call as handled, that outcome replaces the local
 * code that follows.
 */
public abstract class FollowAction {
    /**
     * Set to true by LoginResultListener just before it calls performFollow again, so that
     * onFollowRequest is not reported twice; performFollow clears it.
     */
    public boolean loginPending = false;
    /**
     * Portal code from the constructor's CodeMapper lookup, or the default when the lookup gives
     * -1; a value of 0 selects the page-refer-only referer and the current trigger result as
     * source id.
     */
    public int portalType;
    public UserItem item;
    public User user;
    public ItemCallback callback;
    public boolean showThirdPartyName;
    public GifshowActivity activity;
    /**
     * Holds only the request from the already-following branch; the other branch does not store
     * its disposable.
     */
    public Disposable subscription;

    /**
     * Called by FollowSuccessConsumer with this action's own user, and by FollowResultConsumer
     * with the emitted user when it is non-null.
     */
    public abstract void onFollowSuccess(User user);

    public void performFollow() {
        boolean isLogin;
        if (PatchProxy.applyVoid(null, this, FollowAction.class, "2")) {
            return;
        }
        if (PatchProxy.isSupport(FollowAction.class)) {
            Boolean bool = Boolean.TRUE;
            if (PatchProxy.applyVoidTwoRefs(bool, bool, this, FollowAction.class, "3")) {
                return;
            }
        }
        // Hidden users get an alert toast, and nothing else runs: no callback, no login prompt, no
        // request.
        if (this.user.mIsHiddenUser) {
            ToastPopup.makeText(R.style.style_toast_alert, R.string.hidden_user_cannot_follow);
            return;
        }
        // On the first call the item callback hears of the request. On the retry after login,
        // loginPending is true, so the else branch only resets the flag. The else branch also runs
        // when callback or item is null.
        if (!this.loginPending && this.callback != null && this.item != null) {
            ItemCallback itemCallback = this.callback;
            UserItem userItem = this.item;
            itemCallback.onFollowRequest(userItem, userItem.mUser);
        } else {
            this.loginPending = false;
        }
        // The login state comes from the patch result, or else from QCurrentUser; a user who is
        // not logged in gets the login screen, and isLogin stays false, so this call ends here.
        Object isLogined = PatchProxy.apply(null, this, FollowAction.class, "1");
        if (isLogined != PatchProxyResult.class) {
            isLogin = (Boolean) isLogined;
        } else if (QCurrentUser.me().isLogined()) {
            isLogin = true;
        } else {
            String subtitle = ResourceUtils.getString(R.string.follow_login_subtitle);
            LoginPlugin loginPlugin = (LoginPlugin) PluginManager.get(-1712118428);
            LoginSessionHelper.Builder loginBuilder = new LoginSessionHelper.Builder();
            loginBuilder.setSubtitle(subtitle);
            // Request code 23; LoginResultListener calls performFollow again only if login
            // succeeded.
            loginPlugin.showLogin(this.activity, 23, loginBuilder.build(), new LoginResultListener(this));
            isLogin = false;
        }
        // From here on, callback, item and activity are used without null checks, so all three
        // must be set.
        if (isLogin) {
            // This local shadows the portalType field. A callback value of 0 becomes 1, and any
            // other value passes through; this local only feeds the USER_RECO_PORTAL report entry,
            // while the field drives the referer and source id.
            int portalType = this.callback.getPortalType(this.user) == 0 ? 1 : this.callback.getPortalType(this.user);
            User user = this.user;
            // Referer: with portalType 0 it is the URL-encoded refer path of the activity, or ""
            // if the activity is not a GifshowActivity. Otherwise the portal type is joined onto
            // that path, or the portal type alone is used when there is no GifshowActivity.
            Object refererResult = PatchProxy.apply(null, this, FollowAction.class, "5");
            String referer;
            if (refererResult != PatchProxyResult.class) {
                referer = (String) refererResult;
            } else if (this.portalType == 0) {
                GifshowActivity gifshowActivity = this.activity;
                referer = gifshowActivity instanceof GifshowActivity ? StringUtils.urlEncode(gifshowActivity.getReferPath()) : "";
            } else {
                GifshowActivity gifshowActivity2 = this.activity;
                if (gifshowActivity2 instanceof GifshowActivity) {
                    String refer = gifshowActivity2.getReferPath();
                    int type = this.portalType;
                    Object joinedResult;
                    String joined;
                    // Appends the portal type to the page refer
                    if (PatchProxy.isSupport(TitleViewInflater.class)
                            && (joinedResult = PatchProxy.applyTwoRefs(refer, type, null, TitleViewInflater.class, "30")) != PatchProxyResult.class) {
                        joined = (String) joinedResult;
                    } else {
                        // Example: refer "home/feed" with type 7 gives "home/feed,7", while an
                        // empty or null refer gives just "7"; the result is URL-encoded next.
                        joined = TextUtils.isEmpty(refer) ? String.valueOf(type) : refer + "," + type;
                    }
                    referer = StringUtils.urlEncode(joined);
                } else {
                    referer = String.valueOf(this.portalType);
                }
            }
            FollowParams.Builder builder = new FollowParams.Builder(user, referer);
            // Source id: with portalType 0 it is the id of the manager's current trigger result.
            // Otherwise a TriggerNode of kind 2 carrying the portal type is triggered, and its
            // result id is used.
            Object sourceResult = PatchProxy.apply(null, this, FollowAction.class, "6");
            String sourceId;
            if (sourceResult != PatchProxyResult.class) {
                sourceId = (String) sourceResult;
            } else if (this.portalType == 0) {
                TriggerNodeManager instance = TriggerNodeManager.getInstance();
                Objects.requireNonNull(instance);
                Object applied = PatchProxy.apply(null, instance, TriggerNodeManager.class, "12");
                sourceId = applied != PatchProxyResult.class ? (String) applied : instance.currentResult().id;
            } else {
                TriggerNodeManager instance2 = TriggerNodeManager.getInstance();
                int type = this.portalType;
                Objects.requireNonNull(instance2);
                Object applied;
                if (PatchProxy.isSupport(TriggerNodeManager.class)
                        && (applied = PatchProxy.applyOneRefs(type, instance2, TriggerNodeManager.class, "13")) != PatchProxyResult.class) {
                    sourceId = (String) applied;
                } else {
                    Object triggerApplied;
                    TriggerNodeManager.TriggerResult triggerResult;
                    if (PatchProxy.isSupport(TriggerNodeManager.class)
                            && (triggerApplied = PatchProxy.applyOneRefs(type, instance2, TriggerNodeManager.class, "16")) != PatchProxyResult.class) {
                        triggerResult = (TriggerNodeManager.TriggerResult) triggerApplied;
                    } else {
                        triggerResult = instance2.triggerNode(new TriggerNode(2, type, "TriggerNode"));
                    }
                    sourceId = triggerResult.id;
                }
            }
            builder.sourceId = sourceId;
            builder.url = this.activity.getUrl();
            String reasonTextId = this.user.mFollowActionReasonTextId;
            // The user's reason text id is stored URL-encoded as reasonText, unless the patch
            // returns a replacement builder.
            Object obj = PatchProxy.applyOneRefs(reasonTextId, builder, FollowParams.Builder.class, "1");
            if (obj != PatchProxyResult.class) {
                builder = (FollowParams.Builder) obj;
            } else {
                builder.reasonText = StringUtils.urlEncode(reasonTextId);
            }
            // The source and target ids of the report are both the followed user's id, and the
            // report type is 1.
            String id = this.user.getId();
            String targetId = this.user.getId();
            Object portalApplied;
            String portalParams;
            if (PatchProxy.isSupport(FollowTracker.class)
                    && (portalApplied = PatchProxy.applyOneRefs(portalType, null, FollowTracker.class, "11")) != PatchProxyResult.class) {
                portalParams = (String) portalApplied;
            } else {
                // The portal params are a JSON object whose USER_RECO_PORTAL entry is the local
                // portalType, so a callback value of 0 is reported as 1.
                JsonBuilder jsonBuilder = JsonBuilder.create();
                jsonBuilder.putNumber("USER_RECO_PORTAL", portalType);
                portalParams = jsonBuilder.toJsonString();
            }
            Object reportApplied;
            ReportInfo reportInfo;
            if (PatchProxy.isSupport(FollowTracker.class) && (reportApplied = PatchProxy.applyFourRefs(id, targetId, 1, portalParams, null,
                    FollowTracker.class, "10")) != PatchProxyResult.class) {
                reportInfo = (ReportInfo) reportApplied;
            } else {
                reportInfo = new ReportInfo();
                String sessionId;
                // The session id is "" when a logger exists and null when it does not.
                if (EventReporter.getLogger() != null) {
                    Objects.requireNonNull(EventReporter.getLogger());
                    sessionId = "";
                } else {
                    sessionId = null;
                }
                reportInfo.sessionId = sessionId;
                reportInfo.sourceUserId = id;
                reportInfo.setTargetId(targetId);
                reportInfo.setType(1);
                reportInfo.portalParams = portalParams;
            }
            builder.reportInfo = reportInfo;
            // The third-party name is sent only when showThirdPartyName is set, and is empty
            // otherwise.
            builder.setThirdPartyName(this.showThirdPartyName ? this.user.getThirdPartyName() : "");
            User user2 = this.user;
            // A user who has a rich third-party name overrides the line above: the follow flag is
            // set and the third-party name is cleared to null.
            if (!PatchProxy.applyVoidTwoRefs(builder, user2, null, RichTextUtil.class, "6") && RichTextUtil.hasThirdPartyName(user2)) {
                builder.setFollowFlag(true);
                builder.setThirdPartyName(null);
            }
            // onFollowStart fires before either request is sent, so the callback can update the
            // row ahead of the response.
            ItemCallback itemCallback2 = this.callback;
            UserItem userItem2 = this.item;
            itemCallback2.onFollowStart(userItem2, userItem2.mUser);
            // A user already followed or requested takes the first branch and is sent with request
            // flag false. A user not yet followed takes the second branch and is sent with flag
            // true.
            if (this.user.isFollowingOrFollowRequesting()) {
                if (!PatchProxy.applyVoidOneRefs(builder, this, FollowAction.class, "4")) {
                    builder.setFollowFlag(true);
                    FollowParams build = builder.build();
                    Object requestApplied = PatchProxy.applyOneRefs(build, null, FollowRequests.class, "8");
                    // On each emitted value the request runs the next and error side-effect
                    // consumers, then the mapper. On success FollowSuccessConsumer reports this
                    // action's user; errors reach an empty consumer, so a failure brings no
                    // follow-success call.
                    this.subscription = (requestApplied != PatchProxyResult.class ? (Observable) requestApplied
                            : FollowRequests.request(false, build, FollowRequests.requestKey(build.user.mId)).doOnNext(new FollowNextConsumer(build)).doOnError(new FollowErrorConsumer(build))
                            .map(new FollowMapper(build))).subscribe(new FollowSuccessConsumer(this), Functions.emptyConsumer());
                }
            } else {
                FollowParams build2 = builder.build();
                // The consumer has its name-hint flag set, so a third-party name hint can follow a
                // successful follow; errors go to RxJava's default error consumer.
                FollowResultConsumer followResultConsumer = new FollowResultConsumer(this, true);
                Consumer<Throwable> consumer = Functions.ERROR_CONSUMER;
                if (!PatchProxy.applyVoidThreeRefs(build2, followResultConsumer, consumer, null, FollowRequests.class, "5")) {
                    if (!PatchProxy.applyVoidFourRefs(build2, followResultConsumer, consumer, null, null, FollowRequests.class, "6")) {
                        FollowRequestCallback followRequestCallback = new FollowRequestCallback(null, followResultConsumer, build2, consumer);
                        if (!PatchProxy.applyVoidTwoRefs(build2, followRequestCallback, null, FollowRequests.class, "2")) {
                            String requestKey = FollowRequests.requestKey(build2.user.mId);
                            RxBus rxBus = RxBus.INSTANCE;
                            User user3 = build2.user;
                            Object apply = PatchProxy.applyOneRefs(user3, null, ProfileEvent.class, "1");
                            // A ProfileEvent for the user is posted on the bus before the request
                            // is sent, so listeners see it even if the request later fails.
                            rxBus.post(apply != PatchProxyResult.class ? (ProfileEvent) apply : new ProfileEvent(user3, true));
                            // FollowRequestCallback carries both success and failure back to the
                            // consumers built above.
                            FollowRequests.request(true, build2, requestKey).subscribe(new FollowRequestSuccess(build2, followRequestCallback), new FollowRequestError(build2, followRequestCallback));
                        }
                    }
                }
            }
            // This runs after either branch, but only when the user is logged in; it resets the
            // flag so that the alias hint can be shown again.
            SharedPreferences.Editor edit = PreferenceHolder.PREFERENCES.edit();
            edit.putBoolean("HasShownSetAliasHint", false);
            EditorUtils.apply(edit);
        }
    }

    /**
     * userItem and itemCallback must be non-null, because both are used at once. CodeMapper.lookup
     * giving -1 means there is no mapped portal type, so defaultPortalType is used; any other
     * result becomes portalType.
     */
    public FollowAction(GifshowActivity gifshowActivity, UserItem userItem, ItemCallback itemCallback, boolean showThirdPartyName, int defaultPortalType) {
        this.activity = gifshowActivity;
        this.item = userItem;
        this.user = userItem.mUser;
        this.callback = itemCallback;
        int refer = CodeMapper.lookup(itemCallback.getPortalType(this.user));
        if (refer != -1) {
            this.portalType = refer;
        } else {
            this.portalType = defaultPortalType;
        }
        this.showThirdPartyName = showThirdPartyName;
    }
}
