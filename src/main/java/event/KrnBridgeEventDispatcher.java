package event;

/** Sends the native scroll positions of a multi-tab page to the registered React Native views. */
public interface KrnBridgeEventDispatcher {
    void dispatchContainerScroll(int containerId, int viewId, int scrollY);

    void dispatchPagerScroll(int containerId, int viewId, float position);
}
