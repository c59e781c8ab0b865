package listener;

import com.velbeno.gifshow.comment.common.CommentTipsManager;

/** Empty guide sub-text from the tips config. Queued until the lazy empty tips inflate. */
public class EmptySubTextAction implements Runnable {
    public final CommentTipsManager owner;

    public EmptySubTextAction(CommentTipsManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.emptyTipsStub.emptySubDescRef.getView() != null) {
            owner.emptyTipsStub.emptySubDescRef.getView().setText(owner.config.mTipsConfig.mEmptySubTextResId);
        }
    }
}
