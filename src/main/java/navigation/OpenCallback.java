package navigation;

/** Callback of a nearby page opened by NearbyPageDelegate.openPage. */
public interface OpenCallback {
}
