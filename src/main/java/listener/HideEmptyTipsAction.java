package listener;

import app.misc2.ResourceUtils;

import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.comment.common.CommentTipsManager;

/** Empty guide text of a photo closed to comments. Queued until the lazy empty tips inflate. */
public class HideEmptyTipsAction implements Runnable {
    public final CommentTipsManager owner;

    public HideEmptyTipsAction(CommentTipsManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.emptyTipsStub.emptyDescRef.getView() != null) {
            owner.emptyTipsStub.emptyDescRef.getView().setText(ResourceUtils.getString(R.string.comment_tips_empty_closed));
        }
    }
}
