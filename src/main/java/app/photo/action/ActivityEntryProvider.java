/*
 * Plugin that builds an activity intent, warms up or releases for a context, and opens with a
 * container id.
 */
package app.photo.action;

import android.content.Context;
import android.content.Intent;

import plugin.Plugin;
import calrario.tree.ContainerId;

public interface ActivityEntryProvider extends Plugin {
    Intent buildIntent(Context context);

    void release(Context context);

    void warmUp(Context context);

    void openWithParams(Context context, ContainerId id);
}
