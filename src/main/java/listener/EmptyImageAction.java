package listener;

import com.velbeno.gifshow.comment.common.CommentTipsManager;

/** Empty guide image from the tips config. Queued until the lazy empty tips inflate. */
public class EmptyImageAction implements Runnable {
    public final CommentTipsManager owner;

    public EmptyImageAction(CommentTipsManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.emptyTipsStub.emptyImageRef.getView() != null) {
            owner.emptyTipsStub.emptyImageRef.getView().setImageResource(owner.config.mTipsConfig.mEmptyRes);
        }
    }
}
