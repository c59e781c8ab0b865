/*
 * Shows a push message as a dialog pinned to the bottom of the screen, with its title, body and up
 * to three overlapping avatar pictures. L4 looks up the views by id into fields. P4 attaches the
 * close and action click listeners. N4 fills in the content from the message data returned by T4.
 * N4 and P4 only read the view fields that L4 fills, and they skip any that are still null. Each
 * method first gives a PatchProxy hook the chance to take over, and it returns early if the hook
 * reports that it handled the call.
 */
package com.velbeno.gifshow.matrix.dialog.pymk;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.matrix.MatrixBaseDialog;
import com.velbeno.gifshow.push.model.KwaiPushMsgData;

import java.util.Collection;
import java.util.List;

import util.ArrayUtils;

public final class PymkFragmentDialog extends MatrixBaseDialog {
    /**
     * M4 returns this layout resource as the dialog's content layout.
     */
    public final int layoutId = R.layout.pymk_dialog;
    public View closeView;
    public TextView titleView;
    public TextView descView;
    public View buttonView;
    public View rootView;
    public ViewGroup avatarContainer;
    public KwaiImageView avatarLeft;
    public KwaiImageView avatarMiddle;
    public KwaiImageView avatarRight;

    @Override
    public void N4() {
        if (PatchProxy.applyVoid(null, this, PymkFragmentDialog.class, "3")) {
            return;
        }
        try {
            // When U4 reports false, the dialog closes at once without waiting for state to be
            // saved, and no content is bound.
            if (!U4()) {
                dismissAllowingStateLoss();
                return;
            }

            KwaiPushMsgData data = T4();
            // Without message data, the views keep whatever the layout gives them.
            if (data == null) {
                return;
            }

            TextView textView = titleView;
            if (textView != null) {
                textView.setText(data.title);
            }
            TextView textView2 = descView;
            if (textView2 != null) {
                textView2.setText(data.body);
            }

            // The list order left, middle, right maps picture indices 0, 1 and 2 to those slots.
            List<KwaiImageView> avatars = ArrayUtils.asList(new KwaiImageView[]{avatarLeft, avatarMiddle, avatarRight});
            Collection<?> pics = data.picArray;
            if (pics == null || pics.isEmpty()) {
                return;
            }

            // For example, two pictures give avatarSize 2, so the right avatar is never made
            // visible here. Five pictures give 3.
            int avatarSize = Math.min(pics.size(), avatars.size());

            // Shows at most three pictures, one per avatar; any further pictures are left out.
            for (int i = 0; i < avatarSize; i++) {
                KwaiImageView avatar = avatars.get(i);
                if (avatar != null) {
                    avatar.setImageURI(data.picArray.get(i));
                    avatar.setVisibility(View.VISIBLE);
                }
            }

            // Brings the earlier avatars to the front so they overlap the later ones
            for (int i = avatarSize - 2; i >= 0; i--) {
                // With three pictures the loop runs for i = 1 and then i = 0: middle is raised
                // first and left last, so left ends on top and right at the bottom. The last
                // avatar needs no raising, and with one picture the loop does not run.
                KwaiImageView avatar = avatars.get(i);
                if (avatar != null) {
                    avatar.bringToFront();
                }
            }
        } catch (Throwable ignore) {
            // Any failure while binding closes the dialog rather than leaving it half filled.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int M4() {
        return layoutId;
    }

    @Override
    public void L4() {
        if (PatchProxy.applyVoid(null, this, PymkFragmentDialog.class, "2")) {
            return;
        }
        rootView = K4(R.id.pymk_root);
        closeView = K4(R.id.pymk_close);
        titleView = (TextView) K4(R.id.pymk_title);
        descView = (TextView) K4(R.id.pymk_desc);
        buttonView = K4(R.id.pymk_btn);
        avatarContainer = (ViewGroup) K4(R.id.pymk_avatar_container);
        avatarLeft = (KwaiImageView) K4(R.id.pymk_avatar_left);
        avatarMiddle = (KwaiImageView) K4(R.id.pymk_avatar_middle);
        avatarRight = (KwaiImageView) K4(R.id.pymk_avatar_right);
    }

    @Override
    public void P4() {
        if (PatchProxy.applyVoid(null, this, PymkFragmentDialog.class, "4")) {
            return;
        }
        if (closeView != null) {
            // Close uses the R4 listener. Both the button and the whole root share the S4
            // listener, so a tap anywhere on the dialog acts like the button.
            closeView.setOnClickListener(R4());
        }
        if (buttonView != null) {
            buttonView.setOnClickListener(S4());
        }
        if (rootView != null) {
            rootView.setOnClickListener(S4());
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.applyVoid(null, this, PymkFragmentDialog.class, "1")) {
            return;
        }
        try {
            super.onStart();
            Dialog dialog = getDialog();
            // Each step is null-checked, so with no dialog or window the layout is left unchanged.
            Window window = dialog != null ? dialog.getWindow() : null;

            WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
            if (layoutParams != null) {
                layoutParams.gravity = Gravity.BOTTOM;
            }
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (window != null) {
                // The changed attributes only take effect once they are set back on the window.
                // Any exception in onStart is swallowed.
                window.setAttributes(layoutParams);
            }
        } catch (Throwable ignore) {
        }
    }
}
