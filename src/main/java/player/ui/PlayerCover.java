/*
 * Contract for a player cover view. It shows a bitmap or a resource over the video, exposes the
 * cover view and its image, and tracks player state and attachment. Surface listeners can be added
 * and removed. Callers hide, clear or reset the cover, and release it when done.
 */
package player.ui;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import com.kwai.framework.player.core.KwaiPlayer;
import com.velbeno.gifshow.image.KwaiImageView;

import player.SurfaceListener;

public interface PlayerCover {
    void addListener(SurfaceListener listener);

    void clearCover();

    Bitmap getCoverImage();

    View getCoverView();

    KwaiImageView getCover();

    int getPlayerState();

    void hideCover();

    void release();

    void removeListener(SurfaceListener listener);

    void resetCover();

    void setAttached(boolean attached);

    void setCoverImage(@NonNull Bitmap bitmap);

    void setCoverResource(int resId);

    void setPlayerListener(KwaiPlayer player);

    void setSilent(boolean silent);

    void setVisibility(int visibility);
}
