/*
 * Declares a plugin contract for popups on an activity. Four show methods each take a non-null
 * activity and PopupConfig. Other members cover the activity being shown or hidden, a permission
 * set, a status value, and accessors for helper objects and an InitModule.
 */
package app.pendant;

import android.app.Activity;

import app.feed.action.ActivityChecker;
import app.feed.action.ActivityGate;
import app.feed.action.FeedClickListener;

import plugin.Plugin;

import com.kwai.library.widget.popup.common.PopupConfig;

import java.util.Set;

public interface PopupController extends Plugin {

    void onActivityShown(@androidx.annotation.NonNull Activity activity);

    FeedClickListener getController();

    void showSheet(@androidx.annotation.NonNull Activity activity, @androidx.annotation.NonNull PopupConfig sheet);

    /**
     * Both the activity and the permission set are marked NonNull, so pass an empty set rather
     * than null.
     */
    void setPermissions(@androidx.annotation.NonNull Activity activity, @androidx.annotation.NonNull Set<String> permissions);

    void showDialog(@androidx.annotation.NonNull Activity activity, @androidx.annotation.NonNull PopupConfig dialog);

    void setStatus(String key, int value);

    void onActivityHidden(@androidx.annotation.NonNull Activity activity);

    ActivityGate getDisplayParams();

    ActivityChecker getSettings();

    void showConfirm(@androidx.annotation.NonNull Activity activity, @androidx.annotation.NonNull PopupConfig confirm);

    void showPanel(@androidx.annotation.NonNull Activity activity, @androidx.annotation.NonNull PopupConfig panel);

    com.kwai.framework.init.InitModule getInitModule();
}
