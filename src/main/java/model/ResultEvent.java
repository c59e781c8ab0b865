package model;

/** An emotion package as the emotion panel lists it and the emotion DAO stores it. */
public class ResultEvent {
    /** Columns of the EMOTION_PACKAGE table; the image, author, emotion list and extra fields hold JSON text. */
    public String mId;
    public String mName;
    public String mIntroduction;
    public String mDescription;
    public int mType;
    public String mStyle;
    public String mPackageImageSmallUrl;
    public String mPackageImageSmallUrlDarkMode;
    public String mPackageImageMiddleUrl;
    public String mPackageBannerUrl;
    public String mPackageImageBigUrl;
    public String mPackageDownloadUrl;
    public String mEmotionAuthor;
    public String mEmotions;
    public String mExtraInfo;
    public int mEmotionPackageVersion;
}
