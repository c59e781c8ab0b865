/*
 * Gathers a QQ share's fields through chained setters, each of which returns the builder, and
 * build copies them into a new QqShareRequest. Activity, mode and share type are fixed at
 * construction; every other field starts null and stays null unless it is set. The request's
 * constructor reads the public fields directly.
 */
package qqsdk;

import android.app.Activity;

import java.util.List;

import ib1.ShareListener;

/**
 * Collects a share to QQ or Qzone: title, summary, link, images or local image, mini program, for
 * its mode (1 system, 2 app) and share type (2 web page, 3 picture, 4 mini program).
 */
public final class RequestBuilder2 {
    public final Activity activity;
    public final int mode;
    public final int shareType;
    public String title;
    public String subTitle;
    public String shareUrl;
    public String imageUrl;
    public List<String> imageUrls;
    public String localImagePath;
    public String miniProgramAppId;
    public String miniProgramPath;
    public String miniProgramType;
    public ShareListener listener;

    public RequestBuilder2(Activity activity, int mode, int shareType) {
        this.activity = activity;
        this.mode = mode;
        this.shareType = shareType;
    }

    public RequestBuilder2 setTitle(String title) {
        this.title = title;
        return this;
    }

    public RequestBuilder2 setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    public RequestBuilder2 setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    public RequestBuilder2 setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Keeps the caller's list itself; the copy is taken only when build runs, so changes made to
     * the list before then are included.
     */
    public RequestBuilder2 setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        return this;
    }

    public RequestBuilder2 setListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Each call makes a separate request from the values set so far, so one builder can produce
     * several requests.
     */
    public QqShareRequest build() {
        return new QqShareRequest(this);
    }
}
