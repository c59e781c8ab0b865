/*
 * Receives photo post events: a start, a loaded photo list with its load reason and whether more
 * exist, one updated photo, and per-item upload progress.
 */
package app.photo.post;

import com.google.common.collect.ImmutableList;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.postwork.PostStatus;

import calrario.tree.ContainerId;

/**
 * Listener for photo post lifecycle events.
 */
public interface PhotoPostListener {
    void onStart();

    void onLoaded(ImmutableList<QPhoto> photos, feed.LoadReason reason, boolean hasMore);

    void onPhotoUpdated(QPhoto photo);

    void onProgress(PostStatus status, int index, float progress, ContainerId photoId);
}
