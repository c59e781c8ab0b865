package model;

import com.google.gson.annotations.SerializedName;

/** What file and zip warmup configs share: the download mode (0 normal, 1 aggressive, 2 moderate). */
public class WarmupResourceConfig {
    @SerializedName("mode")
    public int mMode;

    public boolean isAggressiveMode() {
        return mMode == 1;
    }

    /** Moderate mode: downloads pause when the app asks warmup to pause. */
    public boolean isMpderateMode() {
        return mMode == 2;
    }
}
