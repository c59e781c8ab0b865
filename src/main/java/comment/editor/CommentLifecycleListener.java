/*
 * Receives an rxlifecycle FragmentEvent together with the CommentsFragment it concerns.
 */
package comment.editor;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.velbeno.gifshow.comment.fragment.CommentsFragment;

public interface CommentLifecycleListener {
    void onLifecycleEvent(FragmentEvent event, CommentsFragment fragment);
}
