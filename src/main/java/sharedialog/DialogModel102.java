/*
 * The show type 102 dialog adds title, buttons, icon and the two cover lists to DialogInfo's ids
 * and links.
 */
package sharedialog;

import java.util.List;

/**
 * Dialog of show type 102: a row of covers.
 */
public class DialogModel102 extends DialogInfo {
    public String mBackgroundUrl;
    public String mTitle;
    public String mSubTitle;
    public String mFooterText;
    public String mFooterTargetUrl;
    public String mActionButtonText;
    public String mActionButtonTargetUrl;
    public String mIconUrl;
    public String mIconTargetUrl;
    /**
     * Picture URLs for the row of covers; their targets are in the next list.
     */
    public List<String> mCoverUrls;
    public List<String> mCoverTargetUrls;
}
