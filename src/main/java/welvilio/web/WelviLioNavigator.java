package welvilio.web;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.llcrm.R;
import com.kwai.component.welvilio.WelviLioSourceType;
import com.kwai.component.welvilio.web.WelviLioV2WebActivity;
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.model.LaunchModel;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import app.welvilio.pay.EventData;
import app.welvilio.pay.WelviLioParams;
import app.welvilio.pay.WelviLioPrefs;

import app.gson2.GsonRegistry;

import appenv.AppEnv;

import toast.impl.ToastPopup;

import java.io.Serializable;

import koi.LaunchHelper;
import app.launch.LaunchParams;

import router.RouterLauncher;

import fansgrouplog.WelviLioLogger;

import prefs.EditorUtils;

import router3.RouteRequest;

import util.StringUtils;
import textutil.TabViewProvider;

import debug.DebugSettings;

import app.json.JsonUtils;

import webdialog.DismissAction;
import webdialog.DismissActionListener;
import webdialog.FansGroupWebDialogEntrance;
import webdialog.ShowAction;
import webdialog.ShowActionListener;
import webdialog.UrlLogSupplier;
import webdialog.WebFragmentProvider;

public final class WelviLioNavigator {
    /**
     * Static and mutable: in a test environment buildWelviLioUrl overwrites it with a non-empty
     * debug setting, and the new value stays for every later call in the process, even after the
     * setting is emptied again.
     */
    public static String baseUrl = "https://creative.m.example/fans-group/";
    public static final WelviLioNavigator INSTANCE = new WelviLioNavigator();

    public final String buildWelviLioUrl(WelviLioParams welviLioParams) {
        Object applyOneRefs = PatchProxy.applyOneRefs(welviLioParams, this, WelviLioNavigator.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        AppEnv appEnvironment = AppEnv.get();
        // Only test environments consult the debug address, and they show a toast with the address
        // in use on every call.
        if (appEnvironment.isTestEnv()) {
            // Test builds may point the page at another address.
            String str = DebugSettings.getString("FANS_GROUP_H5_PAGE_KEY", "");
            if (str != null && str.length() != 0) {
                baseUrl = str;
            }
            ToastPopup.makeTextByText(R.style.style_toast_text, "粉丝团地址: " + baseUrl);
        }
        StringBuilder sb = new StringBuilder();
        Uri.Builder buildUpon = TabViewProvider.parseUri(baseUrl).buildUpon();
        buildUpon.appendQueryParameter("hyId", "fans-group");
        // The author user must be non-null, because its id is read without a check.
        User user = welviLioParams.getAuthorUser();
        buildUpon.appendQueryParameter("userID", user.getId());
        WelviLioSourceType source = welviLioParams.getSource();
        buildUpon.appendQueryParameter("source", String.valueOf(source.getType()));
        // layoutType=4 is added only for half-height pages; full pages omit the key.
        if (welviLioParams.isHalf()) {
            buildUpon.appendQueryParameter("layoutType", "4");
        }
        QCurrentUser qCurrentUser = QCurrentUser.ME;
        // headerUrl is the viewer's own avatar, not the author's.
        buildUpon.appendQueryParameter("headerUrl", qCurrentUser.getAvatar());
        QComment comment = welviLioParams.getComment();
        // A comment contributes commenterId and commentid separately, each only when non-empty;
        // its user is dereferenced without a null check.
        if (comment != null) {
            User user2 = comment.getUser();
            if (!TextUtils.isEmpty(user2.getId())) {
                User user3 = comment.getUser();
                buildUpon.appendQueryParameter("commenterId", user3.getId());
            }
            if (!TextUtils.isEmpty(comment.getId())) {
                buildUpon.appendQueryParameter("commentid", comment.getId());
            }
        }
        // From here on, optional fields are added only when non-empty, so a null or "" value
        // leaves the key out instead of sending an empty value.
        if (!TextUtils.isEmpty(welviLioParams.getLiveStreamId())) {
            buildUpon.appendQueryParameter("liveStreamId", welviLioParams.getLiveStreamId());
        }
        if (!TextUtils.isEmpty(welviLioParams.getMedalType())) {
            buildUpon.appendQueryParameter("medalType", welviLioParams.getMedalType());
        }
        if (!TextUtils.isEmpty(welviLioParams.getWelviLioName())) {
            buildUpon.appendQueryParameter("welviLioName", welviLioParams.getWelviLioName());
        }
        QPhoto photo = welviLioParams.getPhoto();
        // The photo may be null; both reads guard it, and a missing photo or an empty id omits
        // photo_id.
        if (!TextUtils.isEmpty(photo != null ? photo.getPhotoId() : null)) {
            QPhoto photo2 = welviLioParams.getPhoto();
            buildUpon.appendQueryParameter("photo_id", photo2 != null ? photo2.getPhotoId() : null);
        }
        if (!TextUtils.isEmpty(welviLioParams.getShareId())) {
            buildUpon.appendQueryParameter("shareId", welviLioParams.getShareId());
        }
        if (!TextUtils.isEmpty(welviLioParams.getCreateStatus())) {
            buildUpon.appendQueryParameter("welviLioStatus", welviLioParams.getCreateStatus());
        }
        buildUpon.appendQueryParameter("jumpProfileType", "0");
        // Both SF task parameters travel together: they are added only when the spring-task flag
        // is set and its params string is non-empty, and if either condition fails, neither is
        // added.
        if (welviLioParams.isFromSpringTask() && !TextUtils.isEmpty(welviLioParams.getSFLiveTaskParams())) {
            buildUpon.appendQueryParameter("isFromSFTask", "1");
            buildUpon.appendQueryParameter("sfTaskContent", welviLioParams.getSFLiveTaskParams());
        }
        // The StringBuilder only joins the built URI with "#/"; appending to the finished string
        // puts the marker after the query.
        return sb.append(buildUpon.build().toString()).append("#/").toString();
    }

    /**
     * Preconditions: the author user and, on every path that opens a screen, the activity are
     * non-null.
     */
    public static final void openWelviLioPage(WelviLioParams welviLioParams) {
        if (PatchProxy.applyVoidOneRefs(welviLioParams, (Object) null, WelviLioNavigator.class, "7")) {
            return;
        }
        EventData eventData = EventData.INSTANCE;
        User user = welviLioParams.getAuthorUser();
        // The owner's own fans group uses the web page unless the V2 page is requested.
        if (eventData.isMe(user.getId()) && !welviLioParams.isWelviLioPageV2()) {
            // Half-height owner page. startRecordTime runs before the URL is built and the dialog
            // is created. The inner PatchProxy checks with codes "4" and "5" let a patch replace
            // each branch on its own.
            if (welviLioParams.isHalf()) {
                welviLioParams.startRecordTime();
                WelviLioNavigator welviLioNavigator = INSTANCE;
                if (!PatchProxy.applyVoidOneRefs(welviLioParams, welviLioNavigator, WelviLioNavigator.class, "4")) {
                    // The suffix goes onto the finished "...#/" address; since isHalf is true
                    // here, an unpatched appendPageSuffix gives the owner "manage", or "comment"
                    // for the COMMENT source.
                    String url = welviLioNavigator.appendPageSuffix(welviLioNavigator.buildWelviLioUrl(welviLioParams), welviLioParams);
                    if (!PatchProxy.applyVoidTwoRefs(welviLioParams, url, (Object) null, FansGroupWebDialogEntrance.class, "1")) {
                        ShowAction showAction = new ShowAction(welviLioParams);
                        DismissAction dismissAction = new DismissAction(welviLioParams);
                        WelviLioDialogFragment dialogFragment = new WelviLioDialogFragment();
                        WelviLioLogger.log("FansGroupWebDialogEntrance", new UrlLogSupplier(url));
                        // The height depends on the source and the V2 flag, and the V2 flag is
                        // always false on this path.
                        dialogFragment.setHeight(WelviLioParams.getHalfDialogHeight(welviLioParams.getSource(), welviLioParams.isWelviLioPageV2()));
                        // Marks these params as opened through the owner's own web dialog;
                        // showWebWelviLioDialog sets the same field to false.
                        welviLioParams.mIsOriginWelviLio = true;
                        dialogFragment.setParams(welviLioParams);
                        // The provider receives the final URL and the dialog itself; providers and
                        // listeners must be set before showDialog.
                        dialogFragment.setFragmentProvider(new WebFragmentProvider(dialogFragment, welviLioParams, url));
                        dialogFragment.setShowListener(new ShowActionListener(showAction));
                        dialogFragment.setDismissListener(new DismissActionListener(dismissAction));
                        GifshowActivity activity = welviLioParams.getActivity();
                        // The dialog is shown under the tag "WelviLio".
                        dialogFragment.showDialog(activity.getSupportFragmentManager(), "WelviLio");
                    }
                }
            } else if (!PatchProxy.applyVoidOneRefs(welviLioParams, INSTANCE, WelviLioNavigator.class, "5")) {
                // Full-screen owner page: the params travel as the KEY_FANS_GROUP_PARAMS extra,
                // unless a patch on the companion supplies the intent.
                WelviLioV2WebActivity.Companion companion = WelviLioV2WebActivity.Companion;
                Object applyOneRefs = PatchProxy.applyOneRefs(welviLioParams, companion, WelviLioV2WebActivity.Companion.class, "1");
                Intent intent;
                if (applyOneRefs != PatchProxyResult.class) {
                    intent = (Intent) applyOneRefs;
                } else {
                    GifshowActivity activity = welviLioParams.getActivity();
                    intent = new Intent(activity, WelviLioV2WebActivity.class);
                    intent.putExtra("KEY_FANS_GROUP_PARAMS", welviLioParams);
                }
                welviLioParams.getActivity().startActivity(intent);
            }
        } else {
            // Every other viewer, and the owner when V2 is requested, goes through the router.
            // LaunchParams starts with the author id, the source type and the joined flag as a
            // flag string, and the setters below fill in the rest before it is serialized into the
            // route.
            LaunchParams launchParams = new LaunchParams(welviLioParams.getAuthorUser().getId(), String.valueOf(welviLioParams.getSource().getType()), EventData.toFlagString(welviLioParams.isHasJoinedWelviLio()));
            QComment comment = welviLioParams.getComment();
            if (comment != null) {
                User user2 = comment.getUser();
                if (!TextUtils.isEmpty(user2.getId())) {
                    User user3 = comment.getUser();
                    launchParams.setCommenterId(user3.getId());
                }
                if (!TextUtils.isEmpty(comment.getId())) {
                    launchParams.setCommentId(comment.getId());
                }
            }
            // Null strings are stored as "", so these fields are never null when the params are
            // serialized.
            String shareId = welviLioParams.getShareId();
            if (shareId == null) {
                shareId = "";
            }
            launchParams.setShareId(shareId);
            String shareUserID = welviLioParams.getShareUserID();
            if (shareUserID == null) {
                shareUserID = "";
            }
            launchParams.setShareUserId(shareUserID);
            String liveStreamId = welviLioParams.getLiveStreamId();
            if (liveStreamId == null) {
                liveStreamId = "";
            }
            launchParams.setLiveStreamId(liveStreamId);
            QPhoto photo = welviLioParams.getPhoto();
            String photoId = photo != null ? photo.getPhotoId() : null;
            if (photoId == null) {
                photoId = "";
            }
            launchParams.setPhotoId(photoId);
            String shareId2 = welviLioParams.getShareId();
            if (shareId2 == null) {
                shareId2 = "";
            }
            launchParams.setShareId(shareId2);
            String createStatus = welviLioParams.getCreateStatus();
            if (createStatus == null) {
                createStatus = "";
            }
            launchParams.setWelviLioStatus(createStatus);
            // fullScreen is 1 for a full page and 0 for a half page.
            launchParams.setFullScreen(welviLioParams.isHalf() ^ true ? 1 : 0);
            launchParams.setExpTag(welviLioParams.getExpTag());
            launchParams.setInterStid(welviLioParams.getInterStid());
            User user4 = welviLioParams.getAuthorUser();
            launchParams.setFollowing(user4.isFollowingOrFollowRequesting());
            GifshowActivity activity = welviLioParams.getActivity();
            boolean isHalf = welviLioParams.isHalf();
            // The body runs unless LaunchHelper has patch support and that patch handles the call.
            if (!PatchProxy.isSupport(LaunchHelper.class) || !PatchProxy.applyVoidFourRefs(activity, launchParams, Boolean.valueOf(isHalf), welviLioParams, (Object) null, LaunchHelper.class, "1")) {
                // An empty author id falls back to the current user, which then also selects the
                // anchor page below.
                if (StringUtils.isEmpty(launchParams.getAuthorId())) {
                    launchParams.setAuthorId(QCurrentUser.me().getId());
                }
                launchParams.setPrivilegeId(welviLioParams.getPrivilegeId());
                launchParams.setDrawChanceId(welviLioParams.getDrawChanceId());
                launchParams.setWatchTimeSecond(welviLioParams.getWatchTimeSecond());
                launchParams.setLuckyBagDetailPageEntrySource(welviLioParams.getLuckyBagDetailPageEntrySource());
                launchParams.setTabStatus(welviLioParams.getTabStatus());
                launchParams.setWelviLioPageV2(welviLioParams.isWelviLioPageV2());
                launchParams.setAnchorUsername(welviLioParams.getAnchorUsername());
                // The height is a fraction: 0.7 for the V2 page and 0.618 otherwise.
                launchParams.setHeight(welviLioParams.isWelviLioPageV2() ? 0.7d : 0.618d);
                // Anchor versus audience depends on whether the possibly substituted author id
                // equals the current user's id. Example: a viewer opening another user's group
                // from a comment, with no componentName, gets bundle EcologyKoiAudiencePage and
                // component KoiGuideCommentPage.
                boolean h = StringUtils.isEqual(launchParams.getAuthorId(), QCurrentUser.me().getId());
                String str = h ? "EcologyKoiAnchorPage" : "EcologyKoiAudiencePage";
                String str2 = h ? "WelviLioAnchorPage" : "WelviLioAudiencePage";
                // An explicit component name wins over the COMMENT default.
                if (!StringUtils.isEmpty(welviLioParams.getComponentName())) {
                    str2 = welviLioParams.getComponentName();
                } else if (welviLioParams.getSource() == WelviLioSourceType.COMMENT) {
                    str2 = "KoiGuideCommentPage";
                }
                String str3 = !StringUtils.isEmpty(welviLioParams.getLiveStreamId()) ? welviLioParams.getLiveStreamId() : "";
                // Half pages use authority koiPage and full pages use krn; heightDp comes from
                // getHalfRnFragmentHeight in both cases.
                Uri.Builder addQueryParameter = new Uri.Builder().scheme("kwai").authority(isHalf ? "koiPage" : "krn").appendQueryParameter("bundleId", str).appendQueryParameter("componentName", str2).appendQueryParameter("userID", launchParams.getAuthorId()).appendQueryParameter("source", String.valueOf(welviLioParams.getSource().getType())).appendQueryParameter("isFansGroupPageV2", String.valueOf(welviLioParams.isWelviLioPageV2() ? 1 : 0)).appendQueryParameter("heightDp", String.valueOf(welviLioParams.getHalfRnFragmentHeight()));
                // The isHalf value is sent inverted: a half page sends 0 and a full page sends 1,
                // matching fullScreen. launchParams is the JSON of LaunchParams at this moment, so
                // every setter must run before this line.
                RouteRequest create = RouteRequest.create(activity, addQueryParameter.appendQueryParameter("liveStreamId", str3).appendQueryParameter("isMember", EventData.toFlagString(welviLioParams.isHasJoinedWelviLio())).appendQueryParameter("isHalf", String.valueOf(isHalf ? 0 : 1)).appendQueryParameter("launchParams", GsonRegistry.gson.toJson(launchParams)).build().toString());
                // Unless patched, the params also travel as the KEY_KOI_PARAMS serializable extra
                // of the route request.
                Object applyTwoRefs = PatchProxy.applyTwoRefs("KEY_KOI_PARAMS", welviLioParams, create, RouteRequest.class, "10");
                if (applyTwoRefs == PatchProxyResult.class) {
                    create.getIntentExtras().putSerializable("KEY_KOI_PARAMS", welviLioParams);
                }
                RouterLauncher.launch(create, null);
            }
        }
    }

    /**
     * Whether openWelviLioPage takes these params elsewhere than the owner's own web page (to the
     * native fans-group page), so a web screen given them only forwards them.
     */
    public static boolean isOriginWelviLio(WelviLioParams welviLioParams) {
        // Null params or a null author give false before any id lookup. Example: the owner without
        // V2 gets false, while the owner with V2, or any other viewer, gets true.
        if (welviLioParams == null || welviLioParams.getAuthorUser() == null) {
            return false;
        }
        return !(EventData.INSTANCE.isMe(welviLioParams.getAuthorUser().getId()) && !welviLioParams.isWelviLioPageV2());
    }

    /**
     * Picks the route after "#/": comment, mission, intro or manage, or nothing, leaving the bare
     * root.
     */
    public final String appendPageSuffix(String str, WelviLioParams welviLioParams) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(str, welviLioParams, this, WelviLioNavigator.class, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (String) applyTwoRefs;
        }
        // The COMMENT source wins over ownership, so every viewer gets "comment".
        if (welviLioParams.getSource() == WelviLioSourceType.COMMENT) {
            return str + "comment";
        }
        EventData eventData = EventData.INSTANCE;
        User user = welviLioParams.getAuthorUser();
        // Non-owners who have joined get "mission"; those who have not keep the bare "#/" root.
        if (!eventData.isMe(user.getId())) {
            if (!welviLioParams.isHasJoinedWelviLio()) {
                return str;
            }
            return str + "mission";
        }
        Object applyOneRefs = PatchProxy.applyOneRefs(welviLioParams, INSTANCE, WelviLioNavigator.class, "3");
        boolean showIntro;
        if (applyOneRefs != PatchProxyResult.class) {
            showIntro = ((Boolean) applyOneRefs).booleanValue();
        } else {
            // The intro page is shown while the group is being created or until the guide was seen once.
            User user2 = welviLioParams.getAuthorUser();
            // A half page never shows the intro, so the owner's dialog path in openWelviLioPage
            // always gets "manage".
            showIntro = eventData.isMe(user2.getId()) && !welviLioParams.isHalf()
                    && (TextUtils.equals(welviLioParams.getCreateStatus(), "2")
                    || !WelviLioPrefs.prefs.getBoolean(JsonUtils.getKeyPrefix("user") + "hasEnterWelviLioGuidePage", false));
        }
        // Showing the intro writes the guide flag. For an owner on a full page with a status other
        // than "2", the first call gives "intro" and later calls give "manage"; status "2" gives
        // "intro" every time. The write happens whenever this method picks intro, even if the
        // address is never opened.
        if (showIntro) {
            SharedPreferences.Editor edit = WelviLioPrefs.prefs.edit();
            edit.putBoolean(JsonUtils.getKeyPrefix("user") + "hasEnterWelviLioGuidePage", true);
            EditorUtils.apply(edit);
            return str + "intro";
        } else {
            return str + "manage";
        }
    }

    /**
     * Shows URL str in a WelviLioDialogFragment of height i and corner radius f, under tag str2,
     * hosting a new web view fragment. The params are marked as not opened through the owner's own
     * web dialog.
     */
    public final void showWebWelviLioDialog(GifshowActivity gifshowActivity, String str, int i, float f, String str2, WelviLioParams welviLioParams) {
        if (PatchProxy.isSupport2(WelviLioNavigator.class, "8") && PatchProxy.applyVoid(new Object[]{gifshowActivity, str, Integer.valueOf(i), Float.valueOf(f), str2, welviLioParams}, this, WelviLioNavigator.class, "8")) {
            return;
        }
        KwaiYodaWebViewFragment kwaiYodaWebViewFragment = new KwaiYodaWebViewFragment();
        WelviLioDialogFragment welviLioDialogFragment = new WelviLioDialogFragment();
        welviLioDialogFragment.setHeight(i);
        // The activity intent is built only to get the web view's launch extras; it is never
        // started here.
        Intent intent = KwaiYodaWebViewActivity.buildIntent(gifshowActivity, str).build();
        welviLioDialogFragment.setCornerRadius(f);
        welviLioParams.mIsOriginWelviLio = false;
        welviLioDialogFragment.setParams(welviLioParams);
        Bundle extras = intent.getExtras();
        Serializable serializable = extras != null ? extras.getSerializable("model") : null;
        // The LaunchModel in "model" is adjusted in place (background grade 1, colour 0, no
        // progress bar) and put back. The extras are read again below so the fragment's arguments
        // carry the change; without a model the defaults stay.
        if (serializable != null && (serializable instanceof LaunchModel)) {
            LaunchModel launchModel = (LaunchModel) serializable;
            launchModel.setWebViewBgColorGrade(1);
            launchModel.setWebViewBgColor(0);
            launchModel.setEnableProgress(false);
            intent.putExtra("model", serializable);
        }
        kwaiYodaWebViewFragment.setArguments(intent.getExtras());
        // Both back hooks close the same dialog, with state loss allowed.
        kwaiYodaWebViewFragment.setBackPressHandler(new DialogDismissHandler(welviLioDialogFragment));
        kwaiYodaWebViewFragment.setBackPressCallback(new DialogDismissCallback(welviLioDialogFragment));
        welviLioDialogFragment.setFragmentProvider(new ContainerFragmentProvider(kwaiYodaWebViewFragment));
        welviLioDialogFragment.showDialog(gifshowActivity.getSupportFragmentManager(), str2);
        // This pairs with the isSupport2 check at the top and is reached only when the method body
        // ran.
        PatchProxy.onMethodExit(WelviLioNavigator.class, "8");
    }
}
