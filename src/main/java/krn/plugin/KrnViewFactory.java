/*
 * Plugin contract that builds a View from a Context with a useAPI35Adapt flag, a default View, or
 * a Fragment from a LaunchModel2.
 */
package krn.plugin;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import media.LaunchModel2;
import plugin.Plugin;

public interface KrnViewFactory extends Plugin {

    View createView(Context context, boolean useAPI35Adapt);

    View createDefaultView(Context context);

    Fragment createFragment(LaunchModel2 launchModel);
}
