/*
 * One callback receiving a non-null channel parameter list, position, request id, type, offset and
 * a DataEvent.
 */
package app.live.jalratra;

import list.paging.DataEvent;

import java.util.List;

public interface SlideParamsListener {
  void onSlideParams(@androidx.annotation.NonNull List<String> channelParams, int position, String requestId, int type,
      int relativeOffset, DataEvent event);
}
