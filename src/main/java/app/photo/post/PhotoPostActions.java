/*
 * Static entry points that take the listener along with the data for a posted photo, a cleared
 * list or upload progress.
 */
package app.photo.post;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.postwork.PostStatus;

import calrario.tree.ContainerId;

public final class PhotoPostActions {

    public static void handlePhotoPosted(PhotoPostListener host, QPhoto photo) {
    }

    public static void handleCleared(PhotoPostListener host) {
    }

    public static void handleProgress(PhotoPostListener host, PostStatus status, int index, float progress, ContainerId photoId) {
    }

}
