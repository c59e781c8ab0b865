package bridgebeans;

import com.google.gson.annotations.SerializedName;

/**
 * Bean of the web bridge; the bridge module interfaces name it as a parameter or result type.
 * getCityInfoByCode: the city of a code, with its province.
 */
public class CityInfo {
    @SerializedName("cityCode")
    public String mCityCode;
    @SerializedName("provinceName")
    public String mProvinceName;
    @SerializedName("cityName")
    public String mCityName;
}
