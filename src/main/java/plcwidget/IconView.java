package plcwidget;

import android.content.Context;
import android.util.AttributeSet;

import com.velbeno.gifshow.image.KwaiImageView;

/**
 * The icon of an app-download entry, loaded from a url.
 */
public class IconView extends KwaiImageView {
    public IconView(Context context) {
        super(context);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconUrl(String url) {
        bindUrl(url);
    }
}
