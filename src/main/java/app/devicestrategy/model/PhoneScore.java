package app.devicestrategy.model;

import com.google.gson.annotations.SerializedName;

/** The score that the device strategy config gives one kind of phone. */
public class PhoneScore {
    @SerializedName("score")
    public int score;

    public int getScore() {
        return score;
    }
}
