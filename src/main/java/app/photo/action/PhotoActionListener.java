/*
 * Plugin contract for showing comment, like and reply UI on a host activity and for setting a
 * comment's liked state. Each show or reply call takes an ActionParams bundle plus a view and two
 * integer offsets.
 */
package app.photo.action;

import android.view.View;

import app.jalratra.observers.JalraTraObserver;
import com.kuaishou.android.model.mix.QComment;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import androidx.annotation.NonNull;
import plugin.Plugin;

public interface PhotoActionListener extends Plugin {
    void showCommentDialog(@NonNull GifshowActivity activity, int flag, @NonNull String commentId, ActionParams params, View anchorView, int offsetX, int offsetY);

    void showCommentPanel(@NonNull GifshowActivity activity, int flag, @NonNull QPhoto photo, ActionParams params, View anchorView, int offsetX, int offsetY);

    void showLikeDialog(@NonNull GifshowActivity activity, int flag, QPhoto photo, String comment, ActionParams params, View view, int offsetX, int offsetY);

    void showReplyDialog(@NonNull GifshowActivity activity, int flag, int item, @NonNull QPhoto photo, String comment, ActionParams params, View view, int offsetX, int offsetY);

    void onReplyAction(@NonNull GifshowActivity activity, int flag, int item, @NonNull String target, String text, ActionParams params, View view, int offsetX, int offsetY);

    void setCommentLiked(@NonNull GifshowActivity activity, @NonNull String commentId, int position, boolean flag);

    /**
     * Mutable bundle of extra options handed to the show and reply calls. flags starts at 0, and
     * the other fields start at the Java defaults: null for references and 0 for ints.
     */
    class ActionParams {
        public String text;
        public int type;
        public int count;
        public int flags = 0;
        public QComment comment;
        public JalraTraObserver observer;
    }
}
