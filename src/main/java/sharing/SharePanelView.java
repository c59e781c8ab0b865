package sharing;

import android.view.View;

/** A loaded share panel: takes data and gives its view. */
public interface SharePanelView {
    void setData(Object... data);

    View getView();
}
