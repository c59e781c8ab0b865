/*
 * Receives a new channel registry layout and draws bitmap frames.
 */
package rtc.director;

import android.graphics.Bitmap;

import app.grid.ChannelRegistry;

public interface DirectorRenderer {

  void updateLayout(ChannelRegistry channelLayout);

  void drawFrame(Bitmap bitmap, int i);
}
