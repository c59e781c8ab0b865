package app.qrcode;

/** The server's answer to a scanned QR code. */
public class QrCodeResponse {
}
