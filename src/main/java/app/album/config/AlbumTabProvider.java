/*
 * Builds the TabItem view shown for one album tab, given a Context.
 */
package app.album.config;

import android.content.Context;

import com.kwai.library.widget.viewpager.tabstrip.TabItem;

public interface AlbumTabProvider {
    TabItem<?> createTabView(Context context);
}
