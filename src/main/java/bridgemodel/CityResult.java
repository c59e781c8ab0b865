package bridgemodel;

import com.google.gson.annotations.SerializedName;

/** The city picked in selectCity. */
public class CityResult {
    @SerializedName("data")
    public CityResultDraft mData;

    public CityResult(CityResultDraft data) {
        this.mData = data;
    }

    /** Code, province and city name of the picked city. */
    public static class CityResultDraft {
        @SerializedName("cityCode")
        public String mCityCode;

        @SerializedName("code")
        public String mCode;

        @SerializedName("provinceName")
        public String mProvinceName;

        @SerializedName("cityName")
        public String mCityName;
    }
}
