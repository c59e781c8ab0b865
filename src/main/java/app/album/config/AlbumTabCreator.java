/*
 * An AlbumTabProvider that also builds the TabPage for a given index, title and Context.
 */
package app.album.config;

import android.content.Context;

import albumsource.TabPage;

public interface AlbumTabCreator extends AlbumTabProvider {
    TabPage createTab(int index, String title, Context context);
}
