/*
 * Parameters for opening photo detail, passed to DetailRouter.openDetail. A caller fills the
 * public fields of the nested Builder and passes it to the constructor, which copies them one by
 * one. The fields stay public and mutable afterwards. filter is the one field the constructor does
 * not copy.
 */
package photo.detail;

import android.content.Intent;
import android.view.View;

import page.PagePayload;
import list.paging.BasePagePresenter;

public class PhotoDetailParam2 {
    /**
     * A raw Predicate that the constructor leaves null, so it is set only by assigning this field
     * directly.
     */
    public Predicate filter;
    public String photoId;
    public Intent launchIntent;
    /**
     * The constructor overwrites these initializers, so the Builder's values decide the result;
     * e.g. an untouched Builder still gives position 0.
     */
    public int position = 0;
    public String source;
    public View anchorView;
    public boolean shouldPlay = false;
    public boolean showCover = false;
    public boolean dismissed = false;
    public int startTime = 0;
    public int endTime = 0;
    public String tag;
    public PlayConfig playConfig;
    public BasePagePresenter callback;
    public String entryName;
    public boolean replay;
    public PagePayload pageInfo;
    public boolean hasComment;
    public String referrer;
    public boolean fromCache;
    public String traceId;

    /**
     * A null builder throws NullPointerException at the first read. References such as playConfig
     * and callback are shared with the builder, not copied.
     */
    public PhotoDetailParam2(Builder builder) {
        this.photoId = builder.photoId;
        this.launchIntent = builder.launchIntent;
        this.position = builder.position;
        this.source = builder.source;
        this.anchorView = builder.anchorView;
        this.shouldPlay = builder.shouldPlay;
        this.showCover = builder.showCover;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.tag = builder.tag;
        this.playConfig = builder.playConfig;
        this.callback = builder.callback;
        this.entryName = builder.entryName;
        this.replay = builder.replay;
        this.pageInfo = builder.pageInfo;
        this.hasComment = builder.hasComment;
        this.referrer = builder.referrer;
        this.fromCache = builder.fromCache;
        this.traceId = builder.traceId;
        this.dismissed = builder.dismissed;
    }

    @FunctionalInterface
    public interface Predicate<T> {
        boolean test(T t);
    }

    /**
     * Has no build method; its defaults are 0 for ints, false for booleans and null for
     * references.
     */
    public static final class Builder {
        public String photoId;
        public Intent launchIntent;
        public int position = 0;
        public String source;
        public View anchorView;
        public boolean shouldPlay = false;
        public boolean showCover = false;
        public boolean dismissed = false;
        public int startTime = 0;
        public int endTime = 0;
        public String tag;
        public PlayConfig playConfig;
        public BasePagePresenter callback;
        public String entryName;
        public boolean replay;
        public PagePayload pageInfo;
        public boolean hasComment;
        public String referrer;
        public boolean fromCache;
        public String traceId;
    }
}
