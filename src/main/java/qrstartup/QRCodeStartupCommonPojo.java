package qrstartup;

import com.google.gson.annotations.SerializedName;
import com.velbeno.plugin.qrcode.api.startup.QRCodeScanTabConfig;

import java.io.Serializable;

/** The scanner's part of the start-up config: which scan tabs to show and which one opens first. */
public class QRCodeStartupCommonPojo implements Serializable {
    @SerializedName("scanTabConfig")
    public QRCodeScanTabConfig mQRCodeScanTabConfig;
}
