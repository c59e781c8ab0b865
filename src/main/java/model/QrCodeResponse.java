package model;

import com.google.gson.annotations.SerializedName;

/** The server's QR code for a share: the image to show and the link it encodes. */
public class QrCodeResponse {
    @SerializedName("qrImageUrl")
    public String mQrImageUrl;

    @SerializedName("qrUrl")
    public String mQrUrl;
}
