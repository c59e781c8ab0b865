package qrcodehandler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

import app.deeplink.UriIntentFactory;
import io.reactivex.Observable;
import io.reactivex.subjects.Subject;
import qrcoderequest.QRCodeRequest;
import scanplugin.ShowMaskEvent;
import service.ServiceLocator;
import threads.Schedulers;

/**
 * The QR code handler plugin (plugin id -1601389315): a scanned link opens the page the app's link
 * router (UriIntentFactory) builds for it, on the main thread; a text that is no link, or a link no page
 * takes, goes to the scan page's "KEY_SHOW_MASK" subject to be shown over the preview. Emits whether a
 * page was opened.
 */
public class UriQRCodeHandler implements QRCodeHandler {
    @Override
    public Observable<Boolean> handle(Activity activity, QRCodeRequest request) {
        return Observable.just(request).observeOn(Schedulers.main).map(r -> open(activity, r));
    }

    private static boolean open(Activity activity, QRCodeRequest request) {
        String text = request.getQRCodeResult();
        Uri uri = TextUtils.isEmpty(text) ? null : Uri.parse(text.trim());
        if (uri != null && uri.getScheme() != null) {
            Intent intent = ((UriIntentFactory) ServiceLocator.get(1725753642)).createIntent(activity, uri);
            if (intent != null) {
                activity.startActivity(intent);
                return true;
            }
        }
        Map<String, Subject> subjects = request.getQRCodeSubjects();
        Subject mask = subjects == null ? null : subjects.get("KEY_SHOW_MASK");
        if (mask != null) {
            mask.onNext(new ShowMaskEvent(text, request.isFromAlbum()));
        }
        return false;
    }
}
