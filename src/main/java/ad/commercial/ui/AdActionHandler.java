package ad.commercial.ui;

import android.app.Activity;
import android.content.Context;

import com.velbeno.gifshow.entity.QPhoto;

import plugin.Plugin;

/**
 * Plugin interface for ad actions on photos; every method is abstract, so what each call does is
 * left to the implementing plugin.
 */
public interface AdActionHandler extends Plugin {
    boolean isAdVisible();

    /**
     * The photo parameter is annotated with androidx.annotation.NonNull, the same marker used on other non-optional
     * parameters here.
     */
    boolean isPhotoAd(String secPhotoId, @androidx.annotation.NonNull QPhoto photo);

    void onAdPhotoClick(Activity activity, String secPhotoId, @androidx.annotation.NonNull QPhoto photo);

    void onAdTip(Activity activity, String detailLink);

    void openAdPage(Activity activity, String url, String forwardUrl, String tag);

    void showAdDialog(Context context, String title, String normalText, String clickText);
}
