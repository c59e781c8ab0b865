/*
 * Holds one pager page's state: the root view, the controller, the bound item, its position and
 * the selection flag. bind stores only item and position and ignores extras; each subclass builds
 * the view in onCreateView.
 */
package emotionpage;

import android.view.View;
import android.view.ViewGroup;

import emotiondata.ContentItem;
import pagecontroller.PageController;

import java.util.List;

/** One page of the emotion panel pager: its root view, its controller and the content it shows. */
public abstract class PageView {
    public View view;
    public PageController controller;
    public ContentItem item;
    public int position;
    public boolean selected;

    public abstract View onCreateView(ViewGroup container);

    public PageController createController() {
        return null;
    }

    public int getPosition() {
        return position;
    }

    public void bind(ContentItem item, int position, List<Object> extras) {
        this.item = item;
        this.position = position;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Detaches the controller only when one is set, then drops the view; item, position and
     * controller stay.
     */
    public void destroy() {
        if (controller != null) {
            controller.detach();
        }
        view = null;
    }
}
