/*
 * SimpleDraweeView subclass that only passes the context to its superclass constructor.
 */
package ui.widget2;

import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;

public class DraweeImageView extends SimpleDraweeView {
    public DraweeImageView(Context context) {
        super(context);
    }
}
