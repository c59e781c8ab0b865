package bridgeresult;

import com.google.gson.annotations.SerializedName;

/** Payload of the web event "darkModeChanged": whether the app now shows dark mode. */
public class DarkModeResult {
    @SerializedName("result")
    public int mResult = 1;
    @SerializedName("darkMode")
    public boolean mDarkMode;

    public DarkModeResult(boolean darkMode) {
        mDarkMode = darkMode;
    }
}
