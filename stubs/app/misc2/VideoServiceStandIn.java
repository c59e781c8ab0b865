package app.misc2;

/**
 * Stand-in for the video (magic effect) plugin's service (a plugin, not in the tree) that VideoManager asks
 * (id -606520724) for its data sources such as magic.player.MagicFaceRepository: the plugin has none, so every
 * source is not found.
 */
public class VideoServiceStandIn implements VideoService {
    @Override
    public <T> T findService(Class<T> clazz) {
        return null;
    }
}
