package qrcodehandler;

import android.app.Activity;

import io.reactivex.Observable;
import qrcoderequest.QRCodeRequest;

/** The QR code handler plugin (plugin id -1601389315): opens what a scanned code points to. */
public interface QRCodeHandler {
    Observable<?> handle(Activity activity, QRCodeRequest request);
}
