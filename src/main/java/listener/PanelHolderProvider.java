package listener;

import com.velbeno.gifshow.comment.common.CommentEmptyTipsPresenter;

/** Tells the eager comment footer (CommentEmptyTipsPresenter) of its page list's loads. */
public class PanelHolderProvider extends ImagePreviewFragmentPresenter {
    public PanelHolderProvider(CommentEmptyTipsPresenter tips) {
        super(tips);
    }
}
