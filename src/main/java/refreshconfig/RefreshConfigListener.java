package refreshconfig;

/** Told when the refresh config changes. */
public interface RefreshConfigListener {
    void onConfigChanged();
}
