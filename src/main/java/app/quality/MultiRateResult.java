/*
 * Serializable holder for one QualityConfig, read from the JSON key "multiRateConfig".
 */
package app.quality;

import java.io.Serializable;

public class MultiRateResult implements Serializable {

    public static final long serialVersionUID = -3467331090557395647L;

    @com.google.gson.annotations.SerializedName("multiRateConfig")
    public QualityConfig mMultiRateConfig;
}
