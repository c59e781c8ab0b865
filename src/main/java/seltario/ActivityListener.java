/*
 * Plugin that is handed an Activity through onActivity.
 */
package seltario;

import android.app.Activity;

import plugin.Plugin;

public interface ActivityListener extends Plugin {
    void onActivity(Activity activity);
}
