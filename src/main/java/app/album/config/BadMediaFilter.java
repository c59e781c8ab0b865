package app.album.config;

import java.io.Serializable;

import model.MediaItem;

/**
 * Serializable so a filter can be carried inside a Bundle or Intent; implementations must be
 * serializable too.
 */
public interface BadMediaFilter extends Serializable {
    boolean isBadMediaInfo(MediaItem media);
}
