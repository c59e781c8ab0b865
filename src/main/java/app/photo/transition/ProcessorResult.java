/*
 * Gives a view an outline covering its full current width and height, with corners rounded by a
 * radius fixed at construction.
 */
package app.photo.transition;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds the dragged content's corners by the helper's corner radius.
 */
public final class ProcessorResult extends ViewOutlineProvider {
    public final PhotoZoomHelper host;
    public final float radius;

    public ProcessorResult(PhotoZoomHelper host, float radius) {
        this.host = host;
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Size is read on each call, so the outline follows the view's current layout.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
