package app.pendant;

import android.app.Activity;

import app.feed.action.ActivityChecker;
import app.feed.action.ActivityGate;
import app.feed.action.FeedClickListener;

import plugin.Plugin2;

import popup.PopupConfig;

import java.util.Set;

/**
 * A plugin contract for showing sheets, dialogs, confirms and panels over a given activity.
 */
public interface PopupController extends Plugin2 {

    void onActivityShown(@d0.a_2 Activity activity);

    FeedClickListener getController();

    void showSheet(@d0.a_2 Activity activity, @d0.a_2 PopupConfig sheet);

    /**
     * Sets the permission names for the given activity.
     */
    void setPermissions(@d0.a_2 Activity activity, @d0.a_2 Set<String> permissions);

    void showDialog(@d0.a_2 Activity activity, @d0.a_2 PopupConfig dialog);

    void setStatus(String key, int value);

    void onActivityHidden(@d0.a_2 Activity activity);

    ActivityGate getDisplayParams();

    ActivityChecker getSettings();

    void showConfirm(@d0.a_2 Activity activity, @d0.a_2 PopupConfig confirm);

    void showPanel(@d0.a_2 Activity activity, @d0.a_2 PopupConfig panel);

    com.kwai.framework.init.InitModule getInitModule();
}
