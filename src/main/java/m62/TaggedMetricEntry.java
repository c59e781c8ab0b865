package m62;

import app.analytics.MetricEntry;

import com.google.gson.annotations.SerializedName;

/** A metric entry that the page logged with its own log level ("w", "i", "e") and tag. */
public class TaggedMetricEntry extends MetricEntry {
    @SerializedName("level")
    public String level;

    @SerializedName("tag")
    public String tag;

    public final String getLevel() {
        return level;
    }

    public final String getTag() {
        return tag;
    }
}
