/*
 * Declares one hook that builds an object from a view and an image source.
 */
package rn.image;

import android.view.View;

import com.facebook.react.views.imagehelper.ImageSource;

public interface ViewFactory {
    Object createView(View view, ImageSource source);
}
