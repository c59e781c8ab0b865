package synclistview;

import android.content.Context;

import com.facebook.react.views.view.ReactViewGroup;

/**
 * View of a sync-render list cell ("KDSListCellView"): the props the list reads from the cell's
 * shadow node (module, span count, sticky) are kept on the view too.
 */
public class MapMarker extends ReactViewGroup {
    private String module;
    private int spanCount;
    private boolean sticky;

    public MapMarker(Context context) {
        super(context);
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getModule() {
        return module;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setStickyFlag(boolean sticky) {
        this.sticky = sticky;
    }

    public boolean isSticky() {
        return sticky;
    }
}
