/*
 * Maps a JSON quality list into QualityItem objects, each holding five strings; both classes are
 * Serializable.
 */
package app.quality;

import java.io.Serializable;
import java.util.List;

public class QualityConfig implements Serializable {

    public static class QualityItem implements Serializable {
        /**
         * JSON keys differ from field names: two take a c prefix (cDescription, cQualityText), and
         * the rest just drop the m.
         */
        @com.google.gson.annotations.SerializedName(value = "cDescription")
        public String mDescription;
        @com.google.gson.annotations.SerializedName(value = "qualityShow")
        public String mQualityShow;
        @com.google.gson.annotations.SerializedName(value = "resolutionType")
        public String mResolutionType;
        @com.google.gson.annotations.SerializedName(value = "cQualityText")
        public String mQualityText;
        @com.google.gson.annotations.SerializedName(value = "text")
        public String mText;
    }

    @com.google.gson.annotations.SerializedName(value = "qualityList")
    public List<QualityItem> mQualityList;
}
