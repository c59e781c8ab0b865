/*
 * Describes the media limits the album enforces as fields filled once from Builder, and flattens
 * them into a caller's Bundle under album_ keys for the album page to read. Each setter only
 * records its value, build copies the fields into a new config, and toBundle writes them all,
 * turning each compiled Pattern back into its regex text. The pattern list is shared with the
 * builder by reference rather than copied.
 */
package albumconfig;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Which media the album offers and accepts: count, size and dimension minimums, video duration and
 * size limits, file name patterns, and the alerts shown when a pick breaks a limit.
 */
public final class MediaFilterConfig {
    public final int count;
    public final String countTip;
    public final long minFileSize;
    public final int minHeight;
    public final int minWidth;
    public final String minSizeAlert;
    public final String minHeightWidthAlert;
    public final boolean videoEnabled;
    public final long maxDuration;
    public final String limitTitle;
    public final long limitSize;
    public final String limitAlert;
    public final ArrayList<Pattern> limitPattern;

    /**
     * Fields are copied once at build time, so later setter calls on the same builder do not
     * change this config. Only limitPattern, passed by reference, still reflects later changes
     * made to that list.
     */
    MediaFilterConfig(Builder b) {
        count = b.count;
        countTip = b.countTip;
        minFileSize = b.minFileSize;
        minHeight = b.minHeight;
        minWidth = b.minWidth;
        minSizeAlert = b.minSizeAlert;
        minHeightWidthAlert = b.minHeightWidthAlert;
        videoEnabled = b.videoEnabled;
        maxDuration = b.maxDuration;
        limitTitle = b.limitTitle;
        limitSize = b.limitSize;
        limitAlert = b.limitAlert;
        limitPattern = b.limitPattern;
    }

    /**
     * Every scalar is written unconditionally: an unset count or size arrives as 0, an unset flag
     * as false, and an unset text as a null string under its key, so the reader finds each of
     * these keys present either way.
     */
    public void toBundle(Bundle bundle) {
        bundle.putInt("album_max_count", count);
        bundle.putString("album_count_tip", countTip);
        bundle.putLong("album_min_file_size", minFileSize);
        bundle.putInt("album_min_height", minHeight);
        bundle.putInt("album_min_width", minWidth);
        bundle.putString("album_min_size_alert", minSizeAlert);
        bundle.putString("album_min_height_width_alert", minHeightWidthAlert);
        bundle.putBoolean("album_video_enabled", videoEnabled);
        bundle.putLong("album_max_duration", maxDuration);
        bundle.putString("album_limit_title", limitTitle);
        bundle.putLong("album_limit_size", limitSize);
        bundle.putString("album_limit_alert", limitAlert);
        // A null list leaves album_limit_pattern out, while an empty list writes an empty string
        // list. Only each regex's source text travels, so flags given when compiling are not in
        // the bundle; a Pattern compiled from .*\.gif$ is written as that same text.
        if (limitPattern != null) {
            ArrayList<String> patterns = new ArrayList<>();
            for (Pattern pattern : limitPattern) {
                patterns.add(pattern.pattern());
            }
            bundle.putStringArrayList("album_limit_pattern", patterns);
        }
    }

    /**
     * Unset fields keep Java's defaults (0, false, null). Setters return this for chaining, a
     * repeated setter overwrites the earlier value, and nothing is checked before build.
     */
    public static final class Builder {
        int count;
        String countTip;
        long minFileSize;
        int minHeight;
        int minWidth;
        String minSizeAlert;
        String minHeightWidthAlert;
        boolean videoEnabled;
        long maxDuration;
        String limitTitle;
        long limitSize;
        String limitAlert;
        ArrayList<Pattern> limitPattern;

        public Builder setCount(int count) { this.count = count; return this; }
        public Builder setCountTip(String countTip) { this.countTip = countTip; return this; }
        public Builder setMinFileSize(long minFileSize) { this.minFileSize = minFileSize; return this; }
        public Builder setMinHeight(int minHeight) { this.minHeight = minHeight; return this; }
        public Builder setMinWidth(int minWidth) { this.minWidth = minWidth; return this; }
        public Builder setMinSizeAlert(String alert) { this.minSizeAlert = alert; return this; }
        public Builder setMinHeightWidthAlert(String alert) { this.minHeightWidthAlert = alert; return this; }
        public Builder setVideoEnabled(boolean videoEnabled) { this.videoEnabled = videoEnabled; return this; }
        public Builder setMaxDuration(long maxDuration) { this.maxDuration = maxDuration; return this; }
        public Builder setLimitTitle(String limitTitle) { this.limitTitle = limitTitle; return this; }
        public Builder setLimitSize(long limitSize) { this.limitSize = limitSize; return this; }
        public Builder setLimitAlert(String limitAlert) { this.limitAlert = limitAlert; return this; }
        public Builder setLimitPattern(ArrayList<Pattern> limitPattern) { this.limitPattern = limitPattern; return this; }

        public MediaFilterConfig build() {
            return new MediaFilterConfig(this);
        }
    }
}
