package app.misc2;

/**
 * Stand-in for the post (publish) plugin's service (a plugin, not in the tree) that PostManager asks
 * (id 1662152191) for its items such as app.share8.ShareController: the plugin has none, so every item
 * is not found.
 */
public class PostServiceStandIn implements PostService {
    @Override
    public <T> T findService(Class<T> clazz) {
        return null;
    }
}
