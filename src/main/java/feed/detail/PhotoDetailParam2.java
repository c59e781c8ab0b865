/*
 * Plain mutable holder of photo detail launch options: text fields, playback and display flags,
 * and references to a page payload, a PhotoDetailParam and a detail config, all null or false
 * until set.
 */
package feed.detail;

import com.kwai.feature.api.feed.detail.router.PhotoDetailParam;

import config.DetailConfig;

import page.PagePayload;

public class PhotoDetailParam2 {
    public String source;
    public boolean enabled;
    public boolean visible;
    public boolean attached;
    public String extra;
    public boolean autoPlay;
    public boolean muted;
    public boolean looping;
    public PagePayload pagePayload;
    public PhotoDetailParam photoDetailParam;
    public DetailConfig detailConfig;
    public String title;
}
