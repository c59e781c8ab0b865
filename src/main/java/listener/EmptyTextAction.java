package listener;

import com.velbeno.gifshow.comment.common.CommentTipsManager;

/** Empty guide text from the tips config. Queued until the lazy empty tips inflate. */
public class EmptyTextAction implements Runnable {
    public final CommentTipsManager owner;

    public EmptyTextAction(CommentTipsManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.emptyTipsStub.emptyDescRef.getView() != null) {
            owner.emptyTipsStub.emptyDescRef.getView().setText(owner.config.mTipsConfig.mEmptyTextResId);
        }
    }
}
