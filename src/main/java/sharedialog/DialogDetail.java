/*
 * Flat holder of the fields all show types use; each per-type model, such as DialogModel102,
 * carries a subset of these same names.
 */
package sharedialog;

import java.util.List;

/**
 * The detail part of the server's dialog info: texts, pictures and target URLs.
 */
public class DialogDetail {
    public String mKwaiUrl;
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
    /**
     * Aspect ratio for the big picture, the field the type 101 model also has.
     */
    public float mAspectRatio;
    public List<String> mCoverUrls;
    public List<String> mCoverTargetUrls;
    public String mShareId;
    public String mShareObjectId;
    public String mShareResourceType;
    public String mTachTemplateId;
}
