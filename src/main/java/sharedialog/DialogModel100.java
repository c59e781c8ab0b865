package sharedialog;

/**
 * Dialog of show type 100: title, icon and action button.
 */
public class DialogModel100 extends DialogInfo {
    public String mBackgroundUrl;
    public String mTitle;
    public String mSubTitle;
    public String mFooterText;
    public String mFooterTargetUrl;
    public String mActionButtonText;
    public String mActionButtonTargetUrl;
    public String mIconUrl;
    public String mIconTargetUrl;
}
