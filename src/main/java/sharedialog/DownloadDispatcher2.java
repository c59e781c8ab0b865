package sharedialog;

/**
 * Dialog of show type 106: a big picture.
 */
public class DownloadDispatcher2 extends DialogInfo {
    public String mBackgroundUrl;
    public String mBigPicUrl;
    public String mBigPicTargetUrl;
}
