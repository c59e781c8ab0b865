package listener;

import com.velbeno.gifshow.comment.common.CommentTipsManager;

/** Empty guide offset from the tips config. Queued until the lazy empty tips inflate. */
public class DialogInstaller implements Runnable {
    public final CommentTipsManager owner;

    public DialogInstaller(CommentTipsManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.emptyTipsStub.holder.getView().setTranslationY(owner.config.mTipsConfig.mEmptyViewTranslationY);
    }
}
