/*
 * Bundles a head-tracker listener with a matrix source and an orientation source in public fields,
 * with getters for the listener and the orientation source.
 */
package app.gl.render;

import com.kwai.video.player.kwai_player.KwaiMediaPlayer;

import media.render.MatrixSource;
import media.render.OrientationSource;

public class HeadTrackerHolder {
    public KwaiMediaPlayer.IHeadTrackerListener headTrackerListener;

    public MatrixSource matrixSource;
    public OrientationSource orientationSource;

    public KwaiMediaPlayer.IHeadTrackerListener getHeadTrackerListener() {
        return headTrackerListener;
    }

    public OrientationSource getOrientationSource() {
        return orientationSource;
    }
}
