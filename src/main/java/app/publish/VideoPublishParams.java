/*
 * Parameter object for a video publish page, assembled through the nested Builder. build hands the
 * builder to the constructor, which copies each field across one by one, passes the builder to
 * PageParams, and then writes captionText into the page arguments rather than keeping it as a
 * field. muted and coverUri have no builder counterpart and keep their defaults of false and null.
 * PatchProxy.apply may return a replacement object from build in place of a new instance.
 */
package app.publish;

import android.content.Intent;
import android.net.Uri;

import base.PageParams;

import app.camera.tab.CaptureTimeStats;

import com.kwai.gifshow.post.api.core.camerasdk.model.VideoContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;

import media.Media;

import pageargs.PageArgs;

public class VideoPublishParams extends PageParams {

    public double duration;
    public CaptureTimeStats locationInfo;
    public String title;
    public long timestamp;
    public String location;
    public String description;
    public String topic;
    public int height;
    public int width;
    public ArrayList<Media> effects;
    public int bitrate;
    public int frameRate;
    public boolean isPrivate;
    public String bizType;
    public VideoContext videoContext;
    public int orientation;
    public boolean hasWatermark;
    public boolean isDraft;
    public String tag;
    /**
     * The constructor overwrites this initializer with builder.source, so the final value is
     * whatever the builder holds, which could be null.
     */
    public String source = "unknown";
    public String extra;
    public boolean muted;
    public Uri coverUri;
    public Intent launchIntent;
    public boolean[] flagArray;
    /**
     * Overwritten by builder.captionEnabled, which also defaults to true.
     */
    public boolean captionEnabled = true;
    public boolean autoPublish;
    public boolean captionAllowed;
    public boolean shareEnabled;
    public String shareContent;
    public String shareTitle;
    public double ratio;
    /**
     * Copied straight from the builder; the TimeFormatter type is Serializable, so it can travel
     * with the parameters.
     */
    public TimeFormatter publishCallback;

    public static class Builder extends PageParams.Builder {
        public double duration;
        public CaptureTimeStats locationInfo;
        public String title;
        public long timestamp;
        public String description;
        public String location;
        public String topic;
        public int height;
        public int width;
        public ArrayList<Media> effects;
        public int bitrate;
        public int frameRate;
        public boolean isPrivate;
        public String bizType;
        public VideoContext videoContext;
        public int orientation;
        public boolean hasWatermark;
        /**
         * Defaults to true here while the field on VideoPublishParams defaults to false. Because
         * the constructor copies this value, a built object is a draft unless isDraft or
         * setEnabledFlag sets false.
         */
        public boolean isDraft = true;
        public String tag;
        public String source = "unknown";
        public String extra;
        public Intent launchIntent;
        public boolean[] flagArray;
        public boolean captionEnabled = true;
        public boolean autoPublish;
        public boolean captionAllowed;
        /**
         * Has no matching field on VideoPublishParams; the constructor only writes it into the
         * page arguments, and only when it is non-null.
         */
        public String captionText;
        public boolean shareEnabled;
        public String shareContent;
        public String shareTitle;
        public double ratio;
        public TimeFormatter publishCallback;

        @Override
        public PageParams.Builder self() {
            // Returns this same builder so that the base-class methods can chain.
            return this;
        }

        public VideoPublishParams build() {
            // If PatchProxy.apply returns anything other than the PatchProxyResult class marker,
            // that object is cast and returned and no new instance is made.
            Object apply = PatchProxy.apply(null, this, Builder.class, "4");
            if (apply != PatchProxyResult.class) {
                return (VideoPublishParams) apply;
            }
            return new VideoPublishParams(this);
        }

        /**
         * Despite its name, this sets isDraft.
         */
        public Builder setEnabledFlag(boolean z) {
            isDraft = z;
            return this;
        }
    }

    public VideoPublishParams(Builder builder) {
        // PageParams runs first with the same builder, and then field initializers such as source
        // are applied before the copies below replace them.
        super(builder);
        this.duration = builder.duration;
        this.locationInfo = builder.locationInfo;
        this.title = builder.title;
        this.timestamp = builder.timestamp;
        this.description = builder.description;
        this.location = builder.location;
        this.topic = builder.topic;
        this.bizType = builder.bizType;
        this.width = builder.width;
        this.height = builder.height;
        this.bitrate = builder.bitrate;
        this.frameRate = builder.frameRate;
        // The list is assigned by reference, so later changes to the builder's list show through
        // here; the same holds for flagArray.
        this.effects = builder.effects;
        this.isPrivate = builder.isPrivate;
        this.videoContext = builder.videoContext;
        this.orientation = builder.orientation;
        this.tag = builder.tag;
        this.hasWatermark = builder.hasWatermark;
        this.isDraft = builder.isDraft;
        this.extra = builder.extra;
        this.launchIntent = builder.launchIntent;
        // Reads pageCallBack from the base builder into a field that PageParams declares.
        this.mIPageCallBack = builder.pageCallBack;
        this.captionEnabled = builder.captionEnabled;
        this.autoPublish = builder.autoPublish;
        this.captionAllowed = builder.captionAllowed;
        this.shareEnabled = builder.shareEnabled;
        this.shareContent = builder.shareContent;
        this.shareTitle = builder.shareTitle;
        this.ratio = builder.ratio;
        this.publishCallback = builder.publishCallback;
        this.flagArray = builder.flagArray;
        this.source = builder.source;
        // The caption text is stored through the PageArgs returned by getArgs; a null captionText
        // leaves the share caption untouched.
        PageArgs args = getArgs();
        if (builder.captionText != null) {
            args.getShareInitCaption().set(builder.captionText);
        }
    }
}
