/*
 * Dialog fragment that shows a user's avatar and a group name, and hands that name to a listener
 * when its create button is tapped. showDialog either rebinds an instance already found by tag or
 * creates one and shows it. bindData stores the user, group, flag and listener, and onViewCreated
 * fills the views once they exist. A create tap or resetState clears the stored references, and
 * dismiss() is routed through a guarded dismissAllowingStateLoss. Each implemented method first
 * offers its call to PatchProxy and returns early when the call is handled.
 */
package com.kwai.component.welvilio.chat;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.KwaiDialogFragment;

import app.misc2.ResourceUtils;

import com.kuaishou.llcrm.R;
import com.kwai.framework.model.user.UserInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.image.tools.HeadImageSize;

import fansmodel.MapMarker;

import avatar.PluginLoaderContext;

import calrario.binding.ViewBindable;

import util.StringUtils;
import util.ViewBindUtils;

import layout.LayoutInflaterHelper;

import chat.upload.CreateDialogClickListener;

public class LiveWelviLioChatCreateDialogFragment
        extends KwaiDialogFragment implements ViewBindable {
    public static final int DEFAULT_STATE = 0;

    public TextView groupNameView;
    public KwaiImageView avatarView;

    /**
     * Set by bindData and cleared by resetState. The views read them only when non-null, so data
     * may arrive before or after the views exist.
     */
    public UserInfo userInfo;
    public MapMarker groupInfo;
    public boolean isSelected;
    public OnGroupNameListener listener;


    /**
     * The null checks let bindData call this before the views are bound, and onViewCreated calls
     * it again afterwards. When StringUtils.orDefault rejects the group's own name, it falls back
     * to the fans_group_chat_default_name string.
     */
    public final void refreshGroupName() {
        if (PatchProxy.applyVoid(null, this, LiveWelviLioChatCreateDialogFragment.class, "6")) {
            return;
        }
        if (groupNameView != null && groupInfo != null) {
            groupNameView.setText(StringUtils.orDefault(groupInfo.mSocialGroupName, ResourceUtils.getString(R.string.fans_group_chat_default_name)));
        }
    }

    /**
     * Skipped until both the avatar view and the user exist. bindData and onViewCreated both call
     * it, and whichever runs second does the real bind.
     */
    public final void loadAvatar() {
        if (PatchProxy.applyVoid(null, this, LiveWelviLioChatCreateDialogFragment.class, "5")) {
            return;
        }
        if (avatarView != null && userInfo != null) {
            PluginLoaderContext.bindAvatar(avatarView, userInfo, HeadImageSize.MIDDLE);
        }
    }

    public interface OnGroupNameListener {
        void onGroupName(@NonNull String groupName);
    }

    @Override
    public void dismiss() {
        if (PatchProxy.applyVoid(null, this, LiveWelviLioChatCreateDialogFragment.class, "9")) {
            return;
        }
        // Routed to the state-loss variant so a dismissal after the host has saved its state does
        // not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (PatchProxy.applyVoid(null, this, LiveWelviLioChatCreateDialogFragment.class, "10")) {
            return;
        }
        try {
            // A detached fragment is not dismissed, and any exception from the superclass call is
            // ignored, so repeated or late dismissals are harmless.
            if (isAdded() && getFragmentManager() != null) {
                super.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Closes the dialog if it is attached, then drops the user, group and listener so a reused
     * instance starts empty. isSelected is left unchanged.
     */
    public void resetState() {
        if (PatchProxy.applyVoid(null, this, LiveWelviLioChatCreateDialogFragment.class, "7")) {
            return;
        }
        if (isAdded()) {
            dismissAllowingStateLoss();
        }

        userInfo = null;
        groupInfo = null;
        listener = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Object applyResult = PatchProxy.applyOneRefs(savedInstanceState, this, LiveWelviLioChatCreateDialogFragment.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (Dialog) applyResult;
        }
        // Must run before super.onCreateDialog, which reads the style and theme when it builds the
        // dialog.
        setStyle(STYLE_NO_TITLE, R.style.KrnFloatingDialogTheme);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.applyVoidTwoRefs(view, savedInstanceState, this, LiveWelviLioChatCreateDialogFragment.class, "3")) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);

        // Views are bound first so the two loaders below find non-null views and show data that
        // bindData stored earlier.
        doBindView(view);
        loadAvatar();
        refreshGroupName();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object applyResult = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, LiveWelviLioChatCreateDialogFragment.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (View) applyResult;
        }
        return LayoutInflaterHelper.inflate(inflater, R.layout.live_fans_group_chat_create_dialog, container, false);
    }

    @Override
    public void doBindView(@NonNull View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, LiveWelviLioChatCreateDialogFragment.class, "4")) {
            return;
        }
        avatarView = (KwaiImageView) ViewBindUtils.findView(rootView, R.id.popup_avatar);
        groupNameView = (TextView) ViewBindUtils.findView(rootView, R.id.popup_group_name);
        ViewBindUtils.bindClick(rootView, new CreateDialogClickListener(this), R.id.popup_close);
        ViewBindUtils.bindClick(rootView, new com.velbeno.gifshow.widget.ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                if (PatchProxy.applyVoidOneRefs(v, this, getClass(), "1")) {
                    return;
                }
                // Fires only when the listener, group and user are all bound. resetState below
                // runs in every case, so a create tap always closes the dialog and clears its
                // state.
                if (listener != null && groupInfo != null && userInfo != null) {
                    // Uses the same default-name fallback as refreshGroupName, so the listener
                    // receives the name the user saw.
                    String name = StringUtils.orDefault(groupInfo.mSocialGroupName, ResourceUtils.getString(R.string.fans_group_chat_default_name));
                    listener.onGroupName(name);
                    boolean selected = isSelected;
                    UserInfo user = userInfo;
                }
                resetState();
            }
        }, R.id.popup_create);
    }

    public final void bindData(@NonNull UserInfo userInfo,
                          @NonNull MapMarker groupInfo,
                          boolean isSelected,
                          @NonNull OnGroupNameListener listener) {
        if (PatchProxy.isSupport(LiveWelviLioChatCreateDialogFragment.class)
                && PatchProxy.applyVoidFourRefs(userInfo, groupInfo, isSelected, listener, this,
                LiveWelviLioChatCreateDialogFragment.class, "8")) {
            return;
        }
        this.isSelected = isSelected;
        this.listener = listener;
        // Comparison is by reference, so passing the same object with changed fields leaves the
        // old value on screen. For example, calling bindData(u, g, ...) twice with
        // g.mSocialGroupName edited in between never calls refreshGroupName.
        if (this.userInfo != userInfo) {
            this.userInfo = userInfo;
            loadAvatar();
        }
        if (this.groupInfo != groupInfo) {
            this.groupInfo = groupInfo;
            refreshGroupName();
        }
    }

    public static void showDialog(@NonNull FragmentManager fragmentManager,
                                  @NonNull UserInfo userInfo,
                                  @NonNull MapMarker groupInfo,
                                  boolean isSelected,
                                  @NonNull OnGroupNameListener listener) {
        if (PatchProxy.isSupport(LiveWelviLioChatCreateDialogFragment.class) && PatchProxy.applyVoid(
                new Object[]{fragmentManager, userInfo, groupInfo, isSelected, listener},
                null, LiveWelviLioChatCreateDialogFragment.class, "11")) {
            return;
        }
        // The fixed tag lets a later call find the instance already shown and rebind it, instead
        // of stacking a second dialog.
        Fragment fragment = fragmentManager.findFragmentByTag("WelviLioCreate");
        if (fragment instanceof LiveWelviLioChatCreateDialogFragment) {
            ((LiveWelviLioChatCreateDialogFragment) fragment).bindData(userInfo, groupInfo, isSelected, listener);
        } else {
            LiveWelviLioChatCreateDialogFragment dialog = new LiveWelviLioChatCreateDialogFragment();
            dialog.bindData(userInfo, groupInfo, isSelected, listener);
            // bindData runs before show, so onViewCreated finds the data already set.
            dialog.show(fragmentManager, "WelviLioCreate");
        }
    }
}
