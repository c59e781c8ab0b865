/*
 * Plugin that shows and dismisses panels by URL for an Activity, answers intent results and
 * permission checks with a boolean, and receives refresh, pause and exit calls.
 */
package app.feed.action;

import android.app.Activity;

import com.velbeno.gifshow.activity.GifshowActivity;

import plugin.Plugin;

public interface PanelHost extends Plugin {
    void showPanel(Activity activity, String panelUrl);
    boolean handleResult(GifshowActivity activity, int intent, String data1, String data2);
    boolean checkPermission(Activity activity, int intent, String permission);
    void refresh();
    void onExit(Activity activity);
    void dismiss(Activity activity, String panelUrl);
    void onPause();
}
