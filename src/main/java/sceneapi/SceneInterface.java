package sceneapi;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

/**
 * What a live scene offers its biz items: its host's context and lifecycle, the switches that show
 * or hide each biz by index, and dialogs shown in the host.
 */
public interface SceneInterface {

    LifecycleOwner getLifecycleOwner();

    Context getContext();

    /** Applies pending biz visibility changes now. */
    void refreshBizManager();

    boolean disableBiz(int bizIndex);

    boolean enableBiz(int bizIndex);

    boolean isBizEnabled(int bizIndex);

    DialogFragment findDialogByTag(String tag);

    void showDialog(DialogFragment dialog, String tag);
}
