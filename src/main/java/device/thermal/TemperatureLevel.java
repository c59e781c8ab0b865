package device.thermal;

import com.google.gson.annotations.SerializedName;

/** The score that the device policy gives one thermal level name ("Normal", "Fair", "Moderate", "Serious", "Critical"). */
public class TemperatureLevel {
    @SerializedName("value")
    public String value;
    @SerializedName("score")
    public int score;

    public String getValue() {
        return value;
    }

    public int getScore() {
        return score;
    }
}
