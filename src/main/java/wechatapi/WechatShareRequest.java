/*
 * Copies a ShareMessageBuilder's fields into final ones, so later builder calls leave a built
 * request unchanged, though thumbnail remains the same array; WechatShareApi reads these fields to
 * fill the WeChat message.
 */
package wechatapi;

import ib1.ShareRequest;

/** A share to WeChat through its SDK: what ShareMessageBuilder collected. */
public final class WechatShareRequest extends ShareRequest {
    public final String title;
    public final String description;
    public final byte[] thumbnail;
    public final String text;
    public final String url;
    public final String linkUrl;
    public final String filePath;
    public final String appId;
    public final String sharePath;
    public final int miniProgramType;

    /**
     * Package-private, so requests come only from ShareMessageBuilder.build; the listener goes
     * through the base class's setListener rather than a field here.
     */
    WechatShareRequest(ShareMessageBuilder builder) {
        super(builder.activity, builder.mode, builder.scene);
        this.title = builder.title;
        this.description = builder.description;
        this.thumbnail = builder.thumbnail;
        this.text = builder.text;
        this.url = builder.url;
        this.linkUrl = builder.linkUrl;
        this.filePath = builder.filePath;
        this.appId = builder.appId;
        this.sharePath = builder.sharePath;
        this.miniProgramType = builder.miniProgramType;
        setListener(builder.listener);
    }

}
