package photo.detail.player;

/**
 * A lifecycle listener for photo detail.<br/>
 */
public interface LifecycleListener {

  /**
   * Called when the photo detail lifecycle starts.
   */
  void onStart();

  /**
   * Called when the photo detail lifecycle stops.
   */
  void onStop();
}
