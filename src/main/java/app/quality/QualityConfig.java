package app.quality;

import java.io.Serializable;
import java.util.List;

/**
 * Quality options read from serialized data; each field carries its key in the annotation.
 */
public class QualityConfig implements Serializable {

    /**
     * One entry of the quality list. Every field is a raw string and may stay null when its key is
     * absent.
     */
    public static class QualityItem implements Serializable {
        @xe.c_2(value = "cDescription")
        public String mDescription;
        @xe.c_2(value = "qualityShow")
        public String mQualityShow;
        @xe.c_2(value = "resolutionType")
        public String mResolutionType;
        @xe.c_2(value = "cQualityText")
        public String mQualityText;
        @xe.c_2(value = "text")
        public String mText;
    }

    /**
     * This may be null when the payload has no qualityList key.
     */
    @xe.c_2(value = "qualityList")
    public List<QualityItem> mQualityList;
}
