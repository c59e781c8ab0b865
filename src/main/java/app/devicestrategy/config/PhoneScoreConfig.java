package app.devicestrategy.config;

import com.google.gson.annotations.SerializedName;

import app.devicestrategy.model.PhoneScore;

/** The device strategy's scores for low-end phones and for all others; either may be missing. */
public class PhoneScoreConfig {
    @SerializedName("lowPhone")
    public PhoneScore lowPhone;

    @SerializedName("otherPhone")
    public PhoneScore otherPhone;

    public PhoneScore getLowPhone() {
        return lowPhone;
    }

    public PhoneScore getOtherPhone() {
        return otherPhone;
    }
}
