/*
 * Single-method callback that receives a LivePlayerController, an event type, x and y coordinates,
 * a pointer value and two parent views, and returns a boolean.
 */
package live.touch;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.video.waynelive.LivePlayerController;

public interface LiveTouchListener {

    public boolean onLiveViewEvent(LivePlayerController livePlayerController,
                                   int type,
                                   int x,
                                   int y,
                                   int pointer,
                                   View displayLayerParent,
                                   ViewGroup renderViewParent);

}
