/*
 * Handles a debounced tap on the picture-comment button: logs a click when the host is a
 * GifshowActivity, takes the editor out of text input while keeping it open, then opens the
 * picture selector with a PictureSelectCallback bound to this handler. Because keepOpenForPicture
 * is set, KeyboardPreDrawListener will not dismiss the editor when the keyboard then hides.
 */
package com.velbeno.plugin.emotion.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.widget.DebouncedClickListener;

import java.io.File;
import java.util.Objects;

import ca3.CommentActions;
import app.metrics2.EventReporter;
import event.ClickEventBuilder;
import app.comment2.CommentLogger;
import app.comment2.CommentPictureCache;
import mg2.PictureSelector;

public class PictureCommentButtonHandler extends DebouncedClickListener {
    public final EmotionFloatEditorFragment fragment;

    public PictureCommentButtonHandler(EmotionFloatEditorFragment fragment, boolean reportAction) {
        super(reportAction);
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // A true result from the patch hook ends the click with no effect.
        if (PatchProxy.applyVoidOneRefs(view, this, PictureCommentButtonHandler.class, "1")) {
            return;
        }
        if (fragment.getActivity() != null
                && fragment.getActivity() instanceof GifshowActivity) {
            CommentActions actions = fragment.commentActions;
            GifshowActivity gifshowActivity = (GifshowActivity) fragment.getActivity();
            // Throws NullPointerException when commentActions is unset, but only for a
            // GifshowActivity host.
            Objects.requireNonNull(actions);
            if (!PatchProxy.applyVoidOneRefs(gifshowActivity, actions, CommentActions.class, "11")) {
                ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                // Click event with element action PICTURE_COMMENT_BTN and type 1, logged against
                // the activity's page.
                elementPackage.action2 = "PICTURE_COMMENT_BTN";
                EventReporter.reportClick(new ClickEventBuilder().setLogPage(gifshowActivity).setType(1)
                        .setElementPackage(elementPackage));
            }
        }
        fragment.editorPanel.setPressed(true);
        fragment.keepOpenForPicture = true;
        fragment.editText.clearFocus();
        fragment.editText.setSelected(false);
        fragment.setEditorActive(false);

        FragmentActivity activity = fragment.getActivity();
        PictureSelectCallback callback = new PictureSelectCallback(this);
        // Reading the static field makes sure the cache class is initialized.
        File cacheDir = CommentPictureCache.CACHE_DIR;
        // If the hook handles the call, no selector opens, yet the editor has already been
        // deactivated above.
        if (PatchProxy.applyVoidTwoRefs(activity, callback, null, CommentPictureCache.class, "3")) {
            return;
        }
        // With no activity the failure is only logged; keepOpenForPicture stays true and the
        // editor stays inactive.
        if (activity == null) {
            CommentLogger.getInstance().log("CommentPictureUtils", "activity is null!");
        } else {
            PictureSelector.getInstance().selectPictures(activity, 1, "feed_comment_picture_select", callback);
        }
    }
}
