/*
 * Click listener that asks the owner presenter's fragment for its page list and has it load the
 * next page; the clicked view is ignored.
 */
package listener;

import android.view.View;

import com.velbeno.gifshow.comment.common.CommentEmptyTipsPresenter;

/** The footer's fold entry: loads the folded (further) comments. */
public class ProcessorResult implements View.OnClickListener {
    public final CommentEmptyTipsPresenter owner;

    public ProcessorResult(CommentEmptyTipsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.fragment.getPageList().loadMore();
    }
}
