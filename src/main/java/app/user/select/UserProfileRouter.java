/*
 * Plugin contract for user navigation: it exposes a login check, a fragment factory, Intent
 * builders, many void open methods that take a Context, and two user-selection entry points.
 * Methods returning an Intent give the caller an object to start, while the void open methods give
 * back nothing to inspect.
 */
package app.user.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.kwai.framework.model.user.UserProfile;
import com.velbeno.gifshow.model.SelectUsersBundle;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import plugin.Plugin;

import args.FragmentArgs;

import activityresult.ActivityResultListener;

import selection.SelectCallback;

import selection.SelectResult;

import route.RouteTarget;

public interface UserProfileRouter extends Plugin {

    boolean isLoggedIn();

    /**
     * Must return a non-null fragment for any non-null FragmentArgs.
     */
    @androidx.annotation.NonNull
    BaseFragment createFragment(@androidx.annotation.NonNull FragmentArgs args);

    /**
     * Same parameters as createProfileIntent; the uid is an int here, while openChat, setFollowed
     * and shareUser take it as a String.
     */
    Intent createIntent(@androidx.annotation.NonNull Context context, int uid);

    Intent createProfileIntent(@androidx.annotation.NonNull Context context, int uid);

    void openFriends(@androidx.annotation.NonNull Context context, boolean isSearch, int scene, String title);

    void openHome(@androidx.annotation.NonNull Context context);

    void openChat(@androidx.annotation.NonNull Context context, String uid);

    void openEdit(@androidx.annotation.NonNull Context context, boolean canEdit, int start);

    boolean checkProfile(Context context, UserProfile user, int from, int action);

    void setFollowed(@androidx.annotation.NonNull String uid, boolean followed);

    void shareUser(Context context, @androidx.annotation.NonNull String uid);

    void openUrl(Context context, String url, String uid);

    void openFollowList(Context context, int type);

    void openSetting(@androidx.annotation.NonNull Context context, boolean requireLogin, boolean showDialog);

    void openTab(@androidx.annotation.NonNull Context context, int tab);

    void onUserSelected(String userId);

    void openRoute(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull RouteTarget target);

    /**
     * Reports its outcome through the ActivityResultListener, while openSelectUsers below returns
     * a SelectResult and also takes a non-null SelectCallback.
     */
    void startSelectUsers(Activity activity, SelectUsersBundle selectUsersBundle, ActivityResultListener func);

    SelectResult openSelectUsers(Context context, SelectUsersBundle selectUsersBundle, @androidx.annotation.NonNull SelectCallback callback);
}
