/*
 * Playback settings whose constructor copies seven fields from a Builder; title and isFullscreen
 * are not copied and keep their defaults of null and false.
 */
package photo.detail;

import com.kwai.feature.api.feed.detail.router.DetailPlayConfig;

public class PlayConfig {
    /**
     * builder.startIndex replaces this -1 initializer and defaults to 0, so a fresh Builder gives
     * 0.
     */
    public int startIndex = -1;
    public boolean muted;
    public boolean loop;
    public boolean autoPlay;
    public String qualityTag;
    public String title;
    public int[] speeds;
    public DetailPlayConfig.Options playParams;
    public boolean isFullscreen;

    public PlayConfig(Builder builder) {
        this.muted = builder.muted;
        this.loop = builder.loop;
        this.autoPlay = builder.autoPlay;
        this.startIndex = builder.startIndex;
        this.qualityTag = builder.qualityTag;
        // The array reference is shared, so later changes to the builder's array show here.
        this.speeds = builder.speeds;
        this.playParams = builder.playParams;
    }

    public static final class Builder {
        public boolean muted;
        public boolean loop;
        public boolean autoPlay;
        public int startIndex;
        public String qualityTag;
        public int[] speeds;
        public DetailPlayConfig.Options playParams;
    }
}
