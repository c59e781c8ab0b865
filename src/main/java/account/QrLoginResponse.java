package account;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The answer to accepting or cancelling a QR-code login on another device. */
public class QrLoginResponse implements Serializable {
    @SerializedName("qrLoginToken")
    public String mQrLoginToken;

    @SerializedName("status")
    public int mStatus;

    @SerializedName("deviceName")
    public String mDeviceName;
}
