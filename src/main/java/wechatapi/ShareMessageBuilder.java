/*
 * Builds a WeChat share through chained setters, each returning the builder, and through direct
 * writes to the public fields that have no setter (text, linkUrl, filePath, appId, sharePath,
 * miniProgramType). build copies everything into a WechatShareRequest, which WechatShareApi turns
 * into a WeChat message.
 */
package wechatapi;

import android.app.Activity;

import ib1.ShareListener;
import ib1.ShareRequest;

/**
 * Collects a WeChat share (title, description, thumbnail and the text, page, file or mini program
 * it carries) for its mode (1 system, 2 app) and kind (its scene).
 */
public final class ShareMessageBuilder {
    public final Activity activity;
    public final int mode;
    public final int scene;
    public String title;
    public String description;
    public byte[] thumbnail;
    public String text;
    public String url;
    public String linkUrl;
    public String filePath;
    /**
     * A non-empty appId makes WechatShareApi send a mini program, ahead of filePath (an image),
     * then url or linkUrl (a web page); with none of these, text goes as plain text.
     */
    public String appId;
    public String sharePath;
    public int miniProgramType;
    public ShareListener listener;

    public ShareMessageBuilder(Activity activity, int mode, int scene) {
        this.activity = activity;
        this.mode = mode;
        this.scene = scene;
    }

    public ShareMessageBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareMessageBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public ShareMessageBuilder setThumbnail(byte[] thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    public ShareMessageBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public ShareMessageBuilder setListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareRequest build() {
        return new WechatShareRequest(this);
    }
}
