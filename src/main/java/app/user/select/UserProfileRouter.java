package app.user.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.kwai.framework.model.user.UserProfile;
import com.velbeno.gifshow.model.SelectUsersBundle;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import plugin.FeaturePlugin;

import args.FragmentArgs;

import activityresult.ActivityResultListener;

import selection.SelectCallback;

import selection.SelectResult;

import route.RouteTarget;

/**
 * Routing entry for profile and user selection screens; most methods need a non-null context.
 */
public interface UserProfileRouter extends FeaturePlugin {

    boolean isLoggedIn();

    @d0.a_2
    BaseFragment createFragment(@d0.a_2 FragmentArgs args);

    /**
     * uid is an int here but a String in openChat and shareUser, so callers must convert between
     * the two forms.
     */
    Intent createIntent(@d0.a_2 Context context, int uid);

    Intent createProfileIntent(@d0.a_2 Context context, int uid);

    void openFriends(@d0.a_2 Context context, boolean isSearch, int scene, String title);

    void openHome(@d0.a_2 Context context);

    void openChat(@d0.a_2 Context context, String uid);

    /**
     * start is passed as an int next to the canEdit flag.
     */
    void openEdit(@d0.a_2 Context context, boolean canEdit, int start);

    boolean checkProfile(Context context, UserProfile user, int from, int action);

    void setFollowed(@d0.a_2 String uid, boolean followed);

    void shareUser(Context context, @d0.a_2 String uid);

    void openUrl(Context context, String url, String uid);

    void openFollowList(Context context, int type);

    /**
     * requireLogin and showDialog are separate flags, so any of their combinations can be
     * requested.
     */
    void openSetting(@d0.a_2 Context context, boolean requireLogin, boolean showDialog);

    void openTab(@d0.a_2 Context context, int tab);

    void onUserSelected(String userId);

    void openRoute(@d0.a_2 Context context, @d0.a_2 RouteTarget target);

    /**
     * Starts selection for a result that is delivered to func.
     */
    void startSelectUsers(Activity activity, SelectUsersBundle selectUsersBundle, ActivityResultListener func);

    /**
     * Unlike startSelectUsers, this returns a SelectResult and reports through the callback.
     */
    SelectResult openSelectUsers(Context context, SelectUsersBundle selectUsersBundle, @d0.a_2 SelectCallback callback);
}
