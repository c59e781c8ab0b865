package bridgemodel;

import com.google.gson.annotations.SerializedName;

/** The button a ui dialog was closed with: 1 positive, 2 neutral, 3 negative, 4 dismissed. */
public class ButtonResult {
    @SerializedName("buttonType")
    public int buttonType;
}
