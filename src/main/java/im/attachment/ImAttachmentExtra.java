/*
 * Plain data holder for one media item of a message attachment; the five-argument constructor
 * fills every field except paths, which stays null until assigned directly.
 */
package im.attachment;

/**
 * 消息附件
 */
public class ImAttachmentExtra {
   /**
     * 本地路径
     */
    public String localPath;
    /**
     * 远程地址
     */
    public String remoteUrl;
    /**
     * 附件是否已发送完成
     */
    public boolean complete;
    /**
     * 附件序号
     */
    public int count;

    public String mimeType;

    public String[] paths;

    public ImAttachmentExtra() {

    }

    public ImAttachmentExtra(String localPath, String remoteUrl, boolean complete, int count,
                      String mimeType) {
        this.localPath = localPath;
        this.remoteUrl = remoteUrl;
        this.complete = complete;
        this.count = count;
        this.mimeType = mimeType;
    }
}
