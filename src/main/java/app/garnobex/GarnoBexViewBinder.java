/*
 * Fills a login entrance view with one of four layouts and wires its buttons to the matching login
 * flow. bindView gathers the child views into a LoginViewHolder. It then shows the
 * last-information layout when LoginSwitch is on, or the phone layout when LoginSession already
 * holds a PrePhoneInfo. Otherwise it starts OneTapLogin, whose LoginCallback hands the outcome to
 * LoginViewUpdater to pick the phone, kwai_account_login or normal layout. Each show method sets
 * height, margin, visibility and text, then calls bindClickListeners with a level (3, 2 or 0) and
 * logs the entrance. Clicks build fresh params with source 174, launch the flow for the layout's
 * type string and report a click event.
 */
package app.garnobex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.image.KwaiBindableImageView;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.widget.SafeClickListener;
import com.velbeno.login.util.LoginLauncherUtil;
import com.velbeno.login.util.LoginPageLauncher;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.misc2.JsonBuilder;
import utils.PhoneNumberUtils;
import app.misc2.ResourceUtils;

import util.DelayedTasks;
import util.StringUtils;

import loginpage.LoginNavigator;

import account.analytics.GarnoBexLogger;

import app.metrics2.EventReporter;

import session.LoginSessionHelper;
import loginmodel.PrePhoneInfo;

import login.gateway.OneTapLogin;

import preference.AppSharedPreference;
import userhistory.UserInfoStore;

import com.velbeno.gifshow.image.tools.HeadImageSize;

import loginhelper.LoginAvailability;

import followloginapi.GarnoBexBinder;


import event.ClickEventBuilder;

import ur2.LoginSession;
import com.kwai.sdk.switchconfig.SwitchConfig;

import loginswitch.LoginSwitch;

import verify.VerifyHelper;

import login.LoginLogger;

import kwailogin.KwaiAccountLauncher;
import phonelogin.PhoneNumberLauncher;
import lastlogin.LastInfoLauncher;

public class GarnoBexViewBinder implements GarnoBexBinder {

    /**
     * Holds the child views found in bindView. A field is null when layoutView was null or the id
     * is not in the layout, so the show methods null-check each view before use.
     */
    public static final class LoginViewHolder {
        public KwaiBindableImageView historyAvatar;
        public TextView historyNick;
        public TextView phoneNum;
        public TextView loginButton;
        public TextView otherLoginButton;
        public TextView normalTitle;
        public View rootView;
        public View topArea;
        public View kwaiPart;
        public TextView kwaiTitle;
        public ImageView kwaiIcon;
        /**
         * topArea, sharedAvatar, sharedAvatarTail and sharedUserName have no getters and are read
         * directly as fields.
         */
        public View sharedUserLayout;
        public KwaiImageView sharedAvatar;
        public KwaiImageView sharedAvatarTail;
        public TextView sharedUserName;

        // Getters
        public final KwaiBindableImageView getHistoryAvatar() { return historyAvatar; }
        public final TextView getHistoryNick() { return historyNick; }
        public final TextView getPhoneNum() { return phoneNum; }
        public final TextView getLoginButton() { return loginButton; }
        public final TextView getOtherLoginButton() { return otherLoginButton; }
        public final TextView getNormalTitle() { return normalTitle; }
        public final View getRootView() { return rootView; }
        public final View getKwaiPart() { return kwaiPart; }
        public final TextView getKwaiTitle() { return kwaiTitle; }
        public final ImageView getKwaiIcon() { return kwaiIcon; }
        public final View getSharedUserLayout() { return sharedUserLayout; }
    }

    @Override
    public void bindView(final GifshowActivity activity, final View layoutView) {
        // Every PatchProxy check in this class works the same way: when it reports the call as
        // handled, the method returns without running its own body. Each check is keyed by the
        // class and a per-method string.
        if (PatchProxy.applyVoidTwoRefs(activity, layoutView, this, GarnoBexViewBinder.class, "1")) return;
        // activity must be non-null or Intrinsics throws, but layoutView may be null.
        Intrinsics.checkNotNullParameter(activity, "activity");

        // A new holder is made on each call, so each bind works on its own set of views and its
        // own click listeners.
        LoginViewHolder holder = new LoginViewHolder();
        holder.rootView = layoutView;
        // Each lookup is guarded, so a null layoutView leaves the field null instead of throwing.
        // A missing id also gives null from findViewById.
        holder.historyAvatar = layoutView != null ? (KwaiBindableImageView) layoutView.findViewById(R.id.follow_history_avatar) : null;
        holder.topArea = layoutView != null ? layoutView.findViewById(R.id.follow_top_area) : null;
        holder.historyNick = layoutView != null ? (TextView) layoutView.findViewById(R.id.follow_history_nick) : null;
        holder.phoneNum = layoutView != null ? (TextView) layoutView.findViewById(R.id.follow_phone_num) : null;
        holder.kwaiPart = layoutView != null ? layoutView.findViewById(R.id.follow_kwai_part) : null;
        holder.kwaiIcon = layoutView != null ? (ImageView) layoutView.findViewById(R.id.follow_kwai_icon) : null;
        holder.kwaiTitle = layoutView != null ? (TextView) layoutView.findViewById(R.id.follow_kwai_title) : null;
        holder.sharedUserLayout = layoutView != null ? layoutView.findViewById(R.id.shared_user_layout) : null;
        holder.sharedAvatar = layoutView != null ? (KwaiImageView) layoutView.findViewById(R.id.shared_avatar) : null;
        holder.sharedAvatarTail = layoutView != null ? (KwaiImageView) layoutView.findViewById(R.id.shared_avatar_tail) : null;
        holder.sharedUserName = layoutView != null ? (TextView) layoutView.findViewById(R.id.shared_user_name) : null;
        holder.normalTitle = layoutView != null ? (TextView) layoutView.findViewById(R.id.follow_normal_title) : null;
        holder.loginButton = layoutView != null ? (TextView) layoutView.findViewById(R.id.follow_login_btn) : null;
        holder.otherLoginButton = layoutView != null ? (TextView) layoutView.findViewById(R.id.other_login_btn) : null;

        // The Kotlin ObjectRef lets the later LoginCallback and LoginViewUpdater write the chosen
        // type into the same cell that bindView created. It starts empty and stays empty until a
        // layout is chosen.
        final Ref.ObjectRef<String> loginType = new Ref.ObjectRef<>();
        loginType.element = "";

        // The switch takes priority over any cached phone info. When it is on, the
        // last-information layout is shown and OneTapLogin is not started.
        if (LoginSwitch.isEnabled(SwitchConfig.getInstance())) {
            loginType.element = "last_information_login";
            showHistoryLoginLayout(activity, holder, loginType.element);
        } else {
            // A PrePhoneInfo already held by LoginSession lets the phone layout show at once, and
            // a null result means none is cached.
            PrePhoneInfo prePhoneInfo = LoginSession.get(PrePhoneInfo.class);
            if (prePhoneInfo == null) {
                // With nothing cached, the layout is chosen later. OneTapLogin reports through
                // LoginCallback, which posts LoginViewUpdater, and until then no show method has
                // run and no click listener is bound.
                OneTapLogin.startOneTapLogin(activity, new LoginCallback(this, activity, holder, loginType), 1);
            } else {
                loginType.element = "phone_number_login";
                showPhoneLoginLayout(activity, prePhoneInfo, holder, loginType.element);
            }
        }
    }

    /**
     * Carries everything LoginViewUpdater needs to show a layout after OneTapLogin answers. Its
     * fields are package-visible and read directly by that class.
     */
    public static final class LoginCallback implements app.callback.LoginCallback {

        final GarnoBexViewBinder binder;
        final GifshowActivity activity;
        final LoginViewHolder holder;
        /**
         * This is the same cell bindView created, and LoginViewUpdater overwrites its element with
         * the type it picks.
         */
        final Ref.ObjectRef<String> loginType;

        public LoginCallback(GarnoBexViewBinder binder, GifshowActivity activity, LoginViewHolder holder, Ref.ObjectRef<String> loginType) {
            this.binder = binder;
            this.activity = activity;
            this.holder = holder;
            this.loginType = loginType;
        }

        @Override
        public void onResult(boolean z, Object obj, String str) {
            // obj is cast before the patch check, so it must be a PrePhoneInfo or null. The flag z
            // is passed on as the prefetch outcome.
            final PrePhoneInfo prePhoneInfo = (PrePhoneInfo) obj;
            if (!PatchProxy.isSupport(LoginCallback.class) || !PatchProxy.applyVoidThreeRefs(z, prePhoneInfo, str, this, LoginCallback.class, "1")) {
                // The layout choice is not made inside this callback. It is deferred through
                // DelayedTasks as a LoginViewUpdater built from this callback and the result.
                DelayedTasks.post(new LoginViewUpdater(this, z, prePhoneInfo));
            }
        }
    }

    /**
     * Builds fresh params on each click, so each login attempt gets its own session id from
     * generateLoginSessionId.
     */
    public final LoginSessionHelper createLoginParams() {
        Object result = PatchProxy.apply(null, this, GarnoBexViewBinder.class, "9");
        if (result != PatchProxyResult.class) {
            return (LoginSessionHelper) result;
        }
        LoginSessionHelper params = new LoginSessionHelper.Builder().build();
        // Source 174 is the same value LoginResultListener sets on LoginSession after the
        // full-screen login returns.
        params.mLoginSource = 174;
        params.mSourcePage = LoginSessionHelper.getStartPage();
        params.mSourcePageSessionId = LoginSessionHelper.generateLoginSessionId();
        Intrinsics.checkNotNullExpressionValue(params, "loginParams");
        return params;
    }

    /**
     * Sets the view height to the pixel size of dimension resource i, and a null view does
     * nothing. The params are re-applied with setLayoutParams so the changed height takes effect.
     */
    public final void setViewHeight(View view, int i) {
        if (PatchProxy.isSupport(GarnoBexViewBinder.class) && PatchProxy.applyVoidTwoRefs(view, Integer.valueOf(i), this, GarnoBexViewBinder.class, "6")) return;
        ViewGroup.LayoutParams layoutParams = view != null ? view.getLayoutParams() : null;
        if (layoutParams != null) {
            layoutParams.height = ResourceUtils.getDimensionPixelSize(i);
        }
        if (view != null) {
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sets the bottom margin of textView to dimension resource i, but only writes the margin when
     * the view's layout params are MarginLayoutParams.
     */
    public final void setBottomMargin(TextView textView, int i) {
        if (PatchProxy.isSupport(GarnoBexViewBinder.class) && PatchProxy.applyVoidTwoRefs(textView, Integer.valueOf(i), this, GarnoBexViewBinder.class, "7")) return;
        ViewGroup.LayoutParams layoutParams = textView != null ? textView.getLayoutParams() : null;
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            marginLayoutParams.bottomMargin = ResourceUtils.getDimensionPixelSize(i);
        }
        if (textView != null) {
            textView.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Wires clicks for one layout. loginType picks the flow for the avatar, top area and main
     * button, while level i only steers the other-login button. Level 3 or more runs OneTapLogin
     * first, 2 chooses between the account and phone-number pages, and below 2 opens the
     * phone-number page. For example, the history layout passes 3, the phone layout passes 2, and
     * the account and normal layouts pass 0 through bindClickListenersDefault.
     */
    public final void bindClickListeners(final GifshowActivity activity, final LoginViewHolder loginViewHolder, final String str, int i) {
        if (PatchProxy.isSupport(GarnoBexViewBinder.class) && PatchProxy.applyVoidFourRefs(activity, loginViewHolder, str, Integer.valueOf(i), this, GarnoBexViewBinder.class, "8")) return;

        // One listener instance is shared by the avatar, top area and main login button, so all
        // three start the same flow.
        final SafeClickListener safeClickListener = new SafeClickListener() {
            @Override
            public void doClick(View view) {
                if (PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) return;

                // Each click resets VerifyHelper, takes fresh params and sets LoginSession's
                // source to 174 before any launcher runs, so the launch sees that source.
                VerifyHelper.reset();
                final LoginSessionHelper params = GarnoBexViewBinder.this.createLoginParams();
                LoginSession.setLoginSource(params.mLoginSource);

                // The layout type picks the launcher and the name passed to reportLoginStart. A
                // type not listed here launches nothing, yet the click event below is still
                // reported.
                switch (str) {
                    case "last_information_login":
                        LoginLogger.reportLoginStart("LAST_INFORMATION_ONE_CLICK_LOGIN_POPUP", params);
                        new LastInfoLauncher(activity, params, null).start(false);
                        break;
                    case "phone_number_login":
                        LoginLogger.reportLoginStart("IPHONE_QUICK_LOGIN_OR_SIGN_UP_POPUP", params);
                        // Of the three launchers, only the phone-number one is started with true.
                        new PhoneNumberLauncher(activity, params, null).start(true);
                        break;
                    case "kwai_account_login":
                        LoginLogger.reportLoginStart("KWAI_ACCOUNT_LOGIN_POPUP", params);
                        new KwaiAccountLauncher(activity, params, null).start(false);
                        break;
                    case "normal_login":
                        LoginLogger.reportLoginStart("UNIFIED_SIGNUP_LOGIN", params);
                        // normal_login opens the full-screen login and hands its activity result
                        // to LoginResultListener.INSTANCE.
                        LoginLauncherUtil.startFullscreenLogin(activity, params, LoginResultListener.INSTANCE);
                        break;
                }

                // Reporting runs after the launch. It records
                // FOLLOW_LOGIN_ENTRANCE_AREA_LOGIN_BUTTON with the session id and the layout type
                // as JSON params, unless PatchProxy handles logger method 2.
                GarnoBexLogger logger = GarnoBexLogger.INSTANCE;
                String loginType = str;
                Objects.requireNonNull(logger);
                if (!PatchProxy.applyVoidTwoRefs(params, loginType, logger, GarnoBexLogger.class, "2")) {
                    Intrinsics.checkNotNullParameter(params, "params");
                    ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                    elementPackage.action2 = "FOLLOW_LOGIN_ENTRANCE_AREA_LOGIN_BUTTON";

                    JsonBuilder builder = JsonBuilder.create();
                    builder.putString("start_login_session_id", params.mSourcePageSessionId);
                    builder.putString("login_entrance_type", loginType);
                    elementPackage.params = builder.toJsonString();

                    EventReporter.reportClick(new ClickEventBuilder().setType(1).setElementPackage(elementPackage));
                }
            }
        };

        // Each view is null-checked separately because a layout may lack any of them. A null
        // holder binds nothing.
        if (loginViewHolder != null) {
            ImageView historyAvatar = loginViewHolder.getHistoryAvatar();
            if (historyAvatar != null) {
                historyAvatar.setOnClickListener(safeClickListener);
            }
        }

        if (loginViewHolder != null) {
            View topArea = loginViewHolder.topArea;
            if (topArea != null) {
                topArea.setOnClickListener(safeClickListener);
            }
        }

        if (loginViewHolder != null) {
            TextView loginButton = loginViewHolder.getLoginButton();
            if (loginButton != null) {
                loginButton.setOnClickListener(safeClickListener);
            }
        }

        // The other-login button gets its own listener, so it never starts the main button's flow.
        // Its target depends on level i rather than on the layout type.
        if (loginViewHolder != null) {
            TextView otherLoginButton = loginViewHolder.getOtherLoginButton();
            if (otherLoginButton != null) {
                otherLoginButton.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void doClick(View view) {
                        if (PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) return;

                        VerifyHelper.reset();
                        final LoginSessionHelper params = GarnoBexViewBinder.this.createLoginParams();
                        LoginSession.setLoginSource(params.mLoginSource);

                        // Level 3 or more (the history layout) asks OneTapLogin for a phone
                        // prefetch first and decides the page in the callback.
                        if (i >= 3) {
                            OneTapLogin.startOneTapLogin(activity, new app.callback.LoginCallback() {
                                @Override
                                public void onResult(boolean loggedIn, Object phoneDialog, String str) {
                                    if (!PatchProxy.isSupport(getClass()) || !PatchProxy.applyVoidThreeRefs(loggedIn, phoneDialog, str, this, getClass(), "1")) {
                                        // If the prefetch failed, the account page opens when
                                        // LoginAvailability allows it for these params, and the
                                        // phone-number page opens otherwise.
                                        if (!loggedIn) {
                                            if (LoginAvailability.isKwaiAccountLoginAvailable(activity, params)) {
                                                LoginNavigator.openKwaiAccountLogin(activity, LoginPageLauncher.FromPage.DIALOG_HISTORY_ONE_KEY, params, null);
                                                LoginLogger.reportLoginStart("KWAI_ACCOUNT_LOGIN", params);
                                            } else {
                                                LoginNavigator.openPhoneNumberLogin(activity, LoginPageLauncher.FromPage.DIALOG_HISTORY_ONE_KEY, params, null);
                                                LoginLogger.reportLoginStart("PHONE_NUMBER_LOGIN_PAGE", params);
                                            }
                                        } else if (StringUtils.isEmpty(OneTapLogin.getPrePhone()) || PhoneNumberUtils.isSameNumber(OneTapLogin.getPrePhone(), AppSharedPreference.getLastPhone())) {
                                            if (LoginAvailability.isKwaiAccountLoginAvailable(activity, params)) {
                                                LoginNavigator.openKwaiAccountLogin(activity, LoginPageLauncher.FromPage.DIALOG_HISTORY_ONE_KEY, params, null);
                                                LoginLogger.reportLoginStart("KWAI_ACCOUNT_LOGIN", params);
                                            } else {
                                                LoginNavigator.openPhoneNumberLogin(activity, LoginPageLauncher.FromPage.DIALOG_HISTORY_ONE_KEY, params, null);
                                                LoginLogger.reportLoginStart("PHONE_NUMBER_LOGIN_PAGE", params);
                                            }
                                        } else {
                                            // Only a non-empty prefetched number that differs from
                                            // the last stored phone reaches the phone one-key
                                            // login page.
                                            LoginLauncherUtil.startPhoneOneKeyLogin(activity, params, null, LoginPageLauncher.FromPage.DIALOG_HISTORY_ONE_KEY);
                                            LoginLogger.reportLoginStart("PHONE_QUICK_LOGIN_PAGE", params);
                                        }
                                    }
                                }
                            }, 1);
                        } else if (i >= 2) {
                            if (LoginAvailability.isKwaiAccountLoginAvailable(activity, params)) {
                                LoginNavigator.openKwaiAccountLogin(activity, LoginPageLauncher.FromPage.DIALOG_PHONE_ONE_KEY, params, null);
                                LoginLogger.reportLoginStart("KWAI_ACCOUNT_LOGIN", params);
                            } else {
                                LoginNavigator.openPhoneNumberLogin(activity, LoginPageLauncher.FromPage.DIALOG_PHONE_ONE_KEY, params, null);
                                LoginLogger.reportLoginStart("PHONE_NUMBER_LOGIN_PAGE", params);
                            }
                        } else {
                            // Levels below 2, such as the 0 passed by the account and normal
                            // layouts, open the phone-number page with FromPage.UNIDENTIFIED.
                            LoginNavigator.openPhoneNumberLogin(activity, LoginPageLauncher.FromPage.UNIDENTIFIED, params, null);
                            LoginLogger.reportLoginStart("PHONE_NUMBER_LOGIN_PAGE", params);
                        }

                        // Reported once the page choice has been handed off, as
                        // FOLLOW_LOGIN_ENTRANCE_AREA_OTHER_BUTTON through logger method 3. The
                        // entrance type comes from the bindClickListeners parameter, not from the
                        // callback's own str.
                        GarnoBexLogger logger = GarnoBexLogger.INSTANCE;
                        String loginType = str;
                        Objects.requireNonNull(logger);
                        if (!PatchProxy.applyVoidTwoRefs(params, loginType, logger, GarnoBexLogger.class, "3")) {
                            Intrinsics.checkNotNullParameter(params, "params");
                            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                            elementPackage.action2 = "FOLLOW_LOGIN_ENTRANCE_AREA_OTHER_BUTTON";

                            JsonBuilder builder = JsonBuilder.create();
                            builder.putString("start_login_session_id", params.mSourcePageSessionId);
                            builder.putString("login_entrance_type", loginType);
                            elementPackage.params = builder.toJsonString();

                            EventReporter.reportClick(new ClickEventBuilder().setType(1).setElementPackage(elementPackage));
                        }
                    }
                });
            }
        }
    }

    /**
     * Phone layout: shows the prefetched number and the one-tap button, hides the history and
     * account parts, keeps the other-login button visible, and binds level 2.
     */
    public final void showPhoneLoginLayout(GifshowActivity activity, PrePhoneInfo prePhoneInfo, LoginViewHolder holder, String loginType) {
        // This is the only method here that uses the listener variant of PatchProxy, and it calls
        // PatchProxy.onMethodExit when it finishes normally.
        if (PatchProxy.applyVoidFourRefsWithListener(activity, prePhoneInfo, holder, loginType, this, GarnoBexViewBinder.class, "3")) return;

        // Both helpers accept null, so a null holder just skips the height and margin changes.
        setViewHeight(holder != null ? holder.getRootView() : null, R.dimen.follow_login_phone_height);
        setBottomMargin(holder != null ? holder.getLoginButton() : null, R.dimen.follow_login_button_margin);

        if (holder != null) {
            ImageView avatar = holder.getHistoryAvatar();
            if (avatar != null) {
                avatar.setVisibility(View.GONE);
            }
        }

        if (holder != null) {
            TextView nick = holder.getHistoryNick();
            if (nick != null) {
                nick.setVisibility(View.GONE);
            }
        }

        if (holder != null) {
            TextView phoneNum = holder.getPhoneNum();
            if (phoneNum != null) {
                phoneNum.setVisibility(View.VISIBLE);
            }
        }

        if (holder != null) {
            View kwaiPart = holder.getKwaiPart();
            if (kwaiPart != null) {
                kwaiPart.setVisibility(View.GONE);
            }
        }

        if (holder != null) {
            TextView normalTitle = holder.getNormalTitle();
            if (normalTitle != null) {
                normalTitle.setVisibility(View.GONE);
            }
        }

        if (holder != null) {
            TextView otherLoginButton = holder.getOtherLoginButton();
            if (otherLoginButton != null) {
                otherLoginButton.setVisibility(View.VISIBLE);
            }
        }

        if (holder != null) {
            TextView phoneNum = holder.getPhoneNum();
            if (phoneNum != null) {
                // A null PrePhoneInfo or a null mPrePhone shows an empty string instead of leaving
                // the older text in place.
                String prePhone = prePhoneInfo != null ? prePhoneInfo.mPrePhone : null;
                if (prePhone == null) {
                    prePhone = "";
                }
                phoneNum.setText(prePhone);
            }
        }

        if (holder != null) {
            TextView loginButton = holder.getLoginButton();
            if (loginButton != null) {
                loginButton.setText(R.string.follow_login_one_tap_button);
            }
        }

        // Level 2 makes the other-login button choose between the account and phone-number pages
        // without a new prefetch.
        bindClickListeners(activity, holder, loginType, 2);
        GarnoBexLogger.INSTANCE.logFollowEntrance(loginType);
        PatchProxy.onMethodExit(GarnoBexViewBinder.class, "3");
    }

    /**
     * History layout, used when LoginSwitch is on: shows the stored avatar and name with the
     * one-tap button and binds level 3. Unlike the other show methods, it reads the holder without
     * a null check, so the holder must be non-null.
     */
    private void showHistoryLoginLayout(GifshowActivity gifshowActivity, LoginViewHolder loginViewHolder, String str) {
        if (PatchProxy.applyVoidThreeRefs(gifshowActivity, loginViewHolder, str, this, GarnoBexViewBinder.class, "2")) return;

        setViewHeight(loginViewHolder.getRootView(), R.dimen.follow_login_history_height);
        setBottomMargin(loginViewHolder.getLoginButton(), R.dimen.follow_login_button_margin);

        ImageView avatar = loginViewHolder.getHistoryAvatar();
        if (avatar != null) {
            avatar.setVisibility(View.VISIBLE);
        }

        TextView nick = loginViewHolder.getHistoryNick();
        if (nick != null) {
            nick.setVisibility(View.VISIBLE);
        }

        TextView phoneNum = loginViewHolder.getPhoneNum();
        if (phoneNum != null) {
            phoneNum.setVisibility(View.GONE);
        }

        View kwaiPart = loginViewHolder.getKwaiPart();
        if (kwaiPart != null) {
            kwaiPart.setVisibility(View.GONE);
        }

        TextView normalTitle = loginViewHolder.getNormalTitle();
        if (normalTitle != null) {
            normalTitle.setVisibility(View.GONE);
        }

        TextView otherLoginButton = loginViewHolder.getOtherLoginButton();
        if (otherLoginButton != null) {
            otherLoginButton.setVisibility(View.VISIBLE);
        }

        // Show the avatar and name of the last logged-in user
        List<CDNUrl> avatarUrls = UserInfoStore.getAvatarUrls(HeadImageSize.MIDDLE);
        // The avatar view is fetched again here, and the URL list bound to it comes from
        // UserInfoStore at HeadImageSize.MIDDLE.
        KwaiBindableImageView avatarImage = loginViewHolder.getHistoryAvatar();
        if (avatarImage != null) {
            avatarImage.bindUrls(avatarUrls);
        }

        String userName = UserInfoStore.getUserName();
        TextView nickText = loginViewHolder.getHistoryNick();
        if (nickText != null) {
            nickText.setText(userName);
        }

        TextView loginButton = loginViewHolder.getLoginButton();
        if (loginButton != null) {
            loginButton.setText(R.string.follow_login_one_tap_button);
        }

        // Level 3 makes the other-login button run a fresh OneTapLogin prefetch before choosing a
        // page.
        bindClickListeners(gifshowActivity, loginViewHolder, str, 3);
        GarnoBexLogger.INSTANCE.logFollowEntrance(str);
    }

    /**
     * Account layout, picked by LoginViewUpdater when the prefetch fails and LoginAvailability
     * allows it. It shows the account part and then either the shared-user block or the default
     * icon and title.
     */
    final void showKwaiAccountLoginLayout(GifshowActivity gifshowActivity, LoginViewHolder loginViewHolder, String str) {
        if (PatchProxy.applyVoidThreeRefs(gifshowActivity, loginViewHolder, str, this, GarnoBexViewBinder.class, "4")) return;

        // Starts at the account height, which a filled shared-user block replaces below.
        setViewHeight(loginViewHolder != null ? loginViewHolder.getRootView() : null, R.dimen.follow_login_kwai_height);
        setBottomMargin(loginViewHolder != null ? loginViewHolder.getLoginButton() : null, R.dimen.follow_login_button_margin);

        if (loginViewHolder != null) {
            ImageView avatar = loginViewHolder.getHistoryAvatar();
            if (avatar != null) {
                avatar.setVisibility(View.GONE);
            }
        }

        if (loginViewHolder != null) {
            TextView nick = loginViewHolder.getHistoryNick();
            if (nick != null) {
                nick.setVisibility(View.GONE);
            }
        }

        if (loginViewHolder != null) {
            TextView phoneNum = loginViewHolder.getPhoneNum();
            if (phoneNum != null) {
                phoneNum.setVisibility(View.GONE);
            }
        }

        if (loginViewHolder != null) {
            View kwaiPart = loginViewHolder.getKwaiPart();
            if (kwaiPart != null) {
                kwaiPart.setVisibility(View.VISIBLE);
            }
        }

        if (loginViewHolder != null) {
            TextView normalTitle = loginViewHolder.getNormalTitle();
            if (normalTitle != null) {
                normalTitle.setVisibility(View.GONE);
            }
        }

        if (loginViewHolder != null) {
            TextView otherLoginButton = loginViewHolder.getOtherLoginButton();
            if (otherLoginButton != null) {
                otherLoginButton.setVisibility(View.VISIBLE);
            }
        }

        // Prefer the shared user block when it could be filled, else fall back to the account icon and title
        if (loginViewHolder != null && LoginAvailability.bindSharedUser(3, loginViewHolder.sharedAvatar, loginViewHolder.sharedAvatarTail, loginViewHolder.sharedUserName)) {
            // Replaces the account height set at the top with the history height.
            setViewHeight(loginViewHolder.getRootView(), R.dimen.follow_login_history_height);
            View sharedUserLayout = loginViewHolder.getSharedUserLayout();
            if (sharedUserLayout != null) {
                sharedUserLayout.setVisibility(View.VISIBLE);
            }
            ImageView kwaiIcon = loginViewHolder.getKwaiIcon();
            if (kwaiIcon != null) {
                kwaiIcon.setVisibility(View.GONE);
            }
            TextView kwaiTitle = loginViewHolder.getKwaiTitle();
            if (kwaiTitle != null) {
                kwaiTitle.setVisibility(View.GONE);
            }
        } else {
            if (loginViewHolder != null) {
                View sharedUserLayout = loginViewHolder.getSharedUserLayout();
                if (sharedUserLayout != null) {
                    sharedUserLayout.setVisibility(View.GONE);
                }
            }
            if (loginViewHolder != null) {
                ImageView kwaiIcon = loginViewHolder.getKwaiIcon();
                if (kwaiIcon != null) {
                    kwaiIcon.setVisibility(View.VISIBLE);
                }
            }
            if (loginViewHolder != null) {
                TextView kwaiTitle = loginViewHolder.getKwaiTitle();
                if (kwaiTitle != null) {
                    kwaiTitle.setVisibility(View.VISIBLE);
                }
            }
            // The icon and title are set from fixed resources only on this fallback branch.
            if (loginViewHolder != null) {
                ImageView kwaiIcon = loginViewHolder.getKwaiIcon();
                if (kwaiIcon != null) {
                    kwaiIcon.setImageResource(R.drawable.follow_login_kwai_icon);
                }
            }
            if (loginViewHolder != null) {
                TextView kwaiTitle = loginViewHolder.getKwaiTitle();
                if (kwaiTitle != null) {
                    kwaiTitle.setText(R.string.follow_login_kwai_title);
                }
            }
        }

        if (loginViewHolder != null) {
            TextView loginButton = loginViewHolder.getLoginButton();
            if (loginButton != null) {
                loginButton.setText(R.string.follow_login_one_tap_button);
            }
        }

        // Mask 8 forces level 0, so the other-login button opens the phone-number page with
        // FromPage.UNIDENTIFIED.
        bindClickListenersDefault(this, gifshowActivity, loginViewHolder, str, 0, 8, null);
        GarnoBexLogger.INSTANCE.logFollowEntrance(str);
    }

    /**
     * Normal layout, the last fallback in LoginViewUpdater. It shows only the normal title and
     * normal button text, uses its own height and margin dimensions, and hides the other-login
     * button.
     */
    final void showNormalLoginLayout(GifshowActivity gifshowActivity, LoginViewHolder loginViewHolder, String str) {
        if (PatchProxy.applyVoidThreeRefs(gifshowActivity, loginViewHolder, str, this, GarnoBexViewBinder.class, "5")) return;

        setViewHeight(loginViewHolder != null ? loginViewHolder.getRootView() : null, R.dimen.follow_login_normal_height);
        setBottomMargin(loginViewHolder != null ? loginViewHolder.getLoginButton() : null, R.dimen.follow_login_normal_button_margin);

        if (loginViewHolder != null) {
            ImageView avatar = loginViewHolder.getHistoryAvatar();
            if (avatar != null) {
                avatar.setVisibility(View.GONE);
            }
        }

        if (loginViewHolder != null) {
            TextView nick = loginViewHolder.getHistoryNick();
            if (nick != null) {
                nick.setVisibility(View.GONE);
            }
        }

        if (loginViewHolder != null) {
            TextView phoneNum = loginViewHolder.getPhoneNum();
            if (phoneNum != null) {
                phoneNum.setVisibility(View.GONE);
            }
        }

        if (loginViewHolder != null) {
            View kwaiPart = loginViewHolder.getKwaiPart();
            if (kwaiPart != null) {
                kwaiPart.setVisibility(View.GONE);
            }
        }

        if (loginViewHolder != null) {
            TextView normalTitle = loginViewHolder.getNormalTitle();
            if (normalTitle != null) {
                normalTitle.setVisibility(View.VISIBLE);
            }
        }

        if (loginViewHolder != null) {
            TextView otherLoginButton = loginViewHolder.getOtherLoginButton();
            if (otherLoginButton != null) {
                // With the other-login button hidden, the level 0 it receives below only matters
                // if something makes the button visible again.
                otherLoginButton.setVisibility(View.GONE);
            }
        }

        if (loginViewHolder != null) {
            TextView loginButton = loginViewHolder.getLoginButton();
            if (loginButton != null) {
                loginButton.setText(R.string.follow_login_normal_button);
            }
        }

        // Binds the main button to normal_login, which opens the full-screen login.
        bindClickListenersDefault(this, gifshowActivity, loginViewHolder, str, 0, 8, null);
        GarnoBexLogger.INSTANCE.logFollowEntrance(str);
    }

    // Uses login level 0 when bit 8 of the mask is set
    public static void bindClickListenersDefault(GarnoBexViewBinder binder, GifshowActivity activity, LoginViewHolder holder, String loginType, int i, int mask, Object obj) {
        // For example, with i 0 and mask 8, 8 & 8 is 8, so i becomes 0. With mask 0, the given i
        // would pass through unchanged.
        if ((mask & 8) != 0) {
            i = 0;
        }
        binder.bindClickListeners(activity, holder, loginType, i);
    }

    /**
     * Returns true with no condition, so callers can never rule this binder out through
     * isAvailable.
     */
    @Override
    public boolean isAvailable() {
        return true;
    }
}
