package sharedialog;

/**
 * Dialog of show type 104, used for every type without its own layout.
 */
public class CommentTextPresenter extends DialogInfo {
    public String mBackgroundUrl;
    public String mTitle;
    public String mFooterText;
    public String mFooterTargetUrl;
    public String mDialogKwaiUrl;
    public String mBigPicUrl;
}
