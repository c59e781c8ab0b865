/*
 * A map view that takes its host's lifecycle calls (create, resume, pause, save state, destroy)
 * and exposes its MapApi plus view-level controls such as zoom and scale controls and custom
 * styles.
 */
package mapcore;

import android.content.Context;
import android.os.Bundle;

/**
 * A map view.
 */
public interface MapViewApi {
    MapApi getMap();

    void onCreate(Context context, Bundle bundle);

    void onDestroy();

    void onPause();

    void onResume();

    void onSaveInstanceState(Bundle bundle);

    void showZoomControls(boolean show);

    void showScaleControl(boolean show);

    void setHovered(boolean hovered);

    void setMapClickable(boolean clickable);

    void setMapCustomStyleEnable(boolean enabled);

    void setMapCustomStylePath(String path);

    void setMapFocusable(boolean focusable);
}
