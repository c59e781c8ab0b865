package bridgemodel;

import com.google.gson.annotations.SerializedName;

/**
 * The ui bridge's selectCity: the preselected city code, the title, dialog style, whether to show
 * above everything and the submit button colour.
 */
public class CityParams {
    @SerializedName("defaultCityCode")
    public String mDefaultCityCode;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("useDialogStyle")
    public boolean mUseDialogStyle;

    @SerializedName("forceDialogTop")
    public boolean mForceDialogTop;

    @SerializedName("submitBtnColor")
    public String mSubmitBtnColor;
}
