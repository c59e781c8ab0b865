package listener;

import android.view.View;

import com.velbeno.gifshow.comment.common.CommentTipsManager;

/** The footer's fold entry: loads the folded (further) comments. */
public class ListProvider implements View.OnClickListener {
    public final CommentTipsManager owner;

    public ListProvider(CommentTipsManager owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.fragment.getPageList().loadMore();
    }
}
