/*
 * A callback that receives the Throwable of a failure.
 */
package app.feed.player;

public interface ErrorListener {

  void onError(Throwable th);
}
