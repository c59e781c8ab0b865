package sharing;

import share.ShareConfiguration;

/** What a share carries besides its content: the business, subject and share method of its configuration. */
public class ShareExtras {
    public String subBiz;
    public String subjectId;
    public String shareMethod;
    public String shareMode;

    public static ShareExtras from(ShareConfiguration configuration) {
        ShareExtras extras = new ShareExtras();
        extras.subBiz = configuration.subBiz;
        extras.subjectId = configuration.subjectId;
        extras.shareMethod = configuration.shareMethod;
        extras.shareMode = configuration.shareMode;
        return extras;
    }
}
