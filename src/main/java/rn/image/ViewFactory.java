package rn.image;

import android.view.View;

import imagehelper.ViewConfig;

/**
 * Builds the image view object for a host view and its config.
 */
public interface ViewFactory {
    Object createView(View view, ViewConfig source);
}
