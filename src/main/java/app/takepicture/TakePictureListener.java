/*
 * Observer of a take-picture control: it reports whether capture is under way and receives changes
 * to type, size, mode, position and enabled state.
 */
package app.takepicture;

import com.kwai.gifshow.post.api.core.model.TakePictureType;

public interface TakePictureListener {

    boolean isCapturing();

    void onTypeChanged(TakePictureType type);

    void onSizeChanged(int width, int height);

    void onModeChanged(int mode);

    void onPositionChanged(int lastX, int lastY);

    void onEnabledChanged(boolean visible);

}
