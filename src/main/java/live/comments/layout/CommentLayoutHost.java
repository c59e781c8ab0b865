/*
 * LiveService contract for the view that hosts comment layouts. It supplies a non-null container,
 * returns an int for an item of a layout-params type, applies a width and height to such an item,
 * and takes a top offset.
 */
package live.comments.layout;

import android.view.ViewGroup;

import com.kwai.feature.api.live.service.show.comments.view.LayoutParamsType;

import app.live.service.LiveService;

import androidx.annotation.NonNull;

public interface CommentLayoutHost extends LiveService {

    @NonNull
    ViewGroup getContainer();

    int measureItem(LayoutParamsType item);

    void updateLayoutParams(LayoutParamsType item, int width, int height);

    void setTopOffset(int topOffset);
}
