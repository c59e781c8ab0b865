package response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** What the server knows of a phone number: carrier and region. */
public class PhoneInfoResponse implements Serializable {
    @SerializedName("carrier")
    public String mCarrier;

    @SerializedName("region")
    public String mRegion;
}
