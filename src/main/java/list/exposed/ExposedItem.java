/*
 * Immutable description of one exposure-tracking target, filled in from a mutable Builder. When
 * the builder leaves the scorer or the counter null, the constructor substitutes the
 * DefaultRatioCalculator or DefaultCounter singleton, so neither field is null afterwards. The
 * constructor also prefixes the tag.
 */
package list.exposed;

import android.graphics.Rect;

import app.media.data.Counter;

import androidx.annotation.NonNull;

import com.kwai.component.list.exposed.DefaultCounter;
import com.kwai.component.list.exposed.DefaultRatioCalculator;

public final class ExposedItem {
    public final String tag;
    public final RatioCalculator scorer;
    @NonNull
    public final Counter interaction;
    public final long timeoutMs;
    public final int index;
    public final Rect visibleRect;
    public final Rect rect;

    public static final class Builder {
        public long timeoutMs;
        public String tag;
        public Rect rect;
        public RatioCalculator scorer;
        public Rect visibleRect;
        /**
         * Defaults to 1, not 0, when the caller never sets it.
         */
        public int index = 1;
        public Counter interaction;

        public Builder(String tag) {
            this.tag = tag;
        }
    }

    public interface RatioCalculator {
        float computeRatio(int i, int j);
    }

    public ExposedItem(Builder builder) {
        RatioCalculator ratioCalculator;
        this.timeoutMs = builder.timeoutMs;
        if (builder.scorer != null) {
            ratioCalculator = builder.scorer;
        } else {
            ratioCalculator = DefaultRatioCalculator.INSTANCE;
        }
        this.scorer = ratioCalculator;
        // visibleRect and rect are taken as they are, with no null check, unlike the scorer and
        // the counter.
        this.visibleRect = builder.visibleRect;
        this.index = builder.index;
        this.interaction = builder.interaction != null ? builder.interaction : DefaultCounter.INSTANCE;
        this.rect = builder.rect;
        // A builder tag of "feed" becomes "Exposed-feed". A null tag becomes "Exposed-null"
        // through string concatenation.
        this.tag = "Exposed-" + builder.tag;
    }
}
