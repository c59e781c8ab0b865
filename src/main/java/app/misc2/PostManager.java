/*
 * Resolves post plugin instances by class through a service taken from the service locator, and
 * returns one only when it reports itself enabled. getPost looks up synchronously through the
 * shared instance. loadPost passes the class and load policy to the inherited asynchronous loader
 * and returns a Single.
 */
package app.misc2;

import com.velbeno.gifshow.util.LoadPolicy;

import kotlin.jvm.JvmStatic;
import kotlin.ReplaceWith;
import service.ServiceLocator;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class PostManager extends AsyncPluginManager<PostItem> {
    public static final PostManager INSTANCE = new PostManager();

    public PostManager() {
        super("post");
    }

    @JvmStatic
    @kotlin.Deprecated(message = "", replaceWith = @ReplaceWith(expression = "get(clazz: Class<T>, backup: T)", imports = {}))
    public static final <T extends PostItem> T getPost(Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        PostManager postManager = INSTANCE;
        return postManager.findPlugin(clazz);
    }

    @Override
    public <T extends PostItem> T findPlugin(Class<T> clazz) {
        T t;
        T findService;
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // A missing service, a missing implementation and a disabled implementation all give null
        // rather than an exception.
        PostService postService = (PostService) ServiceLocator.getService(1662152191);
        if (postService == null || (findService = postService.findService(clazz)) == null) {
            t = null;
        } else {
            // The enabled check runs on every lookup, so an implementation that becomes disabled
            // stops being returned.
            t = findService.isEnabled() ? findService : null;
        }
        return t;
    }

    @JvmStatic
    public static final <T extends PostItem> Single<T> loadPost(Class<T> clazz, LoadPolicy loadPolicy) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(loadPolicy, "loadPolicy");
        PostManager postManager = INSTANCE;
        return AsyncPluginManager.loadAsync$default(postManager, clazz, loadPolicy, null, 4, null);
    }
}
