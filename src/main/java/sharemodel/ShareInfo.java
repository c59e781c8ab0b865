package sharemodel;

import java.io.Serializable;

/** The server's share answer: what to share and how (channel, method, mode) for one channel. */
public class ShareInfo implements Serializable {

    public ShareAnyData mShareAnyData;

    public static class ShareAnyData implements Serializable {
        public String mShareChannel;
        public String mShareMethod;
        public String mShareMode;
        public String mShareMethodType;
        public ShareData mShareObject;
    }

    public static class ShareData implements Serializable {
        public String mTitle;
        public String mSubTitle;
        public String mShareUrl;
        public String mShareMessage;
        public String mSharePath;
        public String mAppId;
        public String mBottomText;
        /** The cover images of the content (the first one is shared). */
        public String[] mCoverUrls;
        /** Whether the first cover is already the finished share image (no drawing over it). */
        public boolean mCoverProcessed;

        public boolean isCoverProcessed() {
            return mCoverProcessed;
        }
    }
}
