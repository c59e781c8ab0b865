/*
 * A test that marks an AlbumItem as bad media. Because it is Serializable, an implementation can
 * be placed in a Bundle or Intent.
 */
package app.album.config;

import java.io.Serializable;

import albumdata.AlbumItem;

public interface BadMediaFilter extends Serializable {
    boolean isBadMediaInfo(AlbumItem media);
}
