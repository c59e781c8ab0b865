package mapcore;

import android.os.Bundle;

/**
 * Something drawn on the map (marker, circle, polygon, polyline).
 */
public interface Overlay2 {
    int getZIndex();

    Bundle getExtraInfo();

    void remove();

    void setZIndex(int index);

    void setExtraInfo(Bundle bundle);

    void setVisible(boolean visible);
}
