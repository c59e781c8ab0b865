package sharedialog;

/**
 * Dialog of show type 101: a big picture with an action button.
 */
public class DialogModel101 extends DialogInfo {
    public String mBackgroundUrl;
    public String mTitle;
    public String mSubTitle;
    public String mFooterText;
    public String mFooterTargetUrl;
    public String mActionButtonText;
    public String mActionButtonTargetUrl;
    public String mActionButtonPicUrl;
    public String mIconUrl;
    public String mIconTargetUrl;
    public String mBigPicUrl;
    public String mBigPicTargetUrl;
    public float mAspectRatio;
}
