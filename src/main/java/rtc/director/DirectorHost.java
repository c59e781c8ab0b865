/*
 * Host callbacks: it supplies the current channel id and receives start, stop, stream-state and
 * timestamp events.
 */
package rtc.director;

public interface DirectorHost {

  String getCurrentChannelId();

  void onStreamStateChanged(String channelId, String streamId, int state);

  void onStart();

  void onStop();

  void setTimestamp(long timestamp);
}
